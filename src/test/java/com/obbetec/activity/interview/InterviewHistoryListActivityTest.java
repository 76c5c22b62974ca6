package com.obbetec.activity.interview;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.activity.ShowPictureActivity;
import com.obbetec.bean.interview.HistoryListBean;
import com.obbetec.bean.interview.ProblemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static com.obbetec.activity.interview.CompanyListActivityTest.openFromMenu;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InterviewHistoryListActivityTest extends AppTestBase {

    /** Each row as "company|status|problem count". */
    private static List<String> rows(ListView list) {
        ListAdapter rows = adapter(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            HistoryListBean.ResultsBean r = (HistoryListBean.ResultsBean) rows.getItem(i);
            out.add(r.getCompanyName() + "|" + r.getStatus() + "|" + r.getQuestionsCount());
        }
        return out;
    }

    @Test
    public void filtersTheOfficersVisitsByStatusAndShowsOneWithItsProblemsPhotosAndVideo() throws Exception {
        loginAs("13800000001", "123456");
        InterviewHistoryListActivity history = Robolectric.buildActivity(InterviewHistoryListActivity.class, openFromMenu(R.id.tvHistory)).setup().get();
        ListView list = ((PullToRefreshListView) history.findViewById(R.id.lv_history)).getRefreshableView();
        waitFor(() -> rows(list).size() == 4); // 张伟's visits, newest first (not 李娜's)
        assertEquals(Arrays.asList("东街快捷酒店|进行中|1", "东街幸福餐厅|已走访|1", "东街惠民超市|已走访|2", "东街惠民超市|已走访|1"), rows(list));

        // only the visits in progress, then all again
        history.findViewById(R.id.tv_reset).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        waitFor(() -> rows(list).equals(Arrays.asList("东街快捷酒店|进行中|1")));
        assertEquals("进行中", text(history, R.id.tv_reset));
        history.findViewById(R.id.tv_reset).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        waitFor(() -> rows(list).size() == 4);

        list.performItemClick(null, 3, 0); // 东街惠民超市 of 2024-05-10; position 0 is the pull-down header
        // the video's server cannot be reached: no preview frame, and the screen stays
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource("http://media.example:8001/Upload/Visit/r1.mp4", new HashMap<String, String>()), new RuntimeException("setDataSource failed"));
        InterviewHistoryDetailActivity detail = Robolectric.buildActivity(InterviewHistoryDetailActivity.class, shadowOf(history).getNextStartedActivity()).setup().get();
        waitFor(() -> text(detail, R.id.tv_time).equals("2024-05-10 09:30:00"));
        assertEquals(Arrays.asList("东街惠民超市", "深圳市福田区东街18号"), Arrays.asList(text(detail, R.id.tvCompanyName), text(detail, R.id.tv_address)));
        ListView problems = detail.findViewById(R.id.lv_problem);
        assertEquals(Arrays.asList("消防通道堵塞", "监控探头损坏"), Arrays.asList(
                ((ProblemBean) problems.getAdapter().getItem(0)).getTitle(), ((ProblemBean) problems.getAdapter().getItem(1)).getTitle()));
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, View.VISIBLE), Arrays.asList(detail.findViewById(R.id.llProblem).getVisibility(),
                detail.findViewById(R.id.llPics).getVisibility(), detail.findViewById(R.id.llVideo).getVisibility()));
        android.widget.GridView pics = detail.findViewById(R.id.gvPics);
        assertEquals(Arrays.asList("Upload/Visit/r1-1.png", "Upload/Visit/r1-2.png"), Arrays.asList(pics.getAdapter().getItem(0), pics.getAdapter().getItem(1)));

        // the video plays from the media server
        detail.findViewById(R.id.iv_play_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShowPictureActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://media.example:8001/Upload/Visit/r1.mp4", play.getStringExtra("url"));
    }
}
