package com.obbetec.activity.actual;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.activity.MapSearchActivity;
import com.obbetec.activity.ShowPictureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActualUnitDetailActivityTest extends AppTestBase {
    private static final String LI_NA = "a1f3c2d4-1001-4b6e-8f10-000000000002";

    @Test
    public void savesAUnitWithALicencePictureAndAMapPointAndTheDetailShowsWhatWasSaved() throws Exception {
        loginAs("13800000001", "123456");

        // the units of the user's room; a row opens the detail
        ActualUnitListActivity units = Robolectric.buildActivity(ActualUnitListActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) units.findViewById(R.id.lv_actrul)).getRefreshableView();
        waitFor(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
        View first = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("东街便民超市", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        list.performItemClick(first, list.getHeaderViewsCount(), 0);
        Intent open = shadowOf(units).getNextStartedActivity();

        ActualUnitDetailActivity detail = Robolectric.buildActivity(ActualUnitDetailActivity.class, open).setup().get();
        Spinner police = detail.findViewById(R.id.spn_affiliation_police);
        waitFor(() -> "东街便民超市".equals(text(detail, R.id.tv_title)) && "李娜".equals(police.getSelectedItem()));
        assertEquals("东街社区", ((Spinner) detail.findViewById(R.id.spn_affiliation_room)).getSelectedItem());

        // edit: the legal person, a licence picture from the picker, a point from the map
        tap(detail, R.id.tv_edit);
        ((EditText) detail.findViewById(R.id.edt_legal_name)).setText("王芳");
        tap(detail, R.id.iv_license_update);
        ShadowActivity.IntentForResult pick = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(333, pick.requestCode);
        File png = new File(detail.getFilesDir(), "license.png");
        Files.write(png.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAABCAIAAAB7QOjdAAAADUlEQVR4nGP4zwAE/wEHAAH/4iOeWQAAAABJRU5ErkJggg==")); // 2x1
        shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(detail, R.id.iv_info_location);
        ShadowActivity.IntentForResult map = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(MapSearchActivity.class.getName(), map.intent.getComponent().getClassName());
        assertEquals(41.8059, map.intent.getDoubleExtra("lat", 0), 1e-9);
        shadowOf(detail).receiveResult(map.intent, Activity.RESULT_OK, new Intent()
                .putExtra("address", "和平区东街22号").putExtra("lat", 41.8062).putExtra("lng", 123.4321));
        tap(detail, R.id.tv_commit);
        waitFor(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        Map<String, Object> unit = server.store().table("actualUnits").get(0);
        assertEquals("王芳", unit.get("legalPerson"));
        assertEquals("和平区东街22号", unit.get("Adresse"));
        assertEquals("41.806200", unit.get("Latitude"));
        assertEquals(LI_NA, unit.get("PoliceId"));
        assertEquals("1.cg", unit.get("Levels")); // the officer's OrgLevels
        String licence = (String) ((Map<?, ?>) unit.get("LicenseFile")).get("FileUrl");
        assertTrue(server.store().table("uploads").stream().anyMatch(f -> licence.equals(f.get("Path"))));

        // opened again, the detail shows what was saved; the licence picture opens large
        ActualUnitDetailActivity again = Robolectric.buildActivity(ActualUnitDetailActivity.class, open).setup().get();
        Spinner police2 = again.findViewById(R.id.spn_affiliation_police);
        waitFor(() -> "王芳".equals(text(again, R.id.edt_legal_name)) && "李娜".equals(police2.getSelectedItem()));
        assertEquals("和平区东街22号", text(again, R.id.edt_info_address));
        assertEquals("41.8062，123.432", text(again, R.id.tv_info_location));
        tap(again, R.id.iv_license_1);
        Intent big = shadowOf(again).getNextStartedActivity();
        assertEquals(ShowPictureActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(licence, big.getStringExtra("url"));
        ImageView shown = Robolectric.buildActivity(ShowPictureActivity.class, big).setup().get().findViewById(R.id.iv_pic);
        waitFor(() -> shown.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth() == 2 * ((BitmapDrawable) shown.getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void aShortMapPointShowsWholeAndASaveClosesTheScreenEvenWhenTheOfficerLeavesAtOnce() throws Exception {
        loginAs("13800000001", "123456");
        Map<String, Object> unit = server.store().table("actualUnits").get(1); // 东街药房, its point with fewer digits
        unit.put("Latitude", "41.8");
        unit.put("Longitude", "123.43");
        ActivityController<ActualUnitDetailActivity> controller = Robolectric.buildActivity(ActualUnitDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActualUnitDetailActivity.class).putExtra("guid", (String) unit.get("Guid"))).setup();
        ActualUnitDetailActivity detail = controller.get();
        waitFor(() -> "东街药房".equals(text(detail, R.id.tv_title)));
        assertEquals("41.8，123.43", text(detail, R.id.tv_info_location));

        // saved; the officer leaves the screen while the success notice still shows
        tap(detail, R.id.tv_edit);
        tap(detail, R.id.tv_commit);
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("auth") != null);
        controller.pause().stop();
        waitFor(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }
}
