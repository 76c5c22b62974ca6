package com.obbetec;

import android.os.Looper;

import com.obbetec.manager.DbManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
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
    public void freshDatabase() throws Exception {
        for (String name : new String[]{"instance", "daoSession", "daoMaster"}) {
            Field field = DbManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        DbManager.getInstance().init(RuntimeEnvironment.getApplication());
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
}
