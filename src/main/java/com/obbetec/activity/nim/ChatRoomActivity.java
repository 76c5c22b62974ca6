/*
 * Runs a multi-party video room: onCreate reads the room id, the creator account and the room
 * details from the launching intent, joins the room through the AV chat SDK with the front camera
 * and audio on, and onDestroy tears it all down. The SDK state listener keeps joinedAccounts up to
 * date. The creator's video goes into its own container, and up to five other accounts go into
 * numbered member slots tracked by the members list. Tapping a tile opens an overlay that shows
 * one participant enlarged in mainContainer and empties the grid; tapping the overlay rebuilds the
 * grid from joinedAccounts. A one-second timer drives the call clock, a one-minute timer finishes
 * the activity if no remote user joined, and a home-key receiver binds a floating video window
 * service whose return intent restores the grid.
 */
package com.obbetec.activity.nim;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetec.R;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.MemberBean;
import com.obbetec.bean.RoomBean;
import com.obbetec.util.DisplayHelper.CurrentAccount;
import com.obbetec.nim.avchat.AvChatStateListener;
import com.obbetec.fragment.CommunicationNewFragment;
import com.obbetec.service.FloatVideoWindowService;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoCapturerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class ChatRoomActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static, so every instance of the activity shares it. onUserJoined sets it, onCreate clears
     * it after starting the join, and the one-minute timeout task reads it to decide whether to
     * finish.
     */
    public static boolean remoteJoined = false;
    /**
     * Created once in joinAvChatRoom and reused. It stays null until then, which is why the
     * switch-camera click checks it first.
     */
    protected AVChatCameraCapturer cameraCapturer;
    private String creatorAccount;
    public String roomId;
    public RoomBean room;
    private String roomName;
    private boolean isCreate = false;
    /**
     * Written only by callTimerTask on the timer's thread. Minutes are not capped at 59, so 3725
     * seconds is shown as 62:05.
     */
    private int callSeconds = 0;
    /**
     * Created only after the join succeeds. onDestroy cancels it so that a pending timeout cannot
     * call finish later.
     */
    private Timer joinTimeoutTimer;
    private Timer callTimer;
    /**
     * Accounts currently in the room, including the local account once the call is established.
     * Entries are added only after a contains check, so each account appears once. Their order
     * decides the order in which the grid is rebuilt and which account joinedAccounts.get(0)
     * returns.
     */
    private List<String> joinedAccounts;

    /**
     * Slot assignments for non-creator participants. Each entry's num is an index from 0 to 4 into
     * memberContainers, the creator is never added, and addMemberRender stops adding at five
     * entries.
     */
    private List<MemberBean> members;
    private TextView backText;
    private TextView callTimeText;
    private ImageView closeButton;

    private FrameLayout memberContainer0, memberContainer1, memberContainer2, memberContainer3, memberContainer4, creatorContainer, mainContainer;
    private LinearLayout memberInfo0, memberInfo1, memberInfo2, memberInfo3, memberInfo4, creatorInfoLayout, mainInfoLayout;
    private RelativeLayout overlayLayout;

    /**
     * Filled in initViews so that index i refers to member_container i and member_info_layout i.
     * Slot numbers from MemberBean index into these arrays.
     */
    private ViewGroup[] memberContainers = new ViewGroup[5];
    private ViewGroup[] memberInfoLayouts = new ViewGroup[5];

    private ImageView switchButton, videoButton, audioButton;

    /**
     * Created lazily and reused for every creator render, so setupRenderer always binds this
     * single surface.
     */
    AVChatSurfaceViewRenderer creatorRenderer;
    /**
     * Created lazily on the first enlarge and then reused for every participant shown in the
     * overlay.
     */
    AVChatSurfaceViewRenderer mainRenderer;

    /**
     * Bound by HomeWatcherReceiver when the home key is pressed. It is unbound when the floating
     * window sends the activity back and again in onDestroy. onServiceConnected fetches the
     * service from the binder but keeps no reference to it.
     */
    ServiceConnection floatConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ((FloatVideoWindowService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
    private HomeWatcherReceiver homeWatcher = null;
    /**
     * Registered at the end of joinAvChatRoom and unregistered in onDestroy if it was created.
     */
    private Observer<StatusCode> onlineStatusObserver;

    /**
     * The intent extras are read before initViews and joinAvChatRoom because the join uses roomId.
     * The state listener is registered before the join so that callbacks which follow it are
     * delivered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avchat_ideal);
        homeWatcher = new HomeWatcherReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(homeWatcher, filter);
        // Clears the starting flag on CommunicationNewFragment now that the room screen is up.
        CommunicationNewFragment.isVideoStarting = false;
        Intent intent = getIntent();
        creatorAccount = intent.getStringExtra("creator");
        roomId = intent.getStringExtra("roomId");
        roomName = intent.getStringExtra("roomName");
        isCreate = intent.getBooleanExtra("isCreate", false);
        // May be null if the extra is absent; refreshUserInfo checks for null before using it.
        room = (RoomBean) intent.getSerializableExtra("bean");
        members = new ArrayList<>();
        joinedAccounts = new ArrayList<>();
        Log.e("TAG", "creator=" + creatorAccount + "，roomId=" + roomId + "，roomName=" + roomName + "，isCreate=" + isCreate);

        initViews();
        observeCallState(true);
        joinAvChatRoom();

        remoteJoined = false;

    }

    /**
     * Cancels both timers first so their tasks stop running, then releases the receiver, the
     * service binding and both SDK observers, and finally leaves the room when a room id was
     * supplied.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (callTimer != null) {
            callTimer.cancel();
            callTimer = null;
        }

        if (joinTimeoutTimer != null) {
            joinTimeoutTimer.cancel();
            joinTimeoutTimer = null;
        }

        // Unregistering is wrapped in try because the framework throws if the receiver is not
        // registered.
        if (homeWatcher != null) {
            try {
                unregisterReceiver(homeWatcher);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The service is bound only after a home-key press, and unbindService throws
        // IllegalArgumentException when nothing is bound, so the call is guarded.
        try {
            unbindService(floatConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
        observeCallState(false);
        if (onlineStatusObserver != null) {
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, false);
        }
        if (roomId != null) {
            leaveAvChatRoom();
        }
    }

    /**
     * The volume keys adjust the voice-call stream rather than the default stream, and returning
     * true consumes the key. Any other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * An intent with float set to true means the user came back from the floating window. The
     * binding is dropped, and the grid is rebuilt after 800 ms.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Returning from the floating window: go back to the grid layout
            if (intent.getBooleanExtra("float", false)) {
                unbindService(floatConnection);
                // The handler is created in onNewIntent, which runs on the main thread, so the
                // delayed runnable also touches the views on the UI thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        overlayLayout.setVisibility(View.GONE);
                        mainContainer.removeAllViews();
                        resetVideoViews();
                    }
                }, 800);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enables RTC, applies the video parameters, enables video, installs the camera capturer only
     * once and starts the local preview, and only then asks to join. The outcome arrives through
     * the callback. The online-status observer is registered right after the join request,
     * whatever its result turns out to be.
     */
    private void joinAvChatRoom() {

        AVChatManager.getInstance().enableRtc();

        AVChatParameters parameters = new AVChatParameters();
        parameters.setBoolean(AVChatParameters.KEY_VIDEO_DEFAULT_FRONT_CAMERA, true);
        parameters.setBoolean(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, false);
        parameters.setInteger(AVChatParameters.KEY_VIDEO_QUALITY, 5);
        AVChatManager.getInstance().setParameters(parameters);

        AVChatManager.getInstance().enableVideo();
        if (cameraCapturer == null) {
            cameraCapturer = AVChatVideoCapturerFactory.createCameraCapturer();
            AVChatManager.getInstance().setupVideoCapturer(cameraCapturer);
        }
        AVChatManager.getInstance().startVideoPreview();

        // Asynchronous: the rest of this method runs before any of the callbacks below.
        AVChatManager.getInstance().joinRoom2(roomId, AVChatType.VIDEO, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData avChatData) {
                Log.e("TAG", "join channel success, extra:" + avChatData.getExtra());
                AVChatParameters parameters = new AVChatParameters();
                parameters.setBoolean(AVChatParameters.KEY_AUDIO_REPORT_SPEAKER, true);
                AVChatManager.getInstance().setParameters(parameters);
                AVChatManager.getInstance().enableAudienceRole(false);

                AVChatManager.getInstance().muteLocalAudio(false);
                // This may run only once per activity, because callTimerTask is a single TimerTask
                // instance and Timer.schedule throws IllegalStateException for a task that is
                // already scheduled.
                startCallTimer();
                // Leave the room if nobody else has joined within a minute
                joinTimeoutTimer = new Timer();
                // The task runs on the timer's own thread 60 * 1000 ms = 60 s after the join and
                // calls finish only when remoteJoined is still false.
                joinTimeoutTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (!remoteJoined) {
                            finish();
                        }
                    }
                }, 60 * 1000);
            }

            @Override
            public void onException(Throwable e) {
                finish();
            }

            // Code 404 gets a call-ended message and any other code is shown with its number.
            // finish runs after the toast in every case.
            @Override
            public void onFailed(int i) {
                try {
                    Log.e("TAG", "加入房间失败Code:" + i);
                    if (i == 404) {
                        showToastOnUiThread("本次通话已结束");
                    } else {
                        showToastOnUiThread("加入房间失败Code:" + i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }

                finish();
            }
        });
        onlineStatusObserver = new Observer<StatusCode>() {
            @Override
            public void onEvent(StatusCode code) {
                Log.e("TAG", "User status changed to: " + code);
                // wontAutoLogin marks a status from which the SDK will not log in again on its
                // own, such as another device logging in, so the room is closed.
                if (code.wontAutoLogin()) {
                    showToastOnUiThread("其他端登录");
                    finish();
                }
            }
        };
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, true);
    }

    /**
     * Scans members for an entry whose num equals n. It returns false for an empty list, which
     * lets addMemberRender pick the lowest free slot.
     */
    public boolean isSlotOccupied(int n) {
        if (members == null || members.size() <= 0) {
            return false;
        } else {
            for (MemberBean item : members) {
                if (n == item.getNum()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Empties the creator container and all five member slots and clears members, then replays
     * joinedAccounts in order. Slots are therefore handed out again from 0 in join order: if
     * creator A, then B, C and D joined and C left, B gets slot 0 and D slot 1. mainContainer and
     * the info labels are left unchanged.
     */
    public void resetVideoViews() {
        creatorContainer.removeAllViews();
        memberContainer0.removeAllViews();
        memberContainer1.removeAllViews();
        memberContainer2.removeAllViews();
        memberContainer3.removeAllViews();
        memberContainer4.removeAllViews();
        members.clear();
        for (String account : joinedAccounts) {
            showCreatorVideo(account);
            addMemberRender(account);
        }
    }

    /**
     * Hides every label, then shows the creator label only when the creator's WYID appears in the
     * room user list. Each info layout must hold TextViews at child 0 (name) and child 1 (ucode).
     */
    public void refreshUserInfo() {
        creatorInfoLayout.setVisibility(View.GONE);
        for (int i = 0; i < 5; i++) {
            memberInfoLayouts[i].setVisibility(View.GONE);
        }
        if (room != null && room.getUserList().size() > 0) {
            for (RoomBean.UserListBean item : room.getUserList()) {
                if (creatorAccount.equals(item.getWYID())) {
                    creatorInfoLayout.setVisibility(View.VISIBLE);
                    ((TextView) creatorInfoLayout.getChildAt(0)).setText(item.getName());
                    ((TextView) creatorInfoLayout.getChildAt(1)).setText(item.getUcode());
                }
            }
        }

        // Member label i is chosen by position in members, not by the entry's slot number. It is
        // made visible even when no user in the list matches the account.
        for (int i = 0; i < members.size(); i++) {
            memberInfoLayouts[i].setVisibility(View.VISIBLE);
            if (room != null && room.getUserList().size() > 0) {
                for (RoomBean.UserListBean item : room.getUserList()) {
                    if (members.get(i).getAccount().equals(item.getWYID())) {
                        ((TextView) memberInfoLayouts[i].getChildAt(0)).setText(item.getName());
                        ((TextView) memberInfoLayouts[i].getChildAt(1)).setText(item.getUcode());
                    }
                }
            }
        }

    }

    /**
     * Linear scan by account. It returns false for a null or empty list and expects account to be
     * non-null.
     */
    public boolean hasMember(String account) {
        if (members == null || members.size() <= 0) {
            return false;
        }
        for (MemberBean item : members) {
            if (account.equals(item.getAccount())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes only the first entry for the account and empties that entry's slot. The other
     * entries keep their numbers, so removing slot 1 from 0, 1 and 2 leaves 0 and 2, and the next
     * addMemberRender fills 1.
     */
    public void removeMember(String account) {
        if (members == null || members.size() <= 0) {
            return;
        }
        MemberBean del = null;
        for (MemberBean item : members) {
            if (account.equals(item.getAccount())) {
                del = item;
                break;
            }
        }
        if (del != null) {
            memberContainers[del.getNum()].removeAllViews();
            members.remove(del);
        }
    }

    /**
     * The same listener object is passed for both registering and unregistering, so the false call
     * in onDestroy removes exactly what onCreate added.
     */
    private void observeCallState(boolean enable) {
        AVChatManager.getInstance().observeAVChatState(avChatListener, enable);
    }

    private AvChatStateListener avChatListener = new AvChatStateListener() {

        // Records the account once, then tries both placements. showCreatorVideo returns early for
        // non-creators and addMemberRender returns early for the creator, so each account lands in
        // only one of them.
        @Override
        public void onUserJoined(String account) {
            remoteJoined = true;
            Log.e("TAG", "onUserJoined=" + account);
            if (!joinedAccounts.contains(account)) {
                joinedAccounts.add(account);
            }
            showCreatorVideo(account);
            addMemberRender(account);
            refreshUserInfo();
        }

        // When the creator leaves, the meeting is over and the activity finishes; anyone else is
        // removed from their slot. In both cases the account is then dropped and the labels and
        // grid are rebuilt from the remaining accounts.
        @Override
        public void onUserLeave(String account, int event) {
            if (account.equals(creatorAccount)) {
                creatorContainer.removeAllViews();
                showToastOnUiThread("视频会议已关闭");
                finish();
            } else {
                removeMember(account);
            }
            joinedAccounts.remove(account);
            refreshUserInfo();
            resetVideoViews();
        }

        @Override
        public void onLeaveChannel() {
            // Drops the local account so that later grid rebuilds skip it.
            joinedAccounts.remove(CurrentAccount.getAccount());
        }

        @Override
        public void onDisconnectServer(int event) {
            showToastOnUiThread("与服务器断开连接");
            finish();
        }

        // Adds the local account the same way a remote join is handled. showCreatorVideo and
        // addMemberRender pick the local render path because the account equals CurrentAccount.
        @Override
        public void onCallEstablished() {
            Log.e("TAG", "onCallEstablished=" + CurrentAccount.getAccount());
            if (!joinedAccounts.contains(CurrentAccount.getAccount())) {
                joinedAccounts.add(CurrentAccount.getAccount());
            }
            showCreatorVideo(CurrentAccount.getAccount());
            addMemberRender(CurrentAccount.getAccount());
            refreshUserInfo();
        }

        @Override
        public void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed) {
            Log.e("TAG", "onJoinedChannel, res:" + code);
            // Any result other than 200 is surfaced as a toast; the activity is not closed here.
            if (code != 200) {
                showToastOnUiThread("joined channel:" + code);
            }
        }
    };

    /**
     * Runs every 1000 ms on the Timer thread: 75 seconds gives 75 / 60 = 1 and 75 % 60 = 15, shown
     * as 01:15. The TextView can only be changed on the UI thread, so the text is posted through
     * runOnUiThread.
     */
    private TimerTask callTimerTask = new TimerTask() {
        @Override
        public void run() {
            callSeconds++;
            final int minute = callSeconds / 60;
            final int sec = callSeconds % 60;
            final String timeText = String.format(Locale.CHINA, "%02d:%02d", minute, sec);
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    callTimeText.setText("通话" + timeText);
                }
            };
            runOnUiThread(runnable);
        }
    };

    /**
     * A view that already has a parent cannot be added to another group without an
     * IllegalStateException, so the surface is detached first. A null surface is ignored.
     */
    private void attachToGroup(SurfaceView surfaceView, ViewGroup group) {
        if (surfaceView == null) {
            return;
        }
        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }

        group.addView(surfaceView);
        surfaceView.setZOrderMediaOverlay(false);
    }

    /**
     * Must run before anything that touches the views, since every other method uses these fields.
     * It also fills the slot arrays in index order and routes all clicks to onClick.
     */
    private void initViews() {
        backText = (TextView) findViewById(R.id.back_text);
        callTimeText = (TextView) findViewById(R.id.call_time_text);
        closeButton = (ImageView) findViewById(R.id.close_button);
        backText.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        creatorContainer = (FrameLayout) findViewById(R.id.creator_container);
        mainContainer = (FrameLayout) findViewById(R.id.main_container);
        overlayLayout = (RelativeLayout) findViewById(R.id.overlay_layout);
        memberContainer0 = (FrameLayout) findViewById(R.id.member_container0);
        memberContainer1 = (FrameLayout) findViewById(R.id.member_container1);
        memberContainer2 = (FrameLayout) findViewById(R.id.member_container2);
        memberContainer3 = (FrameLayout) findViewById(R.id.member_container3);
        memberContainer4 = (FrameLayout) findViewById(R.id.member_container4);
        memberContainers[0] = memberContainer0;
        memberContainers[1] = memberContainer1;
        memberContainers[2] = memberContainer2;
        memberContainers[3] = memberContainer3;
        memberContainers[4] = memberContainer4;

        creatorInfoLayout = (LinearLayout) findViewById(R.id.creator_info_layout);
        memberInfo0 = (LinearLayout) findViewById(R.id.member_info_layout0);
        memberInfo1 = (LinearLayout) findViewById(R.id.member_info_layout1);
        memberInfo2 = (LinearLayout) findViewById(R.id.member_info_layout2);
        memberInfo3 = (LinearLayout) findViewById(R.id.member_info_layout3);
        memberInfo4 = (LinearLayout) findViewById(R.id.member_info_layout4);
        mainInfoLayout = (LinearLayout) findViewById(R.id.main_info_layout);
        memberInfoLayouts[0] = memberInfo0;
        memberInfoLayouts[1] = memberInfo1;
        memberInfoLayouts[2] = memberInfo2;
        memberInfoLayouts[3] = memberInfo3;
        memberInfoLayouts[4] = memberInfo4;

        switchButton = (ImageView) findViewById(R.id.switch_camera);
        videoButton = (ImageView) findViewById(R.id.switch_video);
        audioButton = (ImageView) findViewById(R.id.switch_audio);
        switchButton.setOnClickListener(this);
        videoButton.setOnClickListener(this);
        audioButton.setOnClickListener(this);

        creatorContainer.setOnClickListener(this);
        mainContainer.setOnClickListener(this);
        memberContainer0.setOnClickListener(this);
        memberContainer1.setOnClickListener(this);
        memberContainer2.setOnClickListener(this);
        memberContainer3.setOnClickListener(this);
        memberContainer4.setOnClickListener(this);


    }

    /**
     * Acts only for the creator, and only once that account is in joinedAccounts. The shared
     * renderer goes into creatorContainer only when the SDK reports that the render setup
     * succeeded.
     */
    private void showCreatorVideo(String account) {
        if (joinedAccounts == null || !joinedAccounts.contains(account)) {
            return;
        }
        if (!account.equals(creatorAccount)) {
            return;
        }
        if (creatorRenderer == null) {
            creatorRenderer = new AVChatSurfaceViewRenderer(context);
        }
        boolean isSetupRender = setupRenderer(account, 2);
        if (isSetupRender && creatorRenderer != null) {
            attachMainView(creatorRenderer);
        }
    }

    /**
     * Binds mainRenderer through the local path for the signed-in account and through the remote
     * path otherwise, moves it into mainContainer and fills the name and ucode labels from the
     * room user list. Unlike refreshUserInfo it reads room without a null check, so room must be
     * set.
     */
    private void showMainVideo(String account) {
        if (mainRenderer == null) {
            mainRenderer = new AVChatSurfaceViewRenderer(context);
        }
        if (CurrentAccount.getAccount().equals(account)) {
            AVChatManager.getInstance().setupLocalVideoRender(mainRenderer, false, 2);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(account, mainRenderer, false, 2);
        }
        if (mainRenderer.getParent() != null) {
            ((ViewGroup) (mainRenderer.getParent())).removeView(mainRenderer);
        }

        mainContainer.addView(mainRenderer);
        mainRenderer.setZOrderMediaOverlay(false);
        for (RoomBean.UserListBean item : room.getUserList()) {
            if (account.equals(item.getWYID())) {
                ((TextView) mainInfoLayout.getChildAt(0)).setText(item.getName());
                ((TextView) mainInfoLayout.getChildAt(1)).setText(item.getUcode());
            }
        }
    }

    /**
     * Clears the videoStarted flag on CommunicationActivity, stops the preview, disables video and
     * sends the leave request. The request's callbacks only log, and RTC is disabled right after
     * the request is issued without waiting for them. Any exception is caught and logged.
     */
    private void leaveAvChatRoom() {
        // the call has ended: invitations reach the officer again
        com.obbetec.activity.CommunicationActivity.videoStarted = false;
        try {
            AVChatManager.getInstance().stopVideoPreview();
            AVChatManager.getInstance().disableVideo();
            AVChatManager.getInstance().leaveRoom2(roomId, new AVChatCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Log.e("TAG", "离开房间成功");
                }

                @Override
                public void onFailed(int i) {
                    Log.e("TAG", "离开房间失败Code:" + i);
                }

                @Override
                public void onException(Throwable throwable) {

                }
            });
            AVChatManager.getInstance().disableRtc();
            Log.e("TAG", "chat room do clear");
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "ChatRoom关闭异常");
        }
    }

    /**
     * Always binds creatorRenderer, using the local path for the signed-in account and the remote
     * path otherwise. It returns the SDK's result, or false for an empty account or when the setup
     * throws.
     */
    private boolean setupRenderer(String account, int type) {
        if (TextUtils.isEmpty(account)) {
            return false;
        }
        boolean isSetupLocal = false;
        try {
            if (account.equals(CurrentAccount.getAccount())) {
                isSetupLocal = AVChatManager.getInstance().setupLocalVideoRender(creatorRenderer, false, type);
            } else {
                isSetupLocal = AVChatManager.getInstance().setupRemoteVideoRender(account, creatorRenderer, false, type);
            }
        } catch (Exception e) {
            Log.e("TAG", "set up video render error:" + e.getMessage());
            e.printStackTrace();
        }
        return isSetupLocal;
    }

    // Puts a non-creator participant into the first free member slot
    private void addMemberRender(String account) {
        // Skipped for an account that has not joined, for the creator, for an account already in a
        // slot, and once five slots are taken.
        if (joinedAccounts == null || !joinedAccounts.contains(account)
                || creatorAccount.equals(account)
                || hasMember(account)
                || members.size() >= 5) {
            return;
        }
        boolean isSetupLocal = false;
        // Takes the lowest free slot: with 0 and 2 occupied it uses 1. A fresh renderer is created
        // for every placement.
        for (int i = 0; i < 5; i++) {
            boolean isOccupied = isSlotOccupied(i);
            if (!isOccupied) {
                AVChatSurfaceViewRenderer render = new AVChatSurfaceViewRenderer(context);
                try {
                    if (CurrentAccount.getAccount().equals(account)) {
                        isSetupLocal = AVChatManager.getInstance().setupLocalVideoRender(render, false, 2);
                    } else {
                        isSetupLocal = AVChatManager.getInstance().setupRemoteVideoRender(account, render, false, 2);
                    }
                    Log.e("TAG", "setup render, creator account:" + creatorAccount + ", render account:" + account + ", isSetup:" + isSetupLocal);
                } catch (Exception e) {
                    Log.e("TAG", "set up video render error:" + e.getMessage());
                    e.printStackTrace();
                }
                // The slot is recorded and filled only if setup succeeded. The loop stops after
                // the first free slot either way, so a failed setup leaves the account out until a
                // later rebuild retries it.
                if (isSetupLocal) {
                    MemberBean item = new MemberBean();
                    item.setNum(i);
                    item.setAccount(account);
                    members.add(item);
                    attachToGroup(render, memberContainers[i]);
                }
                break;

            } else {
                continue;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_text:
            // Finishing leads to onDestroy, which leaves the room.
            case R.id.close_button:
                finish();
                break;

            case R.id.switch_video:
                toggleLocalVideo();
                videoButton = (ImageView) findViewById(R.id.switch_video);
                break;

            case R.id.switch_audio:
                toggleAudioMute();

                break;
            case R.id.switch_camera:
                if (cameraCapturer != null) {
                    cameraCapturer.switchCamera();
                }
                break;
            case R.id.main_container:
                // Leave the enlarged view and go back to the grid
                for (String account : joinedAccounts) {
                    showCreatorVideo(account);
                    addMemberRender(account);
                }
                creatorContainer.setVisibility(View.VISIBLE);
                memberContainer0.setVisibility(View.VISIBLE);
                memberContainer1.setVisibility(View.VISIBLE);
                memberContainer2.setVisibility(View.VISIBLE);
                memberContainer3.setVisibility(View.VISIBLE);
                memberContainer4.setVisibility(View.VISIBLE);
                overlayLayout.setVisibility(View.GONE);
                mainContainer.removeAllViews();
                break;

            // Acts only while the overlay is hidden. It empties the grid and members, then
            // enlarges one account.
            case R.id.creator_container:
                if (overlayLayout.getVisibility() == View.GONE) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    creatorContainer.removeAllViews();
                    memberContainer0.removeAllViews();
                    memberContainer1.removeAllViews();
                    memberContainer2.removeAllViews();
                    memberContainer3.removeAllViews();
                    memberContainer4.removeAllViews();
                    members.clear();
                    // When the local user is the creator, the first account in joinedAccounts is
                    // enlarged, so that list must not be empty here. Otherwise the creator's
                    // account is enlarged if it has joined.
                    if (creatorAccount.equals(CurrentAccount.getAccount())) {
                        showMainVideo(joinedAccounts.get(0));
                    } else {
                        for (String account : joinedAccounts) {
                            if (account.equals(creatorAccount)) {
                                showMainVideo(account);
                            }
                        }
                    }
                }
                break;
            // Tile k opens only while the overlay is hidden and when there are at least k + 2
            // joined accounts and at least k + 1 members; for tile 0 that is 2 and 1.
            case R.id.member_container0:
                if (overlayLayout.getVisibility() == View.GONE && joinedAccounts.size() >= 2 && members.size() >= 1) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    creatorContainer.removeAllViews();
                    memberContainer0.removeAllViews();
                    memberContainer1.removeAllViews();
                    memberContainer2.removeAllViews();
                    memberContainer3.removeAllViews();
                    memberContainer4.removeAllViews();
                    // The account is read from members before the list is cleared; reversing these
                    // two lines would make get throw.
                    showMainVideo(members.get(0).getAccount());
                    members.clear();
                }
                break;
            case R.id.member_container1:
                // Tile 1 needs at least 3 joined accounts and 2 members, and takes the second
                // entry of members.
                if (overlayLayout.getVisibility() == View.GONE && joinedAccounts.size() >= 3 && members.size() >= 2) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    creatorContainer.removeAllViews();
                    memberContainer0.removeAllViews();
                    memberContainer1.removeAllViews();
                    memberContainer2.removeAllViews();
                    memberContainer3.removeAllViews();
                    memberContainer4.removeAllViews();
                    showMainVideo(members.get(1).getAccount());
                    members.clear();
                }
                break;
            case R.id.member_container2:
                // Tile 2 needs at least 4 joined accounts and 3 members, and takes the third entry
                // of members.
                if (overlayLayout.getVisibility() == View.GONE && joinedAccounts.size() >= 4 && members.size() >= 3) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    creatorContainer.removeAllViews();
                    memberContainer0.removeAllViews();
                    memberContainer1.removeAllViews();
                    memberContainer2.removeAllViews();
                    memberContainer3.removeAllViews();
                    memberContainer4.removeAllViews();
                    showMainVideo(members.get(2).getAccount());
                    members.clear();
                }
                break;
            case R.id.member_container3:
                // Tile 3 needs at least 5 joined accounts and 4 members, and takes the fourth
                // entry of members.
                if (overlayLayout.getVisibility() == View.GONE && joinedAccounts.size() >= 5 && members.size() >= 4) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    creatorContainer.removeAllViews();
                    memberContainer0.removeAllViews();
                    memberContainer1.removeAllViews();
                    memberContainer2.removeAllViews();
                    memberContainer3.removeAllViews();
                    memberContainer4.removeAllViews();
                    showMainVideo(members.get(3).getAccount());
                    members.clear();
                }
                break;
            case R.id.member_container4:
                // Tile 4 needs at least 6 joined accounts and all 5 members, and takes the fifth
                // entry of members.
                if (overlayLayout.getVisibility() == View.GONE && joinedAccounts.size() >= 6 && members.size() >= 5) {
                    overlayLayout.setVisibility(View.VISIBLE);
                    creatorContainer.removeAllViews();
                    memberContainer0.removeAllViews();
                    memberContainer1.removeAllViews();
                    memberContainer2.removeAllViews();
                    memberContainer3.removeAllViews();
                    memberContainer4.removeAllViews();
                    showMainVideo(members.get(4).getAccount());
                    members.clear();
                }
                break;
        }
    }

    /**
     * Always targets creatorContainer. Detaching first allows the shared creatorRenderer to be
     * re-added after a rebuild.
     */
    private void attachMainView(SurfaceView surfaceView) {
        if (surfaceView.getParent() != null) {
            ((ViewGroup) (surfaceView.getParent())).removeView(surfaceView);
        }
        creatorContainer.addView(surfaceView);
        surfaceView.setZOrderMediaOverlay(false);
    }

    /**
     * The zero delay makes the first tick fire at once, so the clock reads 00:01 almost
     * immediately after the 00:00 set here.
     */
    private void startCallTimer() {
        callTimer = new Timer();
        callTimer.schedule(callTimerTask, 0, 1000);
        callTimeText.setText("通话00:00");
    }

    /**
     * Reads the mute state from the SDK rather than from a field, so each tap flips whatever state
     * the SDK holds and the icon follows it.
     */
    private void toggleLocalVideo() {
        boolean isMute = AVChatManager.getInstance().isLocalVideoMuted();
        if (isMute) {
            videoButton.setImageResource(R.drawable.nim_avchat_video_on_btn);
            AVChatManager.getInstance().muteLocalVideo(false);
        } else {
            videoButton.setImageResource(R.drawable.nim_avchat_video_off_btn);
            AVChatManager.getInstance().muteLocalVideo(true);
        }
    }

    /**
     * Same pattern for the microphone: the SDK's current mute state decides both the new state and
     * the icon.
     */
    private void toggleAudioMute() {
        boolean isMute = AVChatManager.getInstance().isLocalAudioMuted();
        if (isMute) {
            audioButton.setImageResource(R.drawable.nim_avchat_mic_on_btn);
            AVChatManager.getInstance().muteLocalAudio(false);
        } else {
            audioButton.setImageResource(R.drawable.nim_avchat_mic_off_btn);
            AVChatManager.getInstance().muteLocalAudio(true);
        }
    }

    // Binds the floating video window service when the home key is pressed
    public class HomeWatcherReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String SYSTEM_DIALOG_REASON_KEY = "reason";
            String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
            if (TextUtils.equals(action, Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (TextUtils.equals(reason, SYSTEM_DIALOG_REASON_HOME_KEY)) {
                    Intent serviceIntent = new Intent(ChatRoomActivity.this, FloatVideoWindowService.class);
                    serviceIntent.putExtra("creator", creatorAccount);
                    bindService(serviceIntent, floatConnection, Context.BIND_AUTO_CREATE);
                }
            }
        }
    }

}
