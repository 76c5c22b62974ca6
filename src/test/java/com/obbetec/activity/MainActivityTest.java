package com.obbetec.activity;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.fragment.MeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    private static SharedPreferences history() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("history", Context.MODE_PRIVATE);
    }

    @Test
    public void opensWithThreeTabsAndShowsTheOfficerOnMe() throws Exception {
        MainActivity activity = loginAs("13800000001", "123456");

        ViewPager pager = activity.findViewById(R.id.vp_home);
        assertEquals(3, pager.getAdapter().getCount());
        assertNotNull(activity.findViewById(R.id.rb_home));
        assertNotNull(activity.findViewById(R.id.rb_business));
        RadioButton me = activity.findViewById(R.id.rb_me);
        // the stand-in answers api/gps/{guid} with the officer's track table
        waitFor(() -> !history().getString("userTable", "").isEmpty());

        me.performClick();
        waitFor(() -> pager.getCurrentItem() == 2);
        MeFragment meFragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                meFragment = (MeFragment) f;
            }
        }
        assertNotNull(meFragment);
        TextView name = meFragment.getView().findViewById(R.id.tv_name);
        assertEquals("张伟", name.getText().toString());

        // granting location goes on to Main/GPSConfig and GetEntityWorkHistoryState (off duty in the seed)
        activity.onRequestPermissionsResult(100,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitFor(() -> history().contains("workstate"));
        assertTrue(!history().getBoolean("workstate", true));
    }
}
