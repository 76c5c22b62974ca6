package com.obbetec.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.bean.ReportListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReportListActivityTest extends AppTestBase {

    @Test
    public void listsClueReportsOnceAndAdoptsAPendingOne() throws Exception {
        // 李娜's jurisdiction is a supported level (filters with reset)
        MainActivity main = loginAs("13800000002", "abc123");
        final ReportListActivity list = Robolectric.buildActivity(ReportListActivity.class, new Intent(main, ReportListActivity.class)).setup().get();
        final ListView rows = list.findViewById(R.id.lv_report);
        waitFor(() -> rows.getAdapter().getCount() >= 2 + 1); // + the load-more footer
        ReportListBean.ResultsBean newest = (ReportListBean.ResultsBean) rows.getItemAtPosition(0);
        assertEquals("赵敏", newest.getName());
        assertEquals(0, newest.getApprovalStatus());

        rows.performItemClick(null, 0, 0);
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(newest.getGuid(), open.getStringExtra("id"));
        final ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class, open).setup().get();
        final TextView phone = detail.findViewById(R.id.tv_report_detail_phone);
        waitFor(() -> phone.getText().toString().endsWith("13900000011"));
        detail.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(detail::isFinishing);
        Map<String, Object> stored = server.store().table("clueReports").get(0);
        assertEquals(1, ((Number) stored.get("ApprovalStatus")).intValue());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        // the list still holds page 1 once, and reloads it with the new status
        assertEquals(2 + 1, rows.getAdapter().getCount());
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, null);
        waitFor(() -> rows.getAdapter().getCount() == 2 + 1 && ((ReportListBean.ResultsBean) rows.getItemAtPosition(0)).getApprovalStatus() == 1);

        // 重置 clears the filter and lists page 1 once more, once
        Pending pending = new Pending();
        list.findViewById(R.id.tv_reset).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> rows.getAdapter().getCount() > 1 && pending.none());
        pending.stop();
        assertEquals(2 + 1, rows.getAdapter().getCount());
    }
}
