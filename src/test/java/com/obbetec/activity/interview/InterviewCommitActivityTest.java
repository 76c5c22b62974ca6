package com.obbetec.activity.interview;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.bean.interview.CompanyListBean;
import com.obbetec.bean.interview.HistoryListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.obbetec.activity.interview.CompanyListActivityTest.openFromMenu;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InterviewCommitActivityTest extends AppTestBase {
    private static final byte[] MP4 = "\0\0\0\u0018ftypmp42 visit video".getBytes();

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        idle();
    }

    /** Opens the company dialog of the form and picks the named company. */
    private static void choose(final InterviewCommitActivity form, String name) throws Exception {
        tap(form, R.id.ll_choose_company);
        waitFor(() -> form.getSupportFragmentManager().findFragmentByTag("chooseCompany") != null);
        ListView companies = ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("chooseCompany")).getDialog().findViewById(R.id.lv_choose_company);
        for (int i = 0; i < companies.getAdapter().getCount(); i++) {
            if (name.equals(((CompanyListBean.ResultsBean) companies.getAdapter().getItem(i)).getName())) companies.performItemClick(null, i, i);
        }
        idle();
    }

    /** Types a title (and a description) into the form's problem row. */
    private static View problem(ListView rows, int position, String title, String describe) {
        View row = rows.getAdapter().getView(position, null, rows);
        ((EditText) row.findViewById(R.id.et_problem_title)).setText(title);
        ((EditText) row.findViewById(R.id.et_problem_describe)).setText(describe);
        return row;
    }

    /** Taps the photo grid's "add" cell; the picker hands back the files. */
    private static void pickPhotos(InterviewCommitActivity form, File first, File second) {
        ((GridView) form.findViewById(R.id.gv_interview_pics)).performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        ClipData photos = ClipData.newRawUri("", Uri.fromFile(first));
        photos.addItem(new ClipData.Item(Uri.fromFile(second)));
        Intent chosen = new Intent();
        chosen.setClipData(photos);
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, chosen);
    }

    private static Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> m : server.store().table(table)) if (value.equals(m.get(key))) return m;
        return null;
    }

    @Test
    public void savesAVisitWithProblemsPhotosAndVideoThenSubmitsItAndTheRecordListShowsIt() throws Exception {
        loginAs("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent open = openFromMenu(R.id.tvCommit);
        InterviewCommitActivity form = Robolectric.buildActivity(InterviewCommitActivity.class, open).setup().get();
        choose(form, "东街网吧");
        assertEquals(Arrays.asList("东街网吧", "冯雪", "0755-26000005"), Arrays.asList(text(form, R.id.tv_company), text(form, R.id.tv_linkman), text(form, R.id.tv_mobile)));

        // two problems written, the first one deleted
        tap(form, R.id.tv_add_problem);
        tap(form, R.id.tv_add_problem);
        ListView problems = form.findViewById(R.id.lv_problem);
        View draft = problem(problems, 0, "草稿", "");
        problem(problems, 1, "未成年人上网", "未核验身份证");
        draft.findViewById(R.id.tv_problem_delete).performClick();
        assertEquals(1, problems.getAdapter().getCount());

        // two photos and a video from the picker
        File a = new File(form.getFilesDir(), "a.png"), b = new File(form.getFilesDir(), "b.png"), video = new File(form.getFilesDir(), "visit.mp4");
        Files.write(a.toPath(), PNG);
        Files.write(b.toPath(), PNG);
        Files.write(video.toPath(), MP4);
        pickPhotos(form, a, b);
        assertEquals("走访现场（2/9）", text(form, R.id.tv_interview_count));
        tap(form, R.id.iv_video);
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals("video/*", pick.intent.getType());
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));

        // saved (status 0): the photos and the video are uploaded first
        tap(form, R.id.tv_save);
        confirm();
        waitFor(form::isFinishing);
        Map<String, Object> record = find("visitRecords", "bodyid", "c0a1e2f3-3001-4d00-9000-000000000005");
        assertEquals("0", String.valueOf(record.get("status")));
        String[] pictures = ((String) record.get("imgUrls")).split(",");
        assertEquals(2, pictures.length);
        assertArrayEquals(MP4, (byte[]) find("uploads", "Path", record.get("videoUrl")).get("Bytes"));
        assertEquals("jpg", find("uploads", "Path", pictures[1]).get("Type"));
        assertEquals("未核验身份证", find("visitQuestions", "recordId", record.get("id")).get("describe"));

        // the form opened again for 东街网吧 is filled from the visit in progress; one more problem, then submitted
        form = Robolectric.buildActivity(InterviewCommitActivity.class, open).setup().get();
        choose(form, "东街网吧");
        final InterviewCommitActivity again = form;
        waitFor(() -> text(again, R.id.tv_interview_count).equals("走访现场（2/9）"));
        problems = form.findViewById(R.id.lv_problem);
        assertEquals(1, problems.getAdapter().getCount());
        tap(form, R.id.tv_add_problem);
        problem(problems, 1, "消防器材不足", "灭火器数量不够");
        tap(form, R.id.tv_commit);
        confirm();
        waitFor(form::isFinishing);
        assertEquals("1", String.valueOf(record.get("status"))); // the same record, now visited
        List<String> titles = new ArrayList<>();
        for (Map<String, Object> q : server.store().table("visitQuestions")) if (record.get("id").equals(q.get("recordId"))) titles.add(q.get("title") + "|" + q.get("status"));
        assertEquals(Arrays.asList("未成年人上网|1", "消防器材不足|1"), titles);

        // the record list shows it first, visited, with its two problems
        InterviewHistoryListActivity history = Robolectric.buildActivity(InterviewHistoryListActivity.class, openFromMenu(R.id.tvHistory)).setup().get();
        ListView rows = ((PullToRefreshListView) history.findViewById(R.id.lv_history)).getRefreshableView();
        waitFor(() -> adapter(rows).getCount() == 5);
        HistoryListBean.ResultsBean first = (HistoryListBean.ResultsBean) adapter(rows).getItem(0);
        assertEquals(Arrays.asList("东街网吧", "已走访", 2), Arrays.asList(first.getCompanyName(), first.getStatus(), first.getQuestionsCount()));
    }

    @Test
    public void anotherCompanyStartsWithoutTheFirstsVisitAndARefusedSaveCanBeSavedAgainWithoutDuplicatePhotos() throws Exception {
        loginAs("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final InterviewCommitActivity form = Robolectric.buildActivity(InterviewCommitActivity.class, openFromMenu(R.id.tvCommit)).setup().get();

        // 东街快捷酒店 has a visit in progress with a photo and a problem; the officer then picks 东街药房, which has none
        choose(form, "东街快捷酒店");
        waitFor(() -> text(form, R.id.tv_interview_count).equals("走访现场（1/9）"));
        choose(form, "东街药房");
        assertEquals("走访现场（0/9）", text(form, R.id.tv_interview_count));
        assertEquals(0, ((ListView) form.findViewById(R.id.lv_problem)).getAdapter().getCount());

        // two photos; the server refuses the first save (the company is gone for a moment), the second one goes through
        File a = new File(form.getFilesDir(), "a.png"), b = new File(form.getFilesDir(), "b.png");
        Files.write(a.toPath(), PNG);
        Files.write(b.toPath(), PNG);
        pickPhotos(form, a, b);
        Map<String, Object> pharmacy = find("poiCompanies", "name", "东街药房");
        server.store().table("poiCompanies").remove(pharmacy);
        tap(form, R.id.tv_save);
        confirm();
        waitFor(() -> form.findViewById(R.id.tv_save).isEnabled() && form.findViewById(R.id.tv_commit).isEnabled());
        server.store().table("poiCompanies").add(pharmacy);
        tap(form, R.id.tv_save);
        confirm();
        waitFor(form::isFinishing);
        Map<String, Object> record = find("visitRecords", "bodyid", pharmacy.get("id"));
        assertEquals(2, ((String) record.get("imgUrls")).split(",").length);
        assertEquals(null, find("visitQuestions", "recordId", record.get("id")));
    }
}
