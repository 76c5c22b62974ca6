package com.obbetec.activity.report;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.activity.MainActivity;
import com.obbetec.bean.report.ReportNewListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReportListNewActivityTest extends AppTestBase {

    @Test
    public void listsTheBodysReportsOnceAndAdoptsOneFromItsDetail() throws Exception {
        MainActivity main = loginAs("13800000002", "abc123");
        final Pending pending = new Pending();
        try {
            // nothing starts ReportListNewActivity: by intent, without a type (all types, the type spinner shown)
            ReportListNewActivity list = Robolectric.buildActivity(ReportListNewActivity.class, new Intent(main, ReportListNewActivity.class)).setup().get();
            ListView rows = ((PullToRefreshListView) list.findViewById(R.id.lv_report)).getRefreshableView();
            final ListAdapter reports = adapter(rows);
            // the type list, the type and status spinners' first selections each reload page 1: it is listed once
            waitFor(() -> reports.getCount() > 0 && pending.none());
            assertEquals(1 + 8, ((Spinner) list.findViewById(R.id.spn_type)).getAdapter().getCount());
            assertEquals(1, reports.getCount()); // of 东街社区, the body of 李娜's jurisdiction
            ReportNewListBean.ResultsBean report = (ReportNewListBean.ResultsBean) reports.getItem(0);
            assertEquals("赵敏", report.getName());
            assertEquals("疫情线索", report.getTypeName());
            assertEquals(0, report.getApprovalStatus());

            rows.performItemClick(null, 1, 0); // below the pull-to-refresh header
            Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
            assertEquals(report.getGuid(), open.getStringExtra("guid"));
            final ReportDetailNewActivity detail = Robolectric.buildActivity(ReportDetailNewActivity.class, open).setup().get();
            waitFor(() -> text(detail, R.id.tv_report_name).equals("上报人：赵敏"));
            assertEquals("疫情线索", text(detail, R.id.tv_type));
            assertEquals("上报地点：东街12号楼", text(detail, R.id.tv_address));
            tap(detail, R.id.tv_confirm);
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(detail::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
            assertEquals(1, ((Number) server.store().table("clueReports").get(0).get("ApprovalStatus")).intValue());

            shadowOf(list).receiveResult(open, Activity.RESULT_OK, null);
            waitFor(() -> reports.getCount() > 0 && pending.none());
            assertEquals(1, reports.getCount());
            assertEquals(1, ((ReportNewListBean.ResultsBean) reports.getItem(0)).getApprovalStatus());
        } finally {
            pending.stop();
        }
    }
}
