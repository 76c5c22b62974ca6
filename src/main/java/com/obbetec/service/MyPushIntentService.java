package com.obbetec.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.Toast;

import com.orhanobut.logger.Logger;

import com.obbetec.R;
import com.obbetec.activity.AgentActivity;
import com.obbetec.activity.LaunchActivity;
import com.obbetec.activity.MainActivity;
import com.obbetec.activity.MessageActivity;
import com.obbetec.activity.TenantListActivity;
import com.obbetec.manager.DbManager;
import com.obbetec.util.ActivityStack;
import com.obbetec.util.AppUtils;
import com.obbetec.util.HtmlUtils;
import com.obbetec.util.LogUtil;
import com.google.gson.Gson;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import org.json.JSONObject;

/**
 * Handles Umeng push messages. A message with a non-empty "type" extra becomes a notification that
 * opens a screen chosen by that type. Any other message only shows a toast.
 */
public class MyPushIntentService extends UmengMessageService {

    private Handler handler;
    private NotificationManager notificationManager;
    private SharedPreferences historyPrefs;
    private Gson gson;
    private DbManager userManager;


    @Override
    public void onMessage(final Context context, Intent intent) {
        LogUtil.logError("\u6536\u5230\u63a8\u9001\u6536\u5230\u63a8\u9001\u6536\u5230\u63a8\u9001\u6536\u5230\u63a8\u9001\u6536\u5230\u63a8\u9001\u6536\u5230\u63a8\u9001\u6536\u5230\u63a8\u9001");
        try {
            // These helpers are created on the first message and kept for later ones.
            if (gson == null) {
                gson = new Gson();
            }
            if (userManager == null) {
                userManager = DbManager.getInstance();
            }
            if (historyPrefs == null) {
                historyPrefs = getSharedPreferences("history", Context.MODE_PRIVATE);
            }
            String msg = intent.getStringExtra("body");
            // The "body" extra must be JSON. A missing or malformed body throws, and the catch
            // below ends handling without a notification.
            final UMessage message = new UMessage(new JSONObject(msg));
            LogUtil.logError("message="+msg);
            // type stays empty when extra is null or empty, which sends the message to the toast
            // branch.
            String type = "";
            Map<String, String> extra = message.extra;
            if (extra != null && extra.size() > 0) {
                type = extra.get("type");//信息类型
                String guid = extra.get("guid");
                String num = extra.get("num");
                String jurisdictionid = extra.get("jurisdictionid");
                String data = extra.get("data");
            }
            // The click is reported for every parsed message, whether or not a notification
            // follows.
            UTrack.getInstance(getApplicationContext()).trackMsgClick(message);
            if (!TextUtils.isEmpty(type)) {
                if (notificationManager == null) {
                    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                }
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
                Resources res = context.getResources();
                Bitmap btm = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher);
                //API 26 及以上需要通知渠道
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The channel id doubles as its name. Once a channel exists, its sound,
                    // vibration and importance stay as first created, even when this code runs
                    // again.
                    String CHANNEL_ID = "社区警务";// The id of the channel.
                    String CHANNEL_NAME = "社区警务"; //渠道名字
                    int importance = NotificationManager.IMPORTANCE_DEFAULT;
                    NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
                    // 针对O的新api
                    mChannel.canBypassDnd();
                    // 开启指示灯，如果设备有的话
                    mChannel.enableLights(true);
                    //是否可以显示角标   8。0新特性
                    mChannel.canShowBadge();
                    //设置锁屏可见性 VISIBILITY_SECRET=-1 锁屏不显示
                    mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                    // 设置是否应在绕过“请勿打扰”模式时覆盖应用的通知
                    mChannel.setBypassDnd(true);
                    // 设置指示灯颜色 灯可能无效
                    mChannel.setLightColor(Color.RED);
                    // 是否显示指示灯
                    mChannel.shouldShowLights();
                    // 设置震动
                    mChannel.enableVibration(true);
                    // 设置声音铃声
                    mChannel.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.push_sound),
                            Notification.AUDIO_ATTRIBUTES_DEFAULT);
                    // On API 26 and above, a notification without a channel is not shown.
                    builder.setChannelId(CHANNEL_ID);
                    notificationManager.createNotificationChannel(mChannel);
                }
                builder.setLargeIcon(btm)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle("社区智慧警务")
                        .setContentText(HtmlUtils.toPlainText(message.text))
                        .setTicker(message.title)
                        .setContentIntent(PendingIntent.getActivity(this, 0, buildTargetIntent(context, type), PendingIntent.FLAG_UPDATE_CURRENT));
                builder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
                // This builder sound and the defaults above only take effect below API 26. From
                // API 26 on, the channel settings decide.
                builder.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.push_sound));
                builder.setAutoCancel(true);
                // The current time is cast to int and used as the id, so each notification gets a
                // new id and does not replace earlier ones. The id may be negative.
                notificationManager.notify((int) System.currentTimeMillis(), builder.build());
            } else {
                // The toast is posted to the main looper, so it works whatever thread onMessage
                // runs on.
                handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "未知数据类型", Toast.LENGTH_SHORT).show();
                    }
                });
            }

        } catch (Exception e) {
            // Any exception ends handling of this message, and no notification is shown.
            Logger.d(e.getMessage(), new Object[0]);
        }
    }

    /**
     * Routes by type only while the app is running and MainActivity is in the stack. In every
     * other case it opens LaunchActivity.
     */
    private Intent buildTargetIntent(Context context, String type) {
        Logger.d("type==" + type);
        Intent intent = new Intent();
        if (AppUtils.isAppRunning(context)) {
            if (ActivityStack.hasActivity(MainActivity.class)) {
                LogUtil.logError("主页面存在");
                // type is non-empty here because the caller checks it first. A switch on a null
                // String would throw.
                switch (type) {
                    case "MediationPush":
                        intent.setClass(context, AgentActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        break;
                    case "ListingPush":
                        intent.setClass(context, TenantListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        break;
                    default:
                        intent.setClass(context, MessageActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        break;
                }
            } else {
                intent = new Intent(context, LaunchActivity.class);
                // REORDER_TO_FRONT brings an existing LaunchActivity to the front instead of
                // stacking another one.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
        } else {
            intent = new Intent(context, LaunchActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        return intent;
    }
}
