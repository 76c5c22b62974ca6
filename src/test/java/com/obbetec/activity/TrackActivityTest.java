package com.obbetec.activity;

import android.content.Intent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.map.Polyline;
import com.obbetec.AppTestBase;
import com.obbetec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.obbetec.activity.TrackChooseActivityTest.ZHANG_WEI;
import static com.obbetec.activity.TrackChooseActivityTest.pick;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TrackActivityTest extends AppTestBase {

    @Test
    public void drawsTheOfficersWorkAreasAndTheirTrackOfTheChosenTime() throws Exception {
        MainActivity main = loginAs("13800000002", "abc123");
        // as TrackChooseActivity's marker popup starts it
        Intent intent = new Intent(main, TrackActivity.class).putExtra("id", ZHANG_WEI).putExtra("name", "张伟");
        TrackActivity activity = Robolectric.buildActivity(TrackActivity.class, intent).setup().get();
        BaiduMap map = ((MapView) activity.findViewById(R.id.mapView)).getMap();
        assertEquals("张伟的轨迹", text(activity.getWindow().getDecorView(), R.id.title_text));
        // 东街社区北片 and 南片
        waitFor(() -> overlays(map, Polygon.class).size() == 2);
        assertEquals(4, overlays(map, Polygon.class).get(0).getPoints().size());

        // his points of 2020-01-02 are at 09:00, 09:10 and 09:20
        pick(activity, R.id.ll_start_time, 2020, 0, 2, 9, 5);
        pick(activity, R.id.ll_end_time, 2020, 0, 2, 12, 0);
        assertEquals("2020-01-02 09:05:00", text(activity.getWindow().getDecorView(), R.id.tv_start_time));
        activity.findViewById(R.id.btn_submit).performClick();
        idle();
        waitFor(() -> overlays(map, Polyline.class).size() == 1 && overlays(map, Polygon.class).size() == 2);
        Polyline line = overlays(map, Polyline.class).get(0);
        assertEquals(2, line.getPoints().size());
        assertEquals(22.5386, line.getPoints().get(0).latitude, 1e-6);
        assertEquals(22.5351, line.getPoints().get(1).latitude, 1e-6);
        // a marker at each end
        assertEquals(2, overlays(map, Marker.class).size());
    }
}
