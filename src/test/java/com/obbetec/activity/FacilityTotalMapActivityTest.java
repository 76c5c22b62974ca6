package com.obbetec.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.view.LoadMoreListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FacilityTotalMapActivityTest extends AppTestBase {

    /** Each row as shown: name, area, count. */
    private static List<String> rows(LoadMoreListView list) {
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            View row = rows.getView(i, null, list);
            out.add(((TextView) row.findViewById(R.id.tv_item_facility_total_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_item_facility_total_levels_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_item_facility_total_count)).getText());
        }
        return out;
    }

    @Test
    public void pagesTheSecurityEquipmentAndMapsTheAlarms() throws Exception {
        MainActivity main = loginAs("13800000001", "123456");
        // the dashboard's facilities tile: the groups of 张伟's city (not 大连's), newest first, five a page
        FacilityTotalListActivity facilities = Robolectric.buildActivity(FacilityTotalListActivity.class,
                new Intent(main, FacilityTotalListActivity.class)).setup().get();
        final LoadMoreListView list = facilities.findViewById(R.id.lv_facility_total);
        waitFor(() -> rows(list).size() == 5);
        assertEquals(Arrays.asList("智能井盖 市本级 0", "视频监控 沈河区 1", "烟感报警器 沈河区 1", "智能门禁 和平区 2",
                "电梯物联报警器 和平区 1"), rows(list));
        list.setSelection(list.getAdapter().getCount() - 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> rows(list).size() == 6);
        assertEquals("一键报警柱 和平区 2", rows(list).get(5));

        // the alarm equipment maps: a marker once the answer is in, and its window on a tap, closed by a tap
        Object[][] maps = {{FacilityTotalMapActivity.class, R.id.mMapView_facility, "安防设施"},
                {WarningLiftActivity.class, R.id.mMapView_facility, "电梯报警"},
                {WarningSafeActivity.class, R.id.map_view, "智能安防设备报警"}};
        for (Object[] m : maps) {
            Class<? extends Activity> screen = ((Class<?>) m[0]).asSubclass(Activity.class);
            Activity shown = Robolectric.buildActivity(screen, new Intent(main, screen)).setup().get();
            assertEquals(m[2], ((TextView) shown.findViewById(R.id.topbar_title)).getText().toString());
            final BaiduMap map = ((MapView) shown.findViewById((Integer) m[1])).getMap();
            waitFor(() -> map.getOverlays().size() == 1);
            Marker marker = (Marker) map.getOverlays().get(0);
            assertEquals(41.8086447835, marker.getPosition().latitude, 1e-9);
            assertEquals(123.432790922, marker.getPosition().longitude, 1e-9);
            map.performMarkerClick(marker);
            InfoWindow window = map.getAllInfoWindows().get(0);
            assertNotNull(window.getBitmapDescriptor().getBitmap());
            window.performClick();
            assertTrue(map.getAllInfoWindows().isEmpty());
        }
    }
}
