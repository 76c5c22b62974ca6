package com.obbetec.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.activity.AgentActivity;
import com.obbetec.activity.ClueActivity;
import com.obbetec.activity.CommunicationActivity;
import com.obbetec.activity.MainActivity;
import com.obbetec.activity.NoticeListActivity;
import com.obbetec.activity.ReportListActivity;
import com.obbetec.activity.SJYYActivity;
import com.obbetec.activity.TakePhotoHomeActivity;
import com.obbetec.activity.TenantListActivity;
import com.obbetec.activity.mission.MissionManageActivity;
import com.obbetec.activity.mission.MissionVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusinessNewFragmentTest extends AppTestBase {

    private static final String CLOSED = "此功能暂未开放，敬请期待！";

    @Test
    public void theBusinessTabShowsTheBannerAndEachModuleOpensItsScreen() throws Exception {
        // 张伟's current jurisdiction (东街社区-网格员) is not a supported level: tenants and agents
        Map<String, Class<?>> opens = new LinkedHashMap<>();
        opens.put("租房核查", TenantListActivity.class);
        opens.put("中介审核", AgentActivity.class);
        tapEachModule(loginAs("13800000001", "123456"), opens);
        // 李娜's (西街社区-社区辅警) is: notices instead
        opens.clear();
        opens.put("发布公告", NoticeListActivity.class);
        tapEachModule(loginAs("13800000002", "abc123"), opens);
    }

    private static void tapEachModule(MainActivity main, Map<String, Class<?>> levelModules) {
        main.findViewById(R.id.rb_business).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_home)).getCurrentItem());
        View page = business(main).getView();
        assertEquals(3, ((ViewPager) page.findViewById(R.id.vp_business_banner)).getAdapter().getCount());

        Map<String, Class<?>> opens = new LinkedHashMap<>();
        opens.put("工作日志", TakePhotoHomeActivity.class);
        opens.put("信息核查", null);
        opens.put("警员通讯", CommunicationActivity.class);
        opens.put("群众举报", ReportListActivity.class);
        opens.putAll(levelModules);
        opens.put("疫情线索", ClueActivity.class);
        opens.put("盛京义勇", SJYYActivity.class);
        opens.put("任务管理", MissionManageActivity.class);
        opens.put("任务审核", MissionVerifyActivity.class);
        opens.put("积分核销", null);

        GridView grid = page.findViewById(R.id.ngv_group);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            names.add(((TextView) cell.findViewById(R.id.tv_group_name)).getText().toString());
        }
        assertEquals(new ArrayList<>(opens.keySet()), names);

        for (int i = 0; i < names.size(); i++) {
            ShadowToast.reset();
            shadowOf(main).clearNextStartedActivities(); // MainActivity's own start asks about battery optimisation
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            Class<?> screen = opens.get(names.get(i));
            if (screen == null) {
                assertNull(names.get(i), next);
                assertTrue(names.get(i), ShadowToast.showedToast(CLOSED));
            } else {
                assertEquals(names.get(i), screen.getName(), next.getComponent().getClassName());
            }
        }
    }

    private static BusinessNewFragment business(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BusinessManageFragment) {
                return (BusinessNewFragment) f.getChildFragmentManager().findFragmentByTag("business");
            }
        }
        throw new AssertionError("no BusinessManageFragment");
    }
}
