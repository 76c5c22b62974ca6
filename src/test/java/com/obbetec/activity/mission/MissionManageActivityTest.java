package com.obbetec.activity.mission;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Polyline;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.activity.MainActivity;
import com.obbetec.bean.mission.MissionDetailWorkerBean;
import com.obbetec.bean.mission.MissionManageListBean;
import com.obbetec.bean.mission.VerifyListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MissionManageActivityTest extends AppTestBase {

    /** The names the list's rows stand for (tasks, workers or records to review). */
    private static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof MissionManageListBean.ResultsBean) out.add(((MissionManageListBean.ResultsBean) item).getTaskName());
            if (item instanceof MissionDetailWorkerBean.ResultsBean) out.add(((MissionDetailWorkerBean.ResultsBean) item).getName());
            if (item instanceof VerifyListBean.ResultsBean) out.add(((VerifyListBean.ResultsBean) item).getUserName());
        }
        return out;
    }

    @Test
    public void showsTasksAndReviewsAWorkersRecord() throws Exception {
        MainActivity main = loginAs("13800000001", "123456");

        // the tasks of the officer's body, one with the people who joined it
        MissionManageActivity tasks = Robolectric.buildActivity(MissionManageActivity.class,
                openModule(main, "任务管理")).setup().get();
        ListView taskRows = ((PullToRefreshListView) tasks.findViewById(R.id.lv_mission)).getRefreshableView();
        waitFor(() -> names(taskRows).equals(Arrays.asList("防诈骗宣传", "学校门口交通疏导", "东街夜间巡逻")));
        taskRows.performItemClick(null, 3, 3); // row 0 is the pull-to-refresh header
        MissionDetailActivity detail = Robolectric.buildActivity(MissionDetailActivity.class, shadowOf(tasks).getNextStartedActivity()).setup().get();
        ListView workers = detail.findViewById(R.id.nlv_worker);
        waitFor(() -> names(workers).equals(Arrays.asList("林娜", "高峰")));
        assertEquals("任务名称：东街夜间巡逻", text(detail, R.id.tv_mission_name));

        // a record waiting for review, with the worker's track, passed
        MissionVerifyActivity records = Robolectric.buildActivity(MissionVerifyActivity.class,
                openModule(main, "任务审核")).setup().get();
        ListView recordRows = ((PullToRefreshListView) records.findViewById(R.id.lv_mission)).getRefreshableView();
        waitFor(() -> names(recordRows).equals(Arrays.asList("罗斌", "林娜", "高峰")));
        recordRows.performItemClick(null, 3, 3);
        MissionVerifyDetailActivity review = Robolectric.buildActivity(MissionVerifyDetailActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        MapView map = review.findViewById(R.id.map_view);
        waitFor(() -> map.getMap().getOverlays().size() == 3);
        assertEquals(Arrays.asList("待审核", "工作人：高峰", View.VISIBLE),
                Arrays.asList(text(review, R.id.tv_status), text(review, R.id.tv_worker), review.findViewById(R.id.ll_button).getVisibility()));
        assertEquals(3, ((Polyline) map.getMap().getOverlays().get(0)).getPoints().size());
        tap(review, R.id.tv_pass);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(review::isFinishing);
        Map<String, Object> passed = null;
        for (Map<String, Object> p : server.store().table("jwTaskPersonals")) if ("高峰".equals(p.get("UserName"))) passed = p;
        assertEquals(Arrays.asList("2", "张伟"), Arrays.asList(String.valueOf(passed.get("ApproveState")), passed.get("ApproveName")));
    }
}
