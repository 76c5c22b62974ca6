package com.obbetec.activity.sjyy;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.activity.MainActivity;
import com.obbetec.activity.SJYYActivity;
import com.obbetec.bean.sjyy.SJYYAuditListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SJYYAuditListActivityTest extends AppTestBase {

    static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter(list).getCount(); i++) out.add(((SJYYAuditListBean.ResultsBean) adapter(list).getItem(i)).getUserName());
        return out;
    }

    /** Confirms the question the screen asks (SJYYAuditConfirmDialogFragment). */
    static void confirm(FragmentActivity screen) throws Exception {
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("backConfirm") != null);
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("backConfirm")).getView().findViewById(R.id.btn_confirm).performClick();
    }

    static int approveState(String name) {
        for (Map<String, Object> v : server.store().table("yiyongUsers")) {
            if (name.equals(v.get("UserName"))) return ((Number) v.get("ApproveState")).intValue();
        }
        return -1;
    }

    @Test
    public void passesOneFromTheListAndRefusesOneFromItsDetail() throws Exception {
        MainActivity main = loginAs("13800000001", "123456");
        SJYYActivity volunteers = Robolectric.buildActivity(SJYYActivity.class,
                new Intent(main, SJYYActivity.class).putExtra("type", 1)).setup().get();
        volunteers.findViewById(R.id.rl_audit).performClick();
        Intent open = started(SJYYAuditListActivity.class);
        SJYYAuditListActivity review = Robolectric.buildActivity(SJYYAuditListActivity.class, open).setup().get();
        ListView list = ((PullToRefreshListView) review.findViewById(R.id.mPullRefreshListView)).getRefreshableView();
        waitFor(() -> names(list).equals(Arrays.asList("陈大勇", "刘芳", "林峰")));
        review.findViewById(R.id.tv_refuse).performClick();
        waitFor(() -> names(list).equals(Arrays.asList("郑强")));
        review.findViewById(R.id.tv_check_pending).performClick();
        waitFor(() -> names(list).equals(Arrays.asList("马丽", "何军")));

        // pass 马丽 from her row, after the confirm
        adapter(list).getView(0, null, list).findViewById(R.id.tv_pass).performClick();
        confirm(review);
        waitFor(() -> names(list).equals(Arrays.asList("何军")));
        assertEquals(2, approveState("马丽"));

        // refuse 何军 from his detail
        list.performItemClick(null, 1, 0);
        ShadowActivity.IntentForResult detailIntent;
        do {
            detailIntent = shadowOf(review).getNextStartedActivityForResult();
        } while (detailIntent.intent.getComponent() == null
                || !detailIntent.intent.getComponent().getClassName().equals(SJYYAuditDetailActivity.class.getName()));
        assertEquals(111, detailIntent.requestCode);
        SJYYAuditDetailActivity detail = Robolectric.buildActivity(SJYYAuditDetailActivity.class, detailIntent.intent).setup().get();
        detail.findViewById(R.id.tv_back).performClick();
        confirm(detail);
        waitFor(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertEquals(3, approveState("何军"));
    }
}
