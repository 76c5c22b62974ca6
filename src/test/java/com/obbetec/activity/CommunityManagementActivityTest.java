package com.obbetec.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.util.PrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Estates and merchants near the officer (business tab shortcuts), with their details and lists. */
@RunWith(RobolectricTestRunner.class)
public class CommunityManagementActivityTest extends AppTestBase {
    private MainActivity main;

    /** The officer stands in 沈阳 and logs in; MainActivity's location listener stores where. */
    @Before
    public void loginWhereTheOfficerStands() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(41.8);
        fix.setLongitude(123.43);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        main = loginAs("13800000001", "123456");
        waitFor(() -> !"".equals(PrefsUtils.getPreference(app, "Latitude", "")));
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static String row(ListView list, int position, int id) {
        return text(list.getAdapter().getView(position, null, list), id);
    }

    @Test
    public void estatesNearbyOpenTheirFiguresDetailAndLists() throws Exception {
        CommunityManagementActivity estates = Robolectric.buildActivity(CommunityManagementActivity.class,
                new Intent(main, CommunityManagementActivity.class).putExtra("type", 2)).setup().get();
        final TextView title = estates.findViewById(R.id.tv_house);
        ListView list = estates.findViewById(R.id.lv_house);
        waitFor(() -> "小区(2)".equals(title.getText().toString()));
        assertEquals("华润幸福里", row(list, 0, R.id.tv_name));
        assertEquals("334m", row(list, 0, R.id.tv_distan));
        assertEquals("万科春河里", row(list, 1, R.id.tv_name));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent open = shadowOf(estates).getNextStartedActivity();

        // within 1 km, then also by name
        estates.findViewById(R.id.ll_distance).performClick();
        popup().getContentView().findViewById(R.id.tv_k1).performClick();
        waitFor(() -> "小区(1)".equals(title.getText().toString()));
        EditText name = estates.findViewById(R.id.et_name);
        name.setText("万科");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> "小区(0)".equals(title.getText().toString()));

        HouseActivity house = Robolectric.buildActivity(HouseActivity.class, open).setup().get();
        waitFor(() -> "1200".equals(text(house.getWindow().getDecorView(), R.id.tv_ele_housecount)));
        View figures = house.getWindow().getDecorView();
        assertEquals("华润幸福里", text(figures, R.id.tv_name));
        assertEquals("2", text(figures, R.id.tv_person_count));
        assertEquals("3", text(figures, R.id.tv_equip_count));
        assertEquals("2", text(figures, R.id.tv_ele_elecCount));

        house.findViewById(R.id.ll_go_to).performClick();
        View detail = next(house, HouseDetailActivity.class).getWindow().getDecorView();
        waitFor(() -> "27000".equals(text(detail, R.id.tv_house_detail_park_area)));
        assertEquals("52000", text(detail, R.id.tv_house_detail_place_area));
        assertEquals("华润置地（沈阳）有限公司", text(detail, R.id.tv_house_detail_developer_name));

        house.findViewById(R.id.ll_house_safe).performClick();
        SafeListActivity safe = next(house, SafeListActivity.class);
        GridView grid = safe.findViewById(R.id.gvSafeList);
        waitFor(() -> grid.getAdapter() != null);
        View fire = grid.getAdapter().getView(0, null, grid);
        assertEquals("消防设施", text(fire, R.id.tv_safe_list_item_name));
        assertEquals("2", text(fire, R.id.tv_safe_list_item_count));
        grid.performItemClick(fire, 0, 0);
        ListView devices = next(safe, SafeDetailListActivity.class).findViewById(R.id.lvSafeDetail);
        waitFor(() -> rows(devices) == 2);
        assertEquals("YG-0301", row(devices, 0, R.id.tv_item_safe_detail_id));

        house.findViewById(R.id.ll_house_owner).performClick();
        ListView owners = next(house, OwnerListActivity.class).findViewById(R.id.lv_owner_list);
        waitFor(() -> rows(owners) == 2);
        assertEquals("刘洋", row(owners, 0, R.id.tv_owner_item_name));

        house.findViewById(R.id.ll_house_lift).performClick();
        ListView lifts = next(house, LiftListActivity.class).findViewById(R.id.lv_lift_list);
        waitFor(() -> rows(lifts) == 2);
        assertEquals("DT-7-1", row(lifts, 0, R.id.tv_lift_num));
    }

    @Test
    public void merchantsBySmartSortShowPapersStaffAndEquipment() throws Exception {
        CommunityManagementActivity shops = Robolectric.buildActivity(CommunityManagementActivity.class,
                new Intent(main, CommunityManagementActivity.class).putExtra("type", 1)).setup().get();
        final ListView list = shops.findViewById(R.id.lv_house);
        final View sort = shops.findViewById(R.id.ll_zhi_neng);
        waitFor(() -> rows(list) == 3 && sort.hasOnClickListeners());
        assertEquals("老边饺子馆", row(list, 0, R.id.tv_name));

        // smart sort: 不限 / 距离最近 / 评级最高
        sort.performClick();
        ListView sorts = popup().getContentView().findViewById(R.id.lv_sort);
        assertEquals(3, sorts.getAdapter().getCount());
        sorts.performItemClick(sorts.getAdapter().getView(2, null, sorts), 2, 2);
        waitFor(() -> rows(list) == 3 && "如家酒店（太原街店）".equals(row(list, 0, R.id.tv_name)));
        assertEquals("评级最高", text(shops.getWindow().getDecorView(), R.id.tv_zhi_neng));
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);

        MerchantActivity merchant = next(shops, MerchantActivity.class);
        View details = merchant.getWindow().getDecorView();
        waitFor(() -> "3".equals(text(details, R.id.tv_person_count)));
        assertEquals("王建国", text(details, R.id.tv_faren));
        assertEquals("2", text(details, R.id.tv_equip_count));
        merchant.findViewById(R.id.tv_idcard).performClick();
        assertEquals("1/2", text(popup().getContentView(), R.id.tv_idcard_index));

        // staff: live search; a search that finds nobody empties the list
        merchant.findViewById(R.id.ll_merchant_staff).performClick();
        StaffListActivity staff = next(merchant, StaffListActivity.class);
        ListView people = staff.findViewById(R.id.lvStaffList);
        waitFor(() -> rows(people) == 3);
        EditText search = staff.findViewById(R.id.edtStaffList);
        search.setText("张");
        waitFor(() -> rows(people) == 1);
        assertEquals("张明", row(people, 0, R.id.tv_staff_item_name));
        search.setText("钱多多");
        waitFor(() -> rows(people) == 0);

        merchant.findViewById(R.id.ll_merchant_safe).performClick();
        ListView devices = next(merchant, SafeDetailListActivity.class).findViewById(R.id.lvSafeDetail);
        waitFor(() -> rows(devices) == 2);
        assertEquals("MH-1001", row(devices, 0, R.id.tv_item_safe_detail_id));
    }
}
