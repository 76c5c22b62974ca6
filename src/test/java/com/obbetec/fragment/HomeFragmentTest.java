package com.obbetec.fragment;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polygon;
import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.activity.MainActivity;
import com.obbetec.api.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends AppTestBase {

    private static List<Overlay> overlays(BaiduMap map, Class<? extends Overlay> type, Integer markerType) {
        List<Overlay> out = new ArrayList<>();
        for (Overlay o : map.getOverlays()) {
            if (type.isInstance(o) && (markerType == null || (o.getExtraInfo() != null && o.getExtraInfo().getInt("type") == markerType))) out.add(o);
        }
        return out;
    }

    @Test
    public void showsGreetingNoticeAreasDutyTimeFilteredMarkersAndMessageDot() throws Exception {
        locatedAt(41.807, 123.435); // inside 张伟's first work area
        // only a task message unread: the dot follows whichever of the two answers comes last
        for (Map<String, Object> m : server.store().table("messages")) if ("sys".equals(m.get("Kind"))) m.put("isRead", true);
        MainActivity main = loginAs("13800000001", "123456");
        View root = home(main).getView();
        final BaiduMap map = ((MapView) root.findViewById(R.id.mapView)).getMap();
        final TextView notice = root.findViewById(R.id.tv_broadcast);
        final View dot = root.findViewById(R.id.iv1);

        // newest notice of the home category; both work areas; the on-duty time window at the device's position;
        // the dot for the officer's unread messages
        waitFor(() -> notice.getText().toString().startsWith("本周起每晚20:00")
                && overlays(map, Polygon.class, null).size() == 2 && !map.getAllInfoWindows().isEmpty()
                && dot.getVisibility() == View.VISIBLE);
        TextView greeting = root.findViewById(R.id.tv_name);
        assertTrue(greeting.getText().toString().matches("(早上|中午|下午|晚上)好，张伟"));
        assertTrue(greeting.getWidth() > 0);
        assertEquals(41.81, ((Polygon) overlays(map, Polygon.class, null).get(0)).getPoints().get(0).latitude, 1e-9);
        assertEquals(123.435, map.getAllInfoWindows().get(0).getPosition().longitude, 1e-9);

        // filter drawer: 网格员 (type 3) and volunteer tracks
        ((CheckBox) main.findViewById(R.id.cb_Filtrate1)).setChecked(true);
        ((CheckBox) main.findViewById(R.id.cb_Filtrate4)).setChecked(true);
        main.findViewById(R.id.tv_Filtrate_confirm).performClick();
        waitFor(() -> overlays(map, Marker.class, AppConfig.MarkerType.POLICE).size() == 1
                && overlays(map, Marker.class, AppConfig.MarkerType.NEIGHBOR).size() == 3
                && overlays(map, Polygon.class, null).size() == 2);
        // the other 网格员 of 张伟's org (he himself is left out; 周杰 belongs to another org)
        assertEquals("孙敏", overlays(map, Marker.class, AppConfig.MarkerType.POLICE).get(0).getExtraInfo().getString("name"));

        // reset and confirm: the markers go, the work areas come back
        main.findViewById(R.id.tv_Filtrate_reset).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_Filtrate_confirm).performClick();
        waitFor(() -> overlays(map, Polygon.class, null).size() == 2);
        assertEquals(0, overlays(map, Marker.class, AppConfig.MarkerType.POLICE).size());
        assertEquals(0, overlays(map, Marker.class, AppConfig.MarkerType.NEIGHBOR).size());

        // all messages read on the stand-in: coming back to the screen hides the dot
        for (Map<String, Object> m : server.store().table("messages")) m.put("isRead", true);
        Pending pending = new Pending();
        mainScreen.pause().resume();
        waitFor(pending::none);
        assertEquals(View.INVISIBLE, dot.getVisibility());
    }
}
