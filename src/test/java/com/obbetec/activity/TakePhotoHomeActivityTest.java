package com.obbetec.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.search.geocode.GeoCoder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obbetec.AppTestBase;
import com.obbetec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TakePhotoHomeActivityTest extends AppTestBase {
    @Test
    @SuppressWarnings("unchecked")
    public void publishesAPictureWithTheStreetAndTheListShowsIt() throws Exception {
        MainActivity main = loginAs("13800000001", "123456");
        ViewPager tabs = main.findViewById(R.id.vp_home);
        main.findViewById(R.id.rb_business).performClick();
        waitFor(() -> tabs.getCurrentItem() == 1 && main.findViewById(R.id.ngv_group) != null);
        GridView modules = main.findViewById(R.id.ngv_group);
        modules.performItemClick(modules.getAdapter().getView(0, null, modules), 0, 0); // 工作日志
        ActivityController<TakePhotoHomeActivity> controller =
                Robolectric.buildActivity(TakePhotoHomeActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        TakePhotoHomeActivity home = controller.get();
        TextView total = home.findViewById(R.id.tv_take_photo_count);
        waitFor(() -> "2".equals(total.getText().toString()));

        // "+" -> 图片: the picker returns a picture file
        home.findViewById(R.id.iv_take_photo_start).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_chooser_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File png = new File(home.getFilesDir(), "log.png");
        Files.write(png.toPath(), PNG);
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Intent issue = shadowOf(home).getNextStartedActivity();
        controller.pause().stop();

        // where the officer stands, and the street the platform geocoder gives for it
        Application app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5431);
        fix.setLongitude(114.0579);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        Address street = new Address(Locale.CHINA);
        street.setAddressLine(0, "广东省深圳市福田区深南大道6008号");
        street.setThoroughfare("深南大道");
        shadowOf(GeoCoder.platformGeocoder(app)).setFromLocation(Collections.singletonList(street));

        TakePhotoIssueActivity publish = Robolectric.buildActivity(TakePhotoIssueActivity.class, issue).setup().get();
        waitFor(() -> "深南大道".equals(text(publish.getWindow().getDecorView(), R.id.tv_takePhotoIssue_location)));
        ((EditText) publish.findViewById(R.id.edt_takePhotoIssue_content)).setText("路口信号灯故障，已通知交警");
        publish.findViewById(R.id.tv_takePhotoIssue_issue).performClick();
        waitFor(publish::isFinishing);
        idle();

        List<Map<String, Object>> entries = server.store().table("problemFiles");
        Map<String, Object> entry = entries.get(entries.size() - 1);
        assertEquals("路口信号灯故障，已通知交警", entry.get("Contents"));
        assertEquals("深南大道", entry.get("Address"));
        assertEquals(22.5431, Double.parseDouble((String) entry.get("Latitude")), 1e-6);
        List<Map<String, Object>> files = (List<Map<String, Object>>) entry.get("FileList");
        assertEquals(1, files.size());
        String url = (String) files.get(0).get("Url");
        assertEquals(url, entry.get("ImgUrl"));
        assertTrue(server.store().table("uploads").stream().anyMatch(f -> url.equals(f.get("Path"))));

        // back on the list: page 1 again, the new entry first
        controller.restart().resume();
        waitFor(() -> "3".equals(total.getText().toString()));
        ListView list = ((PullToRefreshListView) home.findViewById(R.id.lv_take_photo_home)).getRefreshableView();
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("路口信号灯故障，已通知交警", text(row, R.id.tv_take_photo_item_content));
        assertEquals("深南大道", text(row, R.id.tv_take_photo_item_location));
    }

    /** A finger drag over the view from one height to another, as fractions of its height. */
    private static void drag(View view, float from, float to) {
        long down = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, h = view.getHeight();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from * h, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x, (from + (to - from) * step / 10) * h, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, x, to * h, 0));
        idle();
    }

    @Test
    public void aPullUpAtTheEndOfALongListLoadsTheNextPage() throws Exception {
        // more than five entries of 张伟's: five a page, each row taller than a fifth of the screen
        List<Map<String, Object>> entries = server.store().table("problemFiles");
        java.util.function.Predicate<Map<String, Object>> his = e -> "a1f3c2d4-1001-4b6e-8f10-000000000001".equals(e.get("UserInfoID"));
        Map<String, Object> mine = entries.stream().filter(his).findFirst().get();
        for (int i = 0; i < 5; i++) {
            Map<String, Object> copy = new java.util.LinkedHashMap<>(mine);
            copy.put("Guid", java.util.UUID.randomUUID().toString());
            copy.put("CreateTime", "2019-12-0" + (i + 1) + " 09:00:00");
            entries.add(copy);
        }
        long total = entries.stream().filter(his).count();
        MainActivity main = loginAs("13800000001", "123456");
        TakePhotoHomeActivity home = Robolectric.buildActivity(TakePhotoHomeActivity.class, new Intent(main, TakePhotoHomeActivity.class)).setup().get();
        PullToRefreshListView pull = home.findViewById(R.id.lv_take_photo_home);
        ListView list = pull.getRefreshableView();
        waitFor(() -> adapter(list).getCount() == 5);
        idle();
        assertTrue(list.canScrollList(1));
        // the officer scrolls down to the last row (the rows' pictures arrive and lay the list out again), then pulls up
        for (int i = 0; i < 20; i++) list.scrollListBy(list.getHeight() / 2);
        list.requestLayout();
        idle();
        drag(pull, 0.8f, 0.1f);
        waitFor(() -> adapter(list).getCount() == total);
    }

    @Test
    public void aVideoGoneBeforePublishingIsReportedAsNotUploadedAndPublishCanBeTappedAgain() throws Exception {
        MainActivity main = loginAs("13800000001", "123456");
        TakePhotoHomeActivity home = Robolectric.buildActivity(TakePhotoHomeActivity.class, new Intent(main, TakePhotoHomeActivity.class)).setup().get();
        home.findViewById(R.id.iv_take_photo_start).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo_chooser_movie).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        File video = new File(home.getFilesDir(), "log.mp4");
        Files.write(video.toPath(), "\0\0\0\u0018ftypmp42 log".getBytes());
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        TakePhotoIssueActivity publish = Robolectric.buildActivity(TakePhotoIssueActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(video.delete()); // removed from the phone before publishing

        ((EditText) publish.findViewById(R.id.edt_takePhotoIssue_content)).setText("巡逻录像");
        TextView issue = publish.findViewById(R.id.tv_takePhotoIssue_issue);
        issue.performClick();
        waitFor(() -> "文件上传失败".equals(ShadowToast.getTextOfLatestToast()) && issue.isEnabled());
        assertFalse(publish.isFinishing());
    }
}
