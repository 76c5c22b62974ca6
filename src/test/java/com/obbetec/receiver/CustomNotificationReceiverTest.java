package com.obbetec.receiver;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.activity.CommunicationActivity;
import com.obbetec.activity.nim.ChatRoomActivity;
import com.obbetec.activity.nim.VideoStateChooseActivity;
import com.obbetec.bean.RoomBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CustomNotificationReceiverTest extends AppTestBase {

    /** What NIM broadcasts for a custom notification: 孙敏 invites to her room (its content is the room the server made). */
    public static VideoStateChooseActivity invitation(String roomId) throws Exception {
        CustomNotification notification = new CustomNotification();
        notification.setFromAccount("nim_sunmin");
        notification.setContent("{\"roomid\":\"" + roomId + "\",\"roomname\":\"" + roomId + "\",\"UserList\":["
                + "{\"WYID\":\"nim_sunmin\",\"Name\":\"孙敏\",\"Ucode\":\"010012\"},{\"WYID\":\"nim_zhangwei\",\"Name\":\"张伟\",\"Ucode\":\"010001\"}]}");
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app.getPackageName() + ".ACTION.RECEIVE_CUSTOM_NOTIFICATION").setPackage(app.getPackageName())
                .putExtra("com.netease.nim.EXTRA.BROADCAST_MSG", notification));
        Intent[] choose = {null};
        waitFor(() -> (choose[0] = started(VideoStateChooseActivity.class)) != null);
        return Robolectric.buildActivity(VideoStateChooseActivity.class, choose[0]).setup().get();
    }

    @Test
    public void anInvitationIsJoinedOrRefused() throws Exception {
        loginAs("13800000001", "123456");
        CommunicationActivity.videoStarted = false; // no call of his own being placed (as in a new process)
        VideoStateChooseActivity choose = invitation("room-sunmin-1");
        assertEquals("孙敏 邀请您加入视频通话", ((TextView) choose.findViewById(R.id.tv_inviter)).getText().toString());
        choose.findViewById(R.id.tv_join).performClick();
        Intent room = started(ChatRoomActivity.class);
        assertEquals("room-sunmin-1", room.getStringExtra("roomId"));
        assertEquals("nim_sunmin", room.getStringExtra("creator"));
        assertFalse(room.getBooleanExtra("isCreate", true));
        assertEquals(2, ((RoomBean) room.getSerializableExtra("bean")).getUserList().size());
        assertTrue(choose.isFinishing());

        VideoStateChooseActivity second = invitation("room-sunmin-2");
        second.findViewById(R.id.tv_refuse).performClick();
        assertTrue(second.isFinishing());
        assertNull(started(ChatRoomActivity.class));
    }
}
