package com.obbetec.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.util.MapUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapSearchActivityTest extends AppTestBase {

    /** What the platform geocoder answers from now on. */
    private static void geocoderAnswers(String line) {
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, line);
        Geocoder geocoder = GeoCoder.platformGeocoder(SDKInitializer.getContext());
        shadowOf(geocoder).setFromLocation(Collections.singletonList(address));
    }

    @Test
    public void showsAPointAndReturnsTheAddressOfTheCentreTheMapWasMovedTo() throws Exception {
        MainActivity main = loginAs("13800000001", "123456");

        // MapActivity: one point, as the detail screens open it
        MapUtils.openMapActivity(main, "41.8086", "123.4328", true);
        MapActivity shown = Robolectric.buildActivity(MapActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        BaiduMap one = ((MapView) shown.findViewById(R.id.mapView)).getMap();
        Marker marker = overlays(one, Marker.class).get(0);
        assertEquals(new LatLng(41.8086, 123.4328).toString(), marker.getPosition().toString());
        assertEquals(marker.getPosition().toString(), one.getMapStatus().target.toString());

        // MapSearchActivity, started for a result as the unit detail screen does (request 10001)
        geocoderAnswers("东街12号");
        Intent intent = new Intent(main, MapSearchActivity.class).putExtra("isEditing", true)
                .putExtra("lat", 41.8086).putExtra("lng", 123.4328);
        MapSearchActivity activity = Robolectric.buildActivity(MapSearchActivity.class, intent).setup().get();
        TextView address = activity.findViewById(R.id.address_text);
        waitFor(() -> "东街12号".equals(address.getText().toString()));

        // the user moves the map; its centre is looked up when the map settles
        geocoderAnswers("西街社区3号院");
        BaiduMap map = ((MapView) activity.findViewById(R.id.bmapView)).getMap();
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(new LatLng(41.8062, 123.4248)).zoom(18f).build()));
        waitFor(() -> "西街社区3号院".equals(address.getText().toString()));

        activity.findViewById(R.id.tv_commit).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("西街社区3号院", result.getStringExtra("address"));
        assertEquals(41.8062, result.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(123.4248, result.getDoubleExtra("lng", 0), 1e-9);
    }
}
