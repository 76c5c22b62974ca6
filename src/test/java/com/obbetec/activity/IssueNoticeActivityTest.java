package com.obbetec.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.sort.SortModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IssueNoticeActivityTest extends AppTestBase {
    private static String title(ListView rows, int position) {
        return ((TextView) rows.getAdapter().getView(position, null, rows).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void publishesANoticeWithAPhotoToTheChosenDistrictsAndListsIt() throws Exception {
        // 张伟 last worked as 城关派出所-所领导 (a supported, city-level jurisdiction): the login takes it up again
        MainActivity main = loginAs("13800000001", "123456", "e4adba31-a29a-4013-8f92-f1741b093dd6", "b0d1e2f3-2001-4c00-9000-000000000001");
        ActivityController<NoticeListActivity> listController = Robolectric.buildActivity(NoticeListActivity.class, new Intent(main, NoticeListActivity.class)).setup();
        NoticeListActivity list = listController.get();
        final ListView rows = list.findViewById(R.id.lv_message);
        waitFor(() -> rows.getAdapter().getCount() == 5 + 1); // + the load-more footer

        list.findViewById(R.id.tv_reset).performClick(); // 发布新公告
        listController.pause();
        final IssueNoticeActivity issue = Robolectric.buildActivity(IssueNoticeActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) issue.findViewById(R.id.edt_issue_notice_title)).setText("端午节安保部署");
        ((EditText) issue.findViewById(R.id.edt_issue_notice_content)).setText("端午节期间各分局加强巡逻，请按时到岗。");

        // a photo, handed back by the picker
        File png = new File(issue.getFilesDir(), "notice.png");
        Files.write(png.toPath(), PNG);
        tap(issue, R.id.tv_issue_notice_add_pics);
        ShadowActivity.IntentForResult pick = shadowOf(issue).getNextStartedActivityForResult();
        shadowOf(issue).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        // recipients: the city-level screen lists the districts; tick 和平分局 and come back
        tap(issue, R.id.rl_issue_notice_filtrate);
        ShadowActivity.IntentForResult filtrate = shadowOf(issue).getNextStartedActivityForResult();
        IssueNoticeFiltrateCityActivity city = Robolectric.buildActivity(IssueNoticeFiltrateCityActivity.class, filtrate.intent).setup().get();
        final GridView grid = city.findViewById(R.id.gv_issue_notice_filtrate_city);
        waitFor(() -> grid.getAdapter().getCount() == 2);
        TextView district = grid.getAdapter().getView(0, null, grid).findViewById(R.id.tvIssueNoticeFiltrateCityName);
        assertEquals("和平分局", district.getText().toString());
        district.performClick();
        city.findViewById(R.id.tv_left).performClick(); // 完成
        shadowOf(issue).receiveResult(filtrate.intent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertEquals(View.VISIBLE, issue.findViewById(R.id.tv_issue_notice_filtrate_state).getVisibility());

        issue.findViewById(R.id.tv_issue).performClick();
        waitFor(issue::isFinishing);

        // the stand-in keeps the notice for 和平分局 with the uploaded photo
        Map<String, Object> notice = null;
        for (Map<String, Object> m : server.store().table("messages")) if ("端午节安保部署".equals(m.get("Title"))) notice = m;
        assertNotNull(notice);
        assertEquals("1.sz.hp", notice.get("OrgLevels"));
        assertEquals("端午节期间各分局加强巡逻，请按时到岗。", notice.get("Contents"));
        List<Map<String, Object>> files = (List<Map<String, Object>>) notice.get("FileList");
        assertEquals(1, files.size());
        Map<String, Object> upload = server.store().table("uploads").get(0);
        assertEquals(upload.get("Path"), files.get(0).get("Url"));

        // back on the list, the new notice comes first and opens its detail
        listController.resume();
        waitFor(() -> rows.getAdapter().getCount() == 6 + 1 && "端午节安保部署".equals(title(rows, 0)));
        rows.performItemClick(null, 0, 0);
        assertEquals(notice.get("Guid"), shadowOf(list).getNextStartedActivity().getStringExtra("guid"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCommunityOfficerChoosesRecipientsFromTheAToZListOfHisStation() throws Exception {
        // 张伟 last worked as 城关派出所-社区民警 (his second role of that body): the login takes it up again
        MainActivity main = loginAs("13800000001", "123456", "363624b3-3f76-44c4-9845-139cdd87eaf8", "b0d1e2f3-2001-4c00-9000-000000000001");
        IssueNoticeActivity issue = Robolectric.buildActivity(IssueNoticeActivity.class, new Intent(main, IssueNoticeActivity.class)).setup().get();
        tap(issue, R.id.rl_issue_notice_filtrate);
        ShadowActivity.IntentForResult filtrate = shadowOf(issue).getNextStartedActivityForResult();
        assertEquals(IssueNoticeFiltrateActivity.class.getName(), filtrate.intent.getComponent().getClassName());

        // the station's rooms, A to Z; 全选, then 完成 hands them back
        IssueNoticeFiltrateActivity rooms = Robolectric.buildActivity(IssueNoticeFiltrateActivity.class, filtrate.intent).setup().get();
        final RecyclerView list = rooms.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        tap(rooms, R.id.tv_right);
        tap(rooms, R.id.tv_left);
        List<SortModel> chosen = (List<SortModel>) shadowOf(rooms).getResultIntent().getSerializableExtra("list");
        assertEquals("东街社区", chosen.get(0).getName());
        assertEquals("1.sz.hp.cg.xj", chosen.get(1).getLevels());
        assertTrue(chosen.get(0).isSelect() && chosen.get(1).isSelect());
    }
}
