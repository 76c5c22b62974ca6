package com.obbetec.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.obbetec.activity.CommunicationActivity;
import com.obbetec.activity.nim.VideoStateChooseActivity;
import com.obbetec.manager.DbManager;
import com.obbetec.util.LogUtil;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

public class CustomNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is prefixed with this app's package name, so only broadcasts built with that
        // same prefix pass the check.
        String action = context.getPackageName() + ".ACTION.RECEIVE_CUSTOM_NOTIFICATION";
        if (action.equals(intent.getAction())) {
            Log.e("TAG", "收到消息了");
            CustomNotification notification = (CustomNotification) intent.getSerializableExtra("com.netease.nim.EXTRA.BROADCAST_MSG");
            LogUtil.logError("receive\u6536\u52301111111111111111111111" + notification.getContent() + "-------------" + notification.getFromAccount());
            // The call chooser opens only when no video session is running here and the sender is
            // not this user's own account, which is "esl_" followed by the session's mobile
            // number.
            if (!CommunicationActivity.videoStarted && !notification.getFromAccount().equals("esl_" + DbManager.getInstance().getSession().getMobile())) {
                LogUtil.logError("receive\u6536\u523022222222222222222222222");
                VideoStateChooseActivity.start(context, notification);
            }

        }
    }
}
