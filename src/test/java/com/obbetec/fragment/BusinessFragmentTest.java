package com.obbetec.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.activity.CommunityManagementActivity;
import com.obbetec.activity.MainActivity;
import com.obbetec.activity.TakePhotoHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusinessFragmentTest extends AppTestBase {

    @SuppressWarnings("unchecked")
    private static List<String> tiles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            out.add(((TextView) holder.itemView.findViewById(R.id.name_text)).getText() + " "
                    + ((TextView) holder.itemView.findViewById(R.id.count_text)).getText());
        }
        return out;
    }

    private static Intent tap(MainActivity main, View page, int id) {
        ShadowToast.reset();
        shadowOf(main).clearNextStartedActivities();
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsTheCountersOfTheJurisdictionAndOpensTheShortcuts() throws Exception {
        MainActivity main = loginAs("13800000001", "123456");
        main.findViewById(R.id.rb_business).performClick();
        main.findViewById(R.id.rb_business_data).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BusinessManageFragment) page = f.getChildFragmentManager().findFragmentByTag("businessData").getView();
        }
        final RecyclerView counters = page.findViewById(R.id.rv_business_data);
        waitFor(() -> counters.getAdapter() != null);
        // 东街社区's estates, owners, merchants and their staff, property staff and equipment; 张伟's level (网格员)
        // is not shown the police rooms and streets
        assertEquals(Arrays.asList("物业小区 2", "住户 3", "周边商户 3", "服务企业人员 4", "物业人员 3", "安防设备 9"), tiles(counters));

        assertEquals(TakePhotoHomeActivity.class.getName(), tap(main, page, R.id.tv_business_photo).getComponent().getClassName());
        Intent estates = tap(main, page, R.id.ll_business_part1);
        assertEquals(CommunityManagementActivity.class.getName(), estates.getComponent().getClassName());
        assertEquals(2, estates.getIntExtra("type", 0));
        assertEquals(1, tap(main, page, R.id.ll_business_part2).getIntExtra("type", 0));
        for (int closed : new int[]{R.id.tv_business_manage, R.id.tv_business_info, R.id.ll_business_part3}) {
            assertNull(tap(main, page, closed));
            assertTrue(ShadowToast.showedToast("此功能暂未开放，敬请期待！"));
        }
    }
}
