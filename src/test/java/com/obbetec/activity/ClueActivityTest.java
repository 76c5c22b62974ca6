package com.obbetec.activity;

import android.content.Intent;
import android.widget.ListView;

import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.bean.ReportListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClueActivityTest extends AppTestBase {

    @Test
    public void listsTheCluesOnceFiltersThemByDistrictStationAndRoomAndShowsOne() throws Exception {
        // 李娜's jurisdiction is a supported level
        MainActivity main = loginAs("13800000002", "abc123");
        final Pending pending = new Pending();
        try {
            final ClueActivity clues = Robolectric.buildActivity(ClueActivity.class, new Intent(main, ClueActivity.class)).setup().get();
            final ListView rows = clues.findViewById(R.id.lv_report);
            waitFor(() -> rows.getAdapter().getCount() > 1 && pending.none());
            assertEquals(2 + 1, rows.getAdapter().getCount()); // + the load-more footer

            chooseOrg(clues, R.id.ll_incident_choose_district, 0);
            assertEquals("和平分局", text(clues, R.id.tv_incident_choose_district));
            waitFor(pending::none);
            chooseOrg(clues, R.id.ll_incident_choose_station, 0);
            assertEquals("城关派出所", text(clues, R.id.tv_incident_choose_station));
            waitFor(pending::none);
            chooseOrg(clues, R.id.ll_incident_room, 1);
            assertEquals("西街社区", text(clues, R.id.tv_incident_room));
            waitFor(() -> pending.none() && rows.getAdapter().getCount() == 1 + 1);
            ReportListBean.ResultsBean clue = (ReportListBean.ResultsBean) rows.getItemAtPosition(0);
            assertEquals("钱进", clue.getName());

            rows.performItemClick(null, 0, 0);
            Intent open = shadowOf(clues).getNextStartedActivity();
            assertEquals(ReportDetailActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(clue.getGuid(), open.getStringExtra("id"));
            // nothing starts ClueDetailActivity: by intent, with the same extra
            final ClueDetailActivity detail = Robolectric.buildActivity(ClueDetailActivity.class,
                    new Intent(main, ClueDetailActivity.class).putExtra("id", clue.getGuid())).setup().get();
            waitFor(() -> text(detail, R.id.tv_report_detail_name).equals("举报人：钱进"));
            assertEquals("联系方式：13900000012", text(detail, R.id.tv_report_detail_phone));
            assertEquals("西街菜市场门口有车辆长期占用消防通道。", text(detail, R.id.tv_report_detail_content));
        } finally {
            pending.stop();
        }
    }
}
