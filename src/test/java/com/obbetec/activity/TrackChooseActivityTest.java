package com.obbetec.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TimePicker;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.obbetec.AppTestBase;
import com.obbetec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrackChooseActivityTest extends AppTestBase {
    static final String ZHANG_WEI = "a1f3c2d4-1001-4b6e-8f10-000000000001";
    static final String POLICE_BY_ORG = "POST /Api/V3/Gov_SqjwApp/SqjwGetOneselfPolicesByOrg";

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row, sets the picker dialog it opens to the date (and time, where it has one) and confirms. */
    static void pick(Activity activity, int row, int year, int month, int day, int hour, int minute) {
        activity.findViewById(row).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), DatePicker.class).updateDate(year, month, day);
        TimePicker time = find(dialog.getWindow().getDecorView(), TimePicker.class);
        if (time != null) {
            time.setHour(hour);
            time.setMinute(minute);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Once the org tree and the user's own level are loaded, and the police of the user's own org are on the map,
     * picks the district at the position. pending watched the screen from its start.
     */
    static void chooseDistrict(Activity activity, int position, Pending pending) throws Exception {
        waitFor(() -> server.requests().contains(POLICE_BY_ORG) && pending.none());
        chooseOrg(activity, R.id.ll_incident_choose_district, position);
    }

    @Test
    public void theChosenDistrictsPoliceAreOnTheMapAndAMarkersPopupOpensTheirTrack() throws Exception {
        // 李娜's jurisdiction may choose whose track to see
        MainActivity main = loginAs("13800000002", "abc123");
        home(main).getView().findViewById(R.id.tv_home_track).performClick();
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TrackChooseActivity.class.getName(), intent.getComponent().getClassName());
        Pending pending = new Pending();
        TrackChooseActivity activity = Robolectric.buildActivity(TrackChooseActivity.class, intent).setup().get();
        BaiduMap map = ((MapView) activity.findViewById(R.id.mapView)).getMap();

        // 和平分局 holds 城关派出所 (张伟) and its room 东街社区 (李娜); only 张伟 has uploaded points
        chooseDistrict(activity, 0, pending);
        pending.stop();
        assertEquals("和平分局", text(activity, R.id.tv_incident_choose_district));
        waitFor(() -> overlays(map, Marker.class).size() == 1);
        Marker marker = overlays(map, Marker.class).get(0);
        assertEquals(22.5351, marker.getPosition().latitude, 1e-6);
        assertEquals(114.0582, marker.getPosition().longitude, 1e-6);

        assertTrue(map.performMarkerClick(marker));
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        assertEquals("张伟", text(popup.getContentView(), R.id.tv_incident_id));
        assertEquals("城关派出所-所领导", text(popup.getContentView(), R.id.tv_station_id));
        popup.getContentView().findViewById(R.id.ll_play_video).performClick();
        Intent track = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrackActivity.class.getName(), track.getComponent().getClassName());
        assertEquals(ZHANG_WEI, track.getStringExtra("id"));
        assertEquals("张伟", track.getStringExtra("name"));
    }
}
