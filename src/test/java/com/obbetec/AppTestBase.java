package com.obbetec;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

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

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import server.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server behind the JVM's proxy setting, and gives each test the fresh database that a
 * new process would have (DbManager keeps its DAOs in statics, which outlive Robolectric's per-test application).
 */
public abstract class AppTestBase {
    protected static StandInServer server;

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
        return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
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
