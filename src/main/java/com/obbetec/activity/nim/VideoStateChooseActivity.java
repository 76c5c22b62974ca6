package com.obbetec.activity.nim;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.obbetec.R;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.RoomBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An invitation to a video room, opened by CustomNotificationReceiver. The notification comes from the room's
 * creator; its content names the room (roomid, roomname) and its people (the UserList of RoomBean). The officer
 * joins the room (ChatRoomActivity as a member) or refuses it.
 */
public class VideoStateChooseActivity extends BaseActivity implements View.OnClickListener {

    private String creator;
    private String roomId;
    private String roomName;
    private RoomBean room;

    public static void start(Context context, CustomNotification notification) {
        Intent intent = new Intent(context, VideoStateChooseActivity.class);
        intent.putExtra("notification", notification);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_state_choose);
        CustomNotification notification = (CustomNotification) getIntent().getSerializableExtra("notification");
        try {
            JSONObject content = new JSONObject(notification.getContent());
            roomId = content.getString("roomid");
            roomName = content.optString("roomname", roomId);
        } catch (JSONException e) {
            showToast("视频邀请无效");
            finish();
            return;
        }
        creator = notification.getFromAccount();
        room = new Gson().fromJson(notification.getContent(), RoomBean.class);
        String inviter = creator;
        if (room.getUserList() != null) {
            for (RoomBean.UserListBean user : room.getUserList()) {
                if (creator.equals(user.getWYID())) {
                    inviter = user.getName();
                }
            }
        }
        ((TextView) findViewById(R.id.tv_inviter)).setText(inviter + " 邀请您加入视频通话");
        findViewById(R.id.tv_join).setOnClickListener(this);
        findViewById(R.id.tv_refuse).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_join) {
            Intent intent = new Intent(this, ChatRoomActivity.class);
            intent.putExtra("roomId", roomId);
            intent.putExtra("roomName", roomName);
            intent.putExtra("creator", creator);
            intent.putExtra("isCreate", false);
            intent.putExtra("bean", room);
            startActivity(intent);
        }
        finish();
    }
}
