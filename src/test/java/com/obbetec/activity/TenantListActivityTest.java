package com.obbetec.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.bean.TenantBean;
import com.obbetec.bean.TenantDetailBean;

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
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TenantListActivityTest extends AppTestBase {
    private static final byte[] PHOTO = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAACAAAAAUCAIAAABj86gYAAAAIElEQVR4nGM4YWNDU8QwasGoBaMWjFowasGoBaMWEIMAV0sgLg4WW3QAAAAASUVORK5CYII=");

    /** Opens a date field's picker, picks the date (month 1-12) and confirms. */
    private static void pickDate(View field, int year, int month, int day) {
        tap(field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof TenantBean.ResultsBean) out.add(((TenantBean.ResultsBean) item).getName());
            if (item instanceof TenantDetailBean.ResultsBean.RentTenantListBean) out.add(((TenantDetailBean.ResultsBean.RentTenantListBean) item).getName());
        }
        return out;
    }

    private static Map<String, Object> registration(String name) {
        for (Map<String, Object> l : server.store().table("blackListings")) if (name.equals(l.get("Name"))) return l;
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void filtersChecksAndAddsATenant() throws Exception {
        MainActivity main = loginAs("13800000001", "123456");
        TenantListActivity list = Robolectric.buildActivity(TenantListActivity.class, openModule(main, "租房核查")).setup().get();
        ListView rows = list.findViewById(R.id.lv_tenant);
        waitFor(() -> names(rows).equals(Arrays.asList("赵雪", "王刚", "李明")));

        // keyword in the address, then a date range from the drawer
        ((EditText) list.findViewById(R.id.edt_address)).setText("城关");
        tap(list.findViewById(R.id.btn_search));
        waitFor(() -> names(rows).equals(Arrays.asList("赵雪", "李明")));
        tap(list.findViewById(R.id.btn_filter));
        pickDate(list.findViewById(R.id.ll_start_time), 2021, 3, 1);
        pickDate(list.findViewById(R.id.ll_finish_time), 2021, 3, 10);
        tap(list.findViewById(R.id.btn_confirm));
        waitFor(() -> names(rows).equals(Arrays.asList("李明")));
        // reset clears the keyword and the range
        tap(list.findViewById(R.id.btn_reset));
        assertEquals("请选择开始时间", text(list, R.id.tv_start_time));
        tap(list.findViewById(R.id.btn_search));
        waitFor(() -> names(rows).size() == 3);

        // a signed registration: its ID-card pictures page in BigImageActivity
        tap(list.findViewById(R.id.tv_tag_2));
        waitFor(() -> names(rows).equals(Arrays.asList("钱进", "郑凯")));
        rows.performItemClick(null, 0, 0);
        TenantDetailActivity detail = Robolectric.buildActivity(TenantDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ListView tenants = detail.findViewById(R.id.lv_info);
        waitFor(() -> names(tenants).equals(Arrays.asList("周敏")));
        assertEquals("钱进", ((EditText) detail.findViewById(R.id.edt_tenant_detail_name)).getText().toString());
        View back = detail.findViewById(R.id.iv_tenant_detail_card2);
        waitFor(back::hasOnClickListeners);
        tap(back);
        Intent pictures = shadowOf(detail).getNextStartedActivity();
        assertEquals(BigImageActivity.class.getName(), pictures.getComponent().getClassName());
        BigImageActivity big = Robolectric.buildActivity(BigImageActivity.class, pictures).setup().get();
        ViewPager pager = big.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // add a tenant with an ID-card photo
        tap(detail.findViewById(R.id.iv_add_tentantif));
        Intent addIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        AddTentantInformationActivity add = Robolectric.buildActivity(AddTentantInformationActivity.class, addIntent).setup().get();
        ((EditText) add.findViewById(R.id.name)).setText("吴桐");
        ((EditText) add.findViewById(R.id.phone)).setText("13700000099");
        ((EditText) add.findViewById(R.id.id_number)).setText("210102199910100123");
        tap(add.findViewById(R.id.gender));
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女"));
        pickDate(add.findViewById(R.id.begin_time), 2021, 4, 1);
        pickDate(add.findViewById(R.id.end_time), 2022, 3, 31);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "front.png");
        Files.write(photo.toPath(), PHOTO);
        tap(add.findViewById(R.id.id_card_front));
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        final int pictureCount = server.store().table("rentalPictures").size();
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> server.store().table("rentalPictures").size() == pictureCount + 1);
        Map<String, Object> kept = server.store().table("rentalPictures").get(pictureCount);
        assertTrue(Arrays.equals(PHOTO, Base64.getDecoder().decode((String) kept.get("Base64"))));
        waitFor(() -> server.requests().contains("GET " + kept.get("Path")));
        // a second tap, as after a failed save, sends the same tenants again and adds no copy of the new one
        Pending saves = new Pending();
        tap(add.findViewById(R.id.save));
        tap(add.findViewById(R.id.save));
        waitFor(() -> add.isFinishing() && saves.none());
        saves.stop();
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        List<Object> stored = new ArrayList<>();
        for (Object tenant : (List<?>) registration("钱进").get("RentTenantList")) stored.add(((Map<?, ?>) tenant).get("Name"));
        assertEquals(Arrays.asList("周敏", "吴桐"), stored);
        shadowOf(detail).receiveResult(addIntent, Activity.RESULT_OK, null);
        waitFor(() -> names(tenants).equals(Arrays.asList("周敏", "吴桐")));

        // saving marks the check as done and keeps the blue card as it was
        Object blueCard = registration("钱进").get("BlueCard");
        tap(detail.findViewById(R.id.tv_save));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        waitFor(detail::isFinishing);
        Map<String, Object> saved = registration("钱进");
        assertEquals("5", String.valueOf(saved.get("Status")));
        assertEquals(blueCard, saved.get("BlueCard"));
        Map<String, Object> added = (Map<String, Object>) ((List<?>) saved.get("RentTenantList")).get(1);
        assertEquals(Arrays.asList("吴桐", true, kept.get("Path"), "2021-4-1 00:00:00"),
                Arrays.asList(added.get("Name"), added.get("Gender"), added.get("IDCardPic"), added.get("Begintime")));
    }
}
