package com.obbetec.activity.nim;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.bean.RoomBean;
import com.obbetec.nim.avchat.AvChatStateListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomActivityTest extends AppTestBase {

    static String label(View room, int infoLayout) {
        return ((TextView) ((ViewGroup) room.findViewById(infoLayout)).getChildAt(0)).getText().toString();
    }

    /** FloatVideoWindowService's small window, if it is on screen. */
    static View floatWindow() {
        WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (v.findViewById(R.id.fl_container) != null) return v;
        }
        return null;
    }

    @Test
    public void showsTheTilesMutesCountsFloatsOnHomeAndLeavesOnHangUp() throws Exception {
        loginAs("13800000001", "123456");
        // the room as the address book opens it once the server has its people (张伟 calls 孙敏)
        String roomId = UUID.randomUUID().toString();
        RoomBean people = new Gson().fromJson("{\"UserList\":[{\"WYID\":\"nim_zhangwei\",\"Name\":\"张伟\",\"Ucode\":\"010001\"},"
                + "{\"WYID\":\"nim_sunmin\",\"Name\":\"孙敏\",\"Ucode\":\"010012\"}]}", RoomBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatRoomActivity.class).putExtra("roomId", roomId)
                .putExtra("roomName", roomId).putExtra("creator", "nim_zhangwei").putExtra("isCreate", true).putExtra("bean", people);
        boolean[] left = {false};
        AvChatStateListener leaving = new AvChatStateListener() {
            @Override
            public void onLeaveChannel() {
                left[0] = true;
            }
        };
        AVChatManager.getInstance().observeAVChatState(leaving, true);
        ActivityController<ChatRoomActivity> controller = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup();
        ChatRoomActivity room = controller.get();
        View screen = room.getWindow().getDecorView();
        ViewGroup creatorTile = room.findViewById(R.id.creator_container);
        ViewGroup memberTile = room.findViewById(R.id.member_container0);
        waitFor(() -> creatorTile.getChildCount() == 1); // his own video, once joined
        assertEquals("张伟", label(screen, R.id.creator_info_layout));

        AVChatManager.getInstance().userJoined(roomId, "nim_sunmin"); // 孙敏 joins from her phone
        waitFor(() -> memberTile.getChildCount() == 1);
        assertEquals("孙敏", label(screen, R.id.member_info_layout0));
        room.findViewById(R.id.switch_audio).performClick();
        assertTrue(AVChatManager.getInstance().isLocalAudioMuted());
        TextView time = room.findViewById(R.id.call_time_text);
        // the clock is a real-time Timer: any count past 00:00, however slow the machine
        waitFor(() -> time.getText().toString().matches("通话\\d\\d:\\d\\d") && !"通话00:00".equals(time.getText().toString()));

        AVChatManager.getInstance().userLeft(roomId, "nim_sunmin", 0);
        waitFor(() -> memberTile.getChildCount() == 0);
        assertEquals(1, creatorTile.getChildCount());
        assertEquals(View.GONE, room.findViewById(R.id.member_info_layout0).getVisibility());

        // Home: the small window shows; a tap on it brings the room back
        System.setProperty("robolectric.bindRealServices", "true");
        try {
            room.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
            View[] window = {null};
            waitFor(() -> (window[0] = floatWindow()) != null);
            window[0].findViewById(R.id.fl_container).performClick();
            Intent back = started(ChatRoomActivity.class);
            assertTrue(back.getBooleanExtra("float", false));
            controller.newIntent(back);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
            assertNull(floatWindow());
            assertEquals(View.GONE, room.findViewById(R.id.overlay_layout).getVisibility());
            assertEquals(1, creatorTile.getChildCount());
        } finally {
            System.clearProperty("robolectric.bindRealServices");
        }

        room.findViewById(R.id.close_button).performClick(); // hang up
        assertTrue(room.isFinishing());
        controller.pause().stop().destroy();
        waitFor(() -> left[0]);
        AVChatManager.getInstance().observeAVChatState(leaving, false);
    }
}
