package com.obbetec.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.PopupWindow;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Polyline;
import com.obbetec.AppTestBase;
import com.obbetec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.obbetec.activity.TrackChooseActivityTest.chooseDistrict;
import static com.obbetec.activity.TrackChooseActivityTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IncidentActivityTest extends AppTestBase {

    private static Marker point(BaiduMap map, String address) {
        for (Marker m : overlays(map, Marker.class)) {
            if (m.getExtraInfo() != null && address.equals(m.getExtraInfo().getString("address"))) return m;
        }
        throw new AssertionError("no point at " + address);
    }

    @Test
    public void anOfficersDayShowsItsPointsAndAPointsWindowOpensItsPictures() throws Exception {
        MainActivity main = loginAs("13800000002", "abc123");
        home(main).getView().findViewById(R.id.tv_home_incident).performClick();
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        Pending pending = new Pending();
        IncidentChooseActivity choose = Robolectric.buildActivity(IncidentChooseActivity.class, intent).setup().get();
        BaiduMap officers = ((MapView) choose.findViewById(R.id.mMapView_choose)).getMap();
        chooseDistrict(choose, 0, pending);
        pending.stop();
        waitFor(() -> overlays(officers, Marker.class).size() == 1);
        officers.performMarkerClick(overlays(officers, Marker.class).get(0));
        PopupWindow popup = popup();
        assertEquals("张伟", text(popup.getContentView(), R.id.tv_name));
        assertEquals("所领导", text(popup.getContentView(), R.id.tv_unit));
        popup.getContentView().findViewById(R.id.img_track).performClick();

        IncidentActivity activity = Robolectric.buildActivity(IncidentActivity.class, shadowOf(choose).getNextStartedActivity()).setup().get();
        assertEquals("张伟", text(activity.getWindow().getDecorView(), R.id.tvIncidentName));
        BaiduMap map = ((MapView) activity.findViewById(R.id.mMapView)).getMap();
        pick(activity, R.id.llChooseDate, 2020, 0, 2, 0, 0);
        assertEquals("2020-01-02", text(activity.getWindow().getDecorView(), R.id.tv_start_time));
        activity.findViewById(R.id.btn_submit).performClick();
        idle();
        // two points of that day, joined by a line with a start and an end marker
        waitFor(() -> overlays(map, Polyline.class).size() == 1 && overlays(map, Marker.class).size() == 4);

        for (Marker m : overlays(map, Marker.class)) {
            if (m.getExtraInfo() == null) assertFalse(map.performMarkerClick(m));
        }
        assertTrue(map.getAllInfoWindows().isEmpty());
        map.performMarkerClick(point(map, "深圳市福田区深南大道路口"));
        waitFor(() -> map.getAllInfoWindows().size() == 1);
        map.getAllInfoWindows().get(0).performClick();
        ViewPager pictures = popup().getContentView().findViewById(R.id.vp_idcard);
        assertEquals(2, pictures.getAdapter().getCount());
        assertEquals("1/2", text(popup().getContentView(), R.id.tv_idcard_index));
    }
}
