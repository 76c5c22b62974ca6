package com.obbetec.life;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.android.volley.Response;
import com.obbetec.AppTestBase;
import com.obbetec.bean.TrackBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest extends AppTestBase {
    private static final String OFFICER = "a1f3c2d4-1001-4b6e-8f10-000000000002";

    @Test
    public void keepsUploadsAndReadsBackTheDutyTrack() throws Exception {
        loginAs("13800000002", "abc123");
        Application app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5431);
        fix.setLongitude(114.0579);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        final String key = app.getSharedPreferences("history", Context.MODE_PRIVATE).getString("key", "");
        final String category = DbManager.getInstance().getDictionaryGuid("ESL_YHGJ");

        // As MainActivity.startServices: the fix is kept through DbManager.
        Intent intent = new Intent(app, LocationService.class);
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, intent).create().startCommand(0, 1);
        waitFor(() -> !DbManager.getInstance().getValidLocations(key, category).isEmpty());
        // The upload timer is a java.util.Timer on real time (at start, then every 60 s): a restart of the
        // duty services (stopServices, startServices) uploads the kept point at once.
        service.destroy();
        service = Robolectric.buildService(LocationService.class, intent).create().startCommand(0, 1);
        final List<Map<String, Object>> track = server.store().tracks.get(server.store().trackTable(OFFICER));
        waitFor(() -> !track.isEmpty());
        service.destroy();
        assertEquals(OFFICER, track.get(0).get("UserInfoID"));
        assertEquals(22.5431, Double.parseDouble((String) track.get(0).get("Latitude")), 1e-6);

        // What TrackActivity asks for: the officer's points within a time range.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JSONObject body = new JSONObject().put("UserInfoId", OFFICER)
                .put("StartTime", format.format(new Date(System.currentTimeMillis() - 3600000)))
                .put("EndTime", format.format(new Date(System.currentTimeMillis() + 3600000)))
                .put("header", new JSONObject().put("LoginKey", key));
        final AtomicReference<TrackBean> answer = new AtomicReference<>();
        RequestManager.getInstance(app).addRequest(new GsonPostRequest<>("http://gps.example:8002/api/gps/GetUserInTrajectorys",
                TrackBean.class, body, (Response.Listener<TrackBean>) answer::set, null));
        waitFor(() -> answer.get() != null);
        assertEquals(track.size(), answer.get().getResults().size());
        assertEquals(114.0579, Double.parseDouble(answer.get().getResults().get(0).getLongitude()), 1e-6);
    }
}
