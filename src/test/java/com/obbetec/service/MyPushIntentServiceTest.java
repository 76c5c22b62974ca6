package com.obbetec.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.obbetec.AppTestBase;
import com.obbetec.activity.AgentActivity;
import com.obbetec.activity.LaunchActivity;
import com.obbetec.activity.MessageActivity;
import com.obbetec.activity.TenantListActivity;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyPushIntentServiceTest extends AppTestBase {

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Hands a message of that type to the service registered with push, as push does, and returns the screen its notification opens. */
    @SuppressWarnings("unchecked")
    private static String deliver(String type) throws Exception {
        final List<Notification> before = new ArrayList<>(shadowOf(notifications()).getAllNotifications());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // messages come at different times (the notification id is the time)
        Class<? extends Service> registered = (Class<? extends Service>) Class.forName(
                PushAgent.getInstance(RuntimeEnvironment.getApplication()).getPushIntentServiceClass());
        Intent intent = new Intent().putExtra("body",
                "{\"body\": {\"title\": \"新消息\", \"text\": \"<b>有一条</b>待办\"}, \"extra\": {\"type\": \"" + type + "\"}}");
        Robolectric.buildService(registered, intent).create().startCommand(0, before.size() + 1);
        waitFor(() -> shadowOf(notifications()).size() == before.size() + 1);
        List<Notification> added = new ArrayList<>(shadowOf(notifications()).getAllNotifications());
        added.removeAll(before);
        Notification latest = added.get(0);
        assertEquals("有一条待办", shadowOf(latest).getContentText().toString());
        return shadowOf(latest.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void routesEachMessageTypeToItsScreen() throws Exception {
        loginAs("13800000001", "123456");
        assertEquals(MyPushIntentService.class.getName(), PushAgent.getInstance(RuntimeEnvironment.getApplication()).getPushIntentServiceClass());

        assertEquals(AgentActivity.class.getName(), deliver("MediationPush"));
        assertEquals(TenantListActivity.class.getName(), deliver("ListingPush"));
        assertEquals(MessageActivity.class.getName(), deliver("NoticePush"));

        // the app's process is gone: the notification starts the app
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(new ArrayList<ActivityManager.RunningAppProcessInfo>());
        assertEquals(LaunchActivity.class.getName(), deliver("MediationPush"));
    }
}
