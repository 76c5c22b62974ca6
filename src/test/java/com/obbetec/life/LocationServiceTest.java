package com.obbetec.life;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.obbetec.AppTestBase;
import com.obbetec.manager.DbManager;
import com.obbetec.util.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest extends AppTestBase {
    private static final String OFFICER = "a1f3c2d4-1001-4b6e-8f10-000000000002";

    @Test
    public void keepsAndUploadsTheDutyTrack() throws Exception {
        grantLastRequest(loginAs("13800000002", "abc123"));
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> "6".equals(PrefsUtils.getPreference(app, "PointCount", ""))); // MainActivity's GPS config
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5431);
        fix.setLongitude(114.0579);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        final List<Map<String, Object>> track = server.store().tracks.get(server.store().trackTable(OFFICER));
        Pending pending = new Pending();

        // As MainActivity.startServices: the fix is kept through DbManager. The upload timer (a java.util.Timer on
        // real time, at start, then every 60 s) may send it at once or find nothing yet.
        final long start = awayFromMidnight();
        Intent intent = new Intent(app, LocationService.class);
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, intent).create().startCommand(0, 1);
        waitFor(() -> DbManager.getDaoSession(app).getLocationDao().count() + track.size() > 0);
        stopUploads(service.get(), pending);
        final int sent = track.size();
        // A restart of the duty services (stopServices, startServices) uploads the kept points at once. Seven are
        // kept (no new fix comes in), six (the stand-in's PointCount) are sent; the seventh waits for the next upload.
        service.destroy();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        keepFixes(7, start);
        service = Robolectric.buildService(LocationService.class, intent).create().startCommand(0, 1);
        stopUploads(service.get(), pending);
        service.destroy();
        pending.stop();
        assertEquals(sent + 6, track.size());
        assertEquals(1, DbManager.getDaoSession(app).getLocationDao().count());
        assertEquals(OFFICER, track.get(sent).get("UserInfoID"));
        assertEquals(22.5431, Double.parseDouble((String) track.get(sent).get("Latitude")), 1e-6);
    }
}
