package com.obbetec.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.obbetec.AppTestBase;
import com.obbetec.manager.DbManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest extends AppTestBase {

    /** What the launcher starts. */
    private static LaunchActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class);
        return Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
    }

    private static String nextStarted(final LaunchActivity activity) throws Exception {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashShowsThenOpensLoginAfterThreeSeconds() {
        LaunchActivity activity = launch();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedKeyLogsInByItselfAndARefusalGoesToLogin() throws Exception {
        SharedPreferences history = RuntimeEnvironment.getApplication().getSharedPreferences("history", Context.MODE_PRIVATE);
        history.edit().putString("key", "key-of-the-last-run").putString("account", "13800000001")
                .putString("pwd", Store.md5("123456")).commit();
        assertEquals(MainActivity.class.getName(), nextStarted(launch()));
        String key = server.store().keyOf("13800000001");
        assertEquals(key, DbManager.getInstance().getSession().getKey());
        assertEquals(key, history.getString("key", null));
        assertEquals("e4adba31-a29a-4013-8f92-f1741b093dd6", DbManager.getInstance().getJurisdiction().getGuid());

        history.edit().putString("pwd", Store.md5("654321")).commit();
        assertEquals(LoginActivity.class.getName(), nextStarted(launch()));
        assertEquals("自动登录失败!", ShadowToast.getTextOfLatestToast());
    }
}
