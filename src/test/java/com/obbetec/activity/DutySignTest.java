package com.obbetec.activity;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.life.LocationService;
import com.obbetec.util.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DutySignTest extends AppTestBase {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private final List<String> started = new ArrayList<>();
    private final List<String> stopped = new ArrayList<>();

    /** Whether LocationService was started (or stopped) since the list was last cleared. */
    private boolean location(List<String> seen) {
        for (Intent i; (i = seen == started ? shadowOf(app()).getNextStartedService() : shadowOf(app()).getNextStoppedService()) != null; ) {
            if (i.getComponent() != null) seen.add(i.getComponent().getClassName());
        }
        return seen.contains(LocationService.class.getName());
    }

    private static String lastCategory(String officerGuid) {
        return String.valueOf(server.store().workState(officerGuid).get("CategoryID"));
    }

    private static String popupText() {
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? ((TextView) popup.getContentView().findViewById(R.id.tv_sign_result)).getText().toString() : "";
    }

    /** The user allows location when MainActivity asks (its check always asks): GPSConfig, then the duty state. */
    private static void allowLocation(MainActivity main) {
        main.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
    }

    @Test
    public void signsInKeepsTheStateOverARestartAndSignsOutEarlyAfterConfirming() throws Exception {
        locatedAt(41.807, 123.435);
        String guid = (String) server.store().officer("13800000001").get("Guid");
        String onDuty = server.store().dictionaryGuid("JW_ESL_ZG");
        Pending pending = new Pending(); // the home tab's duty state, asked for at login, answered before the sign-in
        MainActivity main = loginAs("13800000001", "123456");
        final TextView button = home(main).getView().findViewById(R.id.tv_sign_in);
        allowLocation(main);
        waitFor(() -> pending.none() && Boolean.FALSE.equals(PrefsUtils.getPreference(app(), "is_run", true)));
        pending.stop();
        location(started);
        started.clear();

        // sign in: SqjwAddWorkHistory stores the entry, SignPopup shows, the duty services start
        home(main).getView().findViewById(R.id.ll_home_sign_in).performClick();
        waitFor(() -> "签出".equals(button.getText().toString()));
        assertEquals(onDuty, lastCategory(guid));
        assertEquals("签到成功", popupText());
        assertTrue(location(started));

        // restart: GetEntityWorkHistoryState gives the on-duty state back to the button and the services
        started.clear();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        final TextView button2 = home(again).getView().findViewById(R.id.tv_sign_in);
        allowLocation(again);
        waitFor(() -> "签出".equals(button2.getText().toString()) && location(started));

        // sign out under two hours: ConfirmPopup asks first, then SignPopup and the services stop
        location(stopped);
        stopped.clear();
        home(again).getView().findViewById(R.id.ll_home_sign_in).performClick();
        waitFor(() -> shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm_ok) != null);
        assertEquals(onDuty, lastCategory(guid));
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm_ok).performClick();
        waitFor(() -> "签到".equals(button2.getText().toString()));
        assertEquals(server.store().dictionaryGuid("JW_ESL_LG"), lastCategory(guid));
        assertEquals("签出成功", popupText());
        assertTrue(location(stopped));
        assertEquals(false, PrefsUtils.getPreference(app(), "is_run", true));
    }
}
