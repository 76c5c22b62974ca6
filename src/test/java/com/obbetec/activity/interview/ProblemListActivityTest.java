package com.obbetec.activity.interview;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.bean.interview.ProblemListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.obbetec.activity.interview.CompanyListActivityTest.openFromMenu;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProblemListActivityTest extends AppTestBase {

    private static List<String> titles(ListView list) {
        ListAdapter rows = adapter(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) out.add(((ProblemListBean.ResultsBean) rows.getItem(i)).getTitle());
        return out;
    }

    @Test
    public void handlesAPendingProblemAfterAConfirmAndShowsItAmongTheHandled() throws Exception {
        loginAs("13800000001", "123456");
        ProblemListActivity problems = Robolectric.buildActivity(ProblemListActivity.class, openFromMenu(R.id.tvProblem)).setup().get();
        ListView list = ((PullToRefreshListView) problems.findViewById(R.id.lv_problem)).getRefreshableView();
        waitFor(() -> titles(list).equals(Arrays.asList("灭火器过期", "消防通道堵塞"))); // pending, newest first

        // 灭火器过期 is handled as solved, with a note, after a confirm
        list.performItemClick(null, 1, 0); // position 0 is the pull-down header
        ShadowActivity.IntentForResult open = shadowOf(problems).getNextStartedActivityForResult();
        ProblemDetail0Activity handle = Robolectric.buildActivity(ProblemDetail0Activity.class, open.intent).setup().get();
        waitFor(() -> text(handle, R.id.tv_from).equals("东街幸福餐厅"));
        assertEquals(Arrays.asList("灭火器过期", "厨房两具灭火器已过有效期", "2024-05-12 14:10:00"),
                Arrays.asList(text(handle, R.id.tv_title), text(handle, R.id.tv_content), text(handle, R.id.tv_time)));
        ((EditText) handle.findViewById(R.id.edt_content)).setText("已督促更换新灭火器");
        tap(handle, R.id.tv_commit_problem);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        waitFor(handle::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(handle).getResultCode());
        Map<String, Object> handled = null;
        for (Map<String, Object> q : server.store().table("visitQuestions")) if ("灭火器过期".equals(q.get("title"))) handled = q;
        assertEquals(Arrays.asList("2", "已督促更换新灭火器"), Arrays.asList(String.valueOf(handled.get("status")), handled.get("result")));

        // back on the list it is no longer pending, and it is among the handled ones
        shadowOf(problems).receiveResult(open.intent, Activity.RESULT_OK, null);
        waitFor(() -> titles(list).equals(Arrays.asList("消防通道堵塞")));
        problems.findViewById(R.id.llStatus1).performClick();
        waitFor(() -> titles(list).equals(Arrays.asList("灭火器过期", "监控探头损坏", "未登记从业人员")));

        list.performItemClick(null, 1, 0);
        Intent shown = shadowOf(problems).getNextStartedActivityForResult().intent;
        assertEquals(ProblemDetail1Activity.class.getName(), shown.getComponent().getClassName());
        ProblemDetail1Activity detail = Robolectric.buildActivity(ProblemDetail1Activity.class, shown).setup().get();
        waitFor(() -> text(detail, R.id.tv_detail).equals("已督促更换新灭火器"));
        assertEquals("东街幸福餐厅", text(detail, R.id.tv_from));
    }
}
