package com.obbetec;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Overlay;
import com.obbetec.bean.GroupBean;
import com.obbetec.fragment.HomeFragment;

import com.obbetec.activity.LoginActivity;
import com.obbetec.activity.MainActivity;
import com.obbetec.util.PrefsUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import server.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server behind the JVM's proxy setting, and gives each test the fresh database that a
 * new process would have (DbManager keeps its DAOs in statics, which outlive Robolectric's per-test application).
 */
public abstract class AppTestBase {
    protected static StandInServer server;
    /** The MainActivity that the last loginAs opened, to pause and resume it. */
    protected static ActivityController<MainActivity> mainScreen;
    /** A 1x1 PNG, as the picker hands back a photo. */
    protected static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void freshProcess() throws Exception {
        for (String name : new String[]{"instance", "daoSession", "daoMaster"}) {
            Field field = DbManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        DbManager.getInstance().init(RuntimeEnvironment.getApplication());
        // ButterKnife turns clicks back on with a posted runnable that a finished test may never have run
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    /**
     * Logs in through LoginActivity as a user does (licence already agreed) and returns the MainActivity that it
     * opens, with the session, jurisdictions, menus and dictionary stored.
     */
    protected static MainActivity loginAs(String name, String password) throws Exception {
        PrefsUtils.putPreference(RuntimeEnvironment.getApplication(), "isRead", true);
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_name)).setText(name);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent next = shadowOf(login).peekNextStartedActivity();
                return next != null && next.getComponent() != null;
            }
        });
        mainScreen = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        return mainScreen.get();
    }

    /** Logs in as loginAs does, with the role (jurisdiction of a body) that the officer last worked as on this device. */
    protected static MainActivity loginAs(String name, String password, String role, String body) throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("history", Context.MODE_PRIVATE).edit()
                .putString("JurisdictionID", role).putString("BodyID", body).commit();
        return loginAs(name, password);
    }

    /** Runs the main looper until the condition holds: answers from the server arrive on other threads. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and lets the main looper run (ButterKnife ignores a second tap until then). */
    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Clicks the view under root whose text is the given one; false when there is none. */
    protected static boolean click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick(); // a radio button or check box has no listener of its own: it still counts as clicked
            return true;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (click(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list's own adapter, inside the wrapper that its header and footer views add. */
    protected static ListAdapter adapter(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Opens a filter row's cascade popup (district, station, room) and picks the entry at the position. */
    protected static void chooseOrg(View root, int row, int position) {
        root.findViewById(row).performClick();
        idle();
        ListView options = popup().getContentView().findViewById(R.id.ls_keyword);
        options.getAdapter().getView(position, null, options).performClick();
        idle();
    }

    protected static void chooseOrg(Activity activity, int row, int position) {
        chooseOrg(activity.getWindow().getDecorView(), row, position);
    }

    /** The next started activity of the class, skipping others (the main screen may have opened settings). */
    protected static Intent started(Class<?> type) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return next;
        }
        return null;
    }

    /** The system's permission dialog answers the activity's last request: everything asked is granted. */
    protected static void grantLastRequest(Activity activity) {
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        Intent dialog = activity.getPackageManager().buildRequestPermissionsIntent(asked);
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length])); // all PERMISSION_GRANTED
    }

    /** Location granted and the device's last known fix at the point. */
    protected static void locatedAt(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /**
     * Lets a duty service's upload timer (a java.util.Timer on real time, its field "timer") finish the run that is
     * due, stops it, and waits until the answers to what it sent are handled: one thread runs a timer's tasks in
     * order, so a task scheduled now runs after the upload that was due before it.
     */
    protected static void stopUploads(Object service, final Pending pending) throws Exception {
        idle(); // the services set their timer up from a message to themselves
        Field field = service.getClass().getDeclaredField("timer");
        field.setAccessible(true);
        Timer timer = (Timer) field.get(service);
        final CountDownLatch ran = new CountDownLatch(1);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ran.countDown();
            }
        }, 0);
        waitFor(() -> ran.getCount() == 0 && pending.none());
        timer.cancel();
    }

    /**
     * Now, at least a minute away from midnight (it waits there): the duty services drop fixes from before today,
     * so a test that keeps fixes starts here and stays within the day.
     */
    protected static long awayFromMidnight() throws InterruptedException {
        java.util.Calendar now = java.util.Calendar.getInstance();
        int second = now.get(java.util.Calendar.HOUR_OF_DAY) * 3600 + now.get(java.util.Calendar.MINUTE) * 60
                + now.get(java.util.Calendar.SECOND);
        if (second < 60 || second >= 86400 - 60) Thread.sleep(((86400 + 60 - second) % 86400 + 1) * 1000L);
        return System.currentTimeMillis();
    }

    /**
     * Keeps fixes of the session officer's duty track until the phone holds n, as the duty services keep theirs: a
     * second apart, before the time (so none shares its second with a fix that a service keeps after it).
     */
    protected static void keepFixes(int n, long before) {
        String userId = RuntimeEnvironment.getApplication().getSharedPreferences("history", Context.MODE_PRIVATE).getString("key", "");
        String category = DbManager.getInstance().getDictionaryGuid("ESL_YHGJ");
        long kept = DbManager.getDaoSession(RuntimeEnvironment.getApplication()).getLocationDao().count();
        for (long i = n - kept; i > 0; i--) {
            com.obbetec.db.Location fix = new com.obbetec.db.Location();
            fix.setGuid(java.util.UUID.randomUUID().toString());
            fix.setUserInfoID(userId);
            fix.setCategoryID(category);
            fix.setLatitude(22.5431);
            fix.setLongitude(114.0579);
            fix.setAppTime(com.obbetec.util.DateUtil.formatTimestamp(before - i * 1000L));
            DbManager.getInstance().saveLocation(fix);
        }
    }

    protected static HomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no HomeFragment");
    }

    /** Taps the business tab's module of that title and returns the intent it starts. */
    protected static Intent openModule(MainActivity main, String title) {
        main.findViewById(R.id.rb_business).performClick();
        idle();
        GridView grid = main.findViewById(R.id.ngv_group);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (title.equals(((GroupBean) grid.getAdapter().getItem(i)).getName())) {
                grid.performItemClick(null, i, i);
                return shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError(title + " is not in the grid");
    }

    /** The overlays of the given type on the map. */
    protected static <T extends Overlay> List<T> overlays(BaiduMap map, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Overlay o : map.getOverlays()) if (type.isInstance(o)) out.add(type.cast(o));
        return out;
    }

    /** Watches the app's Volley queue, so that a test can wait until every answer has been delivered or dropped. */
    public static class Pending implements RequestQueue.RequestEventListener {
        private final Set<Request<?>> requests = Collections.synchronizedSet(new HashSet<Request<?>>());

        public Pending() {
            RequestManager.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue().addRequestEventListener(this);
        }

        @Override
        public void onRequestEvent(Request<?> request, int event) {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) requests.add(request);
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) requests.remove(request);
        }

        public boolean none() {
            return requests.isEmpty();
        }

        public void stop() {
            RequestManager.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue().removeRequestEventListener(this);
        }
    }
}
