package com.obbetec.activity.nim;

import android.content.Intent;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.obbetec.AppTestBase;
import com.obbetec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomTwoActivityTest extends AppTestBase {

    @Test
    public void showsBothPeopleMutesAndGoesBack() throws Exception {
        loginAs("13800000001", "123456");
        // nothing in the app opens this one-to-one room: started by intent, 张伟 as its creator
        String roomId = UUID.randomUUID().toString();
        ChatRoomTwoActivity room = Robolectric.buildActivity(ChatRoomTwoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatRoomTwoActivity.class).putExtra("roomId", roomId)
                        .putExtra("roomName", roomId).putExtra("creator", "nim_zhangwei").putExtra("isCreate", true)).setup().get();
        ViewGroup main = room.findViewById(R.id.mainview);
        ViewGroup small = room.findViewById(R.id.id_small_view_container);
        waitFor(() -> main.getChildCount() == 1); // his own video fills the screen

        AVChatManager.getInstance().userJoined(roomId, "nim_sunmin");
        waitFor(() -> small.getChildCount() == 1);
        room.findViewById(R.id.id_audio_toggle_button).performClick();
        assertTrue(AVChatManager.getInstance().isLocalAudioMuted());
        AVChatManager.getInstance().userLeft(roomId, "nim_sunmin", 0);
        waitFor(() -> small.getChildCount() == 0);
        assertEquals(1, main.getChildCount());

        room.findViewById(R.id.id_back_button).performClick();
        assertTrue(room.isFinishing());
    }
}
