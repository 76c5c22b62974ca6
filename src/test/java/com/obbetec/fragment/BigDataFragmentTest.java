package com.obbetec.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.activity.CommunityManagementActivity;
import com.obbetec.activity.DoorControlActivity;
import com.obbetec.activity.FacilityTotalListActivity;
import com.obbetec.activity.HouseStatisticsActivity;
import com.obbetec.activity.InternetThingTotalActivity;
import com.obbetec.activity.LiftTotalActivity;
import com.obbetec.activity.MainActivity;
import com.obbetec.activity.MonitoringTotalActivity;
import com.obbetec.activity.WCTotalActivity;
import com.obbetec.activity.WarningLiftActivity;
import com.obbetec.activity.WarningSafeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BigDataFragmentTest extends AppTestBase {

    private static int blinking(BigDataFragment dashboard) {
        int n = 0;
        for (LinearLayout tile : dashboard.highlightViews) n += shadowOf(tile).getAnimations().size();
        return n;
    }

    @Test
    public void theTilesOpenTheirScreensAndOneBlinks() throws Exception {
        MainActivity main = loginAs("13800000001", "123456");
        main.findViewById(R.id.rb_business).performClick();
        main.findViewById(R.id.rb_big_data).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BigDataFragment dashboard = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BusinessManageFragment) dashboard = (BigDataFragment) f.getChildFragmentManager().findFragmentByTag("bigData");
        }
        final BigDataFragment page = dashboard;
        waitFor(() -> blinking(page) == 1); // the timer's first tick
        assertEquals(8, page.highlightViews.size());

        // each tile opens its screen; the static pages show their titles
        Map<Integer, Object[]> tiles = new LinkedHashMap<>();
        tiles.put(R.id.ll_bigData1, new Object[]{FacilityTotalListActivity.class, null});
        tiles.put(R.id.ll_bigData2, new Object[]{DoorControlActivity.class, "门禁设施"});
        tiles.put(R.id.ll_bigData3, new Object[]{LiftTotalActivity.class, "电梯设备"});
        tiles.put(R.id.ll_bigData4, new Object[]{MonitoringTotalActivity.class, "监控设施"});
        tiles.put(R.id.ll_bigData5, new Object[]{InternetThingTotalActivity.class, "智能物联设备"});
        tiles.put(R.id.ll_bigData6, new Object[]{WCTotalActivity.class, "厕所信息"});
        tiles.put(R.id.rl_bigDataHouse, new Object[]{CommunityManagementActivity.class, 2});
        tiles.put(R.id.rl_bigDataShop, new Object[]{CommunityManagementActivity.class, 1});
        tiles.put(R.id.ll_bigDataWarning_Lift, new Object[]{WarningLiftActivity.class, null});
        tiles.put(R.id.ll_bigDataWarning_safe, new Object[]{WarningSafeActivity.class, null});
        for (Map.Entry<Integer, Object[]> tile : tiles.entrySet()) {
            shadowOf(main).clearNextStartedActivities();
            page.getView().findViewById(tile.getKey()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            Class<?> screen = (Class<?>) tile.getValue()[0];
            assertEquals(screen.getName(), next.getComponent().getClassName());
            if (screen == CommunityManagementActivity.class) {
                assertEquals(tile.getValue()[1], next.getIntExtra("type", 0));
            } else if (tile.getValue()[1] != null) {
                Activity shown = Robolectric.buildActivity(screen.asSubclass(Activity.class), next).setup().get();
                assertEquals(tile.getValue()[1], ((TextView) shown.findViewById(R.id.txt_signin)).getText().toString());
            }
        }
        // the house statistics page, which nothing starts
        Activity houses = Robolectric.buildActivity(HouseStatisticsActivity.class,
                new Intent(main, HouseStatisticsActivity.class)).setup().get();
        assertEquals("房屋统计", ((TextView) houses.findViewById(R.id.txt_signin)).getText().toString());
    }
}
