/*
 * Runs a multi-party video room on the NIM AVChat SDK. onCreate reads the creator account, room id
 * and create flag from the intent, builds the views, registers the call-state listener and then
 * starts the camera and joins the room. Join success and the listener's onUserJoined add accounts
 * to the shared accounts list and then route each one to a renderer: the creator's picture goes
 * into the large container, and any other account goes into the single small slot tracked by
 * members. onUserLeave closes the activity when the creator leaves and otherwise frees that
 * member's slot, and onDestroy unregisters both observers and leaves the room.
 */
package com.obbetec.activity.nim;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obbetec.R;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.MemberBean;
import com.obbetec.bean.RoomBean;
import com.obbetec.nim.avchat.AvChatStateListener;
import com.obbetec.util.DisplayHelper.CurrentAccount;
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

/**
 * 多人视频通话房间：房主画面显示在大图框，成员画面显示在小图框
 */
public class ChatRoomTwoActivity extends BaseActivity implements View.OnClickListener {
    private ImageView backButton;
    private FrameLayout mainViewContainer;               // 大图像显示窗口。
    private FrameLayout smallViewContainer;             // 小图像显示窗口。
    /**
     * Slots for non-creator pictures; with length 1 only index 0 exists, so setupMemberRender
     * shows at most one member and every MemberBean it records gets num 0.
     */
    private ViewGroup[] renderContainers = new ViewGroup[1];  //视频通话展示容器

    /**
     * Created in initAvChat only while still null, then reused by the switch-camera button.
     */
    protected AVChatCameraCapturer mVideoCapturer;

    /**
     * Accounts that currently hold a small slot, each with the slot index it occupies; hasMember
     * and isSlotOccupied search it linearly.
     */
    private List<MemberBean> members = new ArrayList<>();
    /**
     * Accounts known to be in the room, including the current user once joined; both render
     * methods do nothing for an account missing from this list, so callers add the account before
     * rendering it.
     */
    private List<String> accounts = new ArrayList<>();
    /**
     * Compared against each account to choose between the large container and a small slot, and in
     * onUserLeave to decide whether the whole room closes.
     */
    private String creatorAccount;
    private String roomId;
    private String roomName;
    /**
     * True when the current user opened the room as its creator; after joining it decides which
     * render path the local picture takes.
     */
    private boolean isCreateRoom = false;

    private ImageView videoToggleButton;
    private ImageView audioToggleButton;
    private ImageView switchCameraButton;
    /**
     * A single renderer for the large container, created once and rebound by setupRender either to
     * the local camera or to the remote account that setupMainRender passes.
     */
    AVChatSurfaceViewRenderer localRenderer;
    /**
     * Kept so onDestroy can unregister the same observer instance.
     */
    private Observer<StatusCode> onlineStatusObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before setContentView so the layout is built for the full window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_chat_room_two_layout);

        // 获取传递的数据
        Intent intent = getIntent();
        creatorAccount = intent.getStringExtra("creator");
        roomId = intent.getStringExtra("roomId");
        roomName = intent.getStringExtra("roomName");
        isCreateRoom = intent.getBooleanExtra("isCreate", false);
        RoomBean funciton = (RoomBean) intent.getSerializableExtra("bean");
        Log.e("TAG", "creator=" + creatorAccount + "，roomId=" + roomId + "，roomName=" + roomName + "，isCreate=" + isCreateRoom);
        initViews();
        // initViews runs first so the containers exist when callbacks render into them, and the
        // state listener is registered before initAvChat joins the room.
        observeAvChatState(true);
        initAvChat();
    }


    private void initAvChat() {
        // Enables the RTC engine; the parameter, video module, capturer and preview calls follow
        // it in this order, and leaveRoom undoes it with disableRtc.
        AVChatManager.getInstance().enableRtc();

        AVChatParameters avChatParameters = new AVChatParameters();
        avChatParameters.setBoolean(AVChatParameters.KEY_VIDEO_DEFAULT_FRONT_CAMERA, true);  //前置摄像头
        avChatParameters.setBoolean(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, false); //视频是否旋转
        avChatParameters.setInteger(AVChatParameters.KEY_VIDEO_QUALITY, 5);  // 设置视频质量
        AVChatManager.getInstance().setParameters(avChatParameters);

        AVChatManager.getInstance().enableVideo();   // 打开视频模块
        // The null check makes a repeated call reuse the existing capturer instead of installing a
        // second one.
        if (mVideoCapturer == null) {
            mVideoCapturer = AVChatVideoCapturerFactory
                    .createCameraCapturer();
            AVChatManager.getInstance().setupVideoCapturer(mVideoCapturer);
        }

        // The local preview starts before joining, so the camera is already capturing when the
        // room is entered.
        AVChatManager.getInstance().startVideoPreview();

        AVChatManager.getInstance().joinRoom2(roomId, AVChatType.VIDEO, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData avChatData) {
                Log.e("TAG", "join channel success, extra:" + avChatData.getExtra());
                // After a successful join: speaker volume reporting on, the user acts as a speaker
                // rather than an audience member, and the microphone is unmuted.
                AVChatParameters avChatParameters = new AVChatParameters();
                avChatParameters.setBoolean(AVChatParameters.KEY_AUDIO_REPORT_SPEAKER, true);   // 开启说话者音量上报
                AVChatManager.getInstance().setParameters(avChatParameters);
                AVChatManager.getInstance().enableAudienceRole(false);   // 设置是否为观众角色
                AVChatManager.getInstance().muteLocalAudio(false);  // 取消本地静音
                // The own account must be in accounts before rendering, because both render
                // methods check membership first.
                accounts.add(CurrentAccount.getAccount());

                // On the creator path setupMainRender also requires the own account to equal
                // creatorAccount, otherwise nothing is shown; on the member path the own picture
                // takes slot 0.
                if (isCreateRoom) {   // 房主显示在大图框，成员显示在小图框
                    setupMainRender(CurrentAccount.getAccount());
                } else {
                    setupMemberRender(CurrentAccount.getAccount());
                }
            }

            @Override
            public void onFailed(int i) {
                // A join failure shows the error code in a toast and always ends the activity,
                // including when showing the toast throws.
                try {
                    Log.e("TAG", "加入房间失败Code:" + i);
                    showToastOnUiThread("加入房间失败Code:" + i);
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
                finish();
            }

            @Override
            public void onException(Throwable throwable) {
                // An exception during the join closes the activity without a message.
                finish();
            }
        });

        // Registered with true here and unregistered with false in onDestroy; when the status says
        // the client will not log in again by itself, the toast reports a login elsewhere and the
        // room closes.
        NIMClient.getService(AuthServiceObserver.class)
                .observeOnlineStatus(onlineStatusObserver = new Observer<StatusCode>() {
                    @Override
                    public void onEvent(StatusCode code) {
                        Log.e("TAG", "User status changed to: " + code);
                        if (code.wontAutoLogin()) {
                            showToastOnUiThread("其他端登录");
                            finish();
                        }
                    }
                }, true);
    }


    private void initViews() {
        backButton = (ImageView) findViewById(R.id.id_back_button);
        backButton.setOnClickListener(this);
        mainViewContainer = (FrameLayout) findViewById(R.id.mainview);
        smallViewContainer = (FrameLayout) findViewById(R.id.id_small_view_container);

        // Only the small container becomes a member slot; the large one is filled separately
        // through addToMainContainer.
        renderContainers[0] = smallViewContainer;

        switchCameraButton = (ImageView) findViewById(R.id.id_switch_camera_button);
        videoToggleButton = (ImageView) findViewById(R.id.id_vedieo_toggle_button);
        audioToggleButton = (ImageView) findViewById(R.id.id_audio_toggle_button);
        switchCameraButton.setOnClickListener(this);
        videoToggleButton.setOnClickListener(this);
        audioToggleButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both observers are unregistered so no callback reaches this activity after destruction;
        // the room is left only when an id was passed in.
        observeAvChatState(false);
        if (onlineStatusObserver != null) {
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, false);
        }
        if (roomId != null) {
            leaveRoom();
        }
    }

    private void leaveRoom() {
        try {
            // Stops the preview and asks to leave; leaveRoom2's result is only logged, and
            // disableRtc is called right after leaveRoom2 returns, not from its callback.
            AVChatManager.getInstance().stopVideoPreview();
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_back_button:
                onBackPressed();   // 后退
                break;
            case R.id.id_vedieo_toggle_button:
                toggleVideo();  //视频开关按钮
                videoToggleButton = (ImageView) findViewById(R.id.id_vedieo_toggle_button);
                break;
            case R.id.id_audio_toggle_button:    //静音按钮
                toggleAudio();
                break;
            case R.id.id_switch_camera_button:
                // Guards against the capturer never having been created.
                if (mVideoCapturer != null) {
                    mVideoCapturer.switchCamera();
                }
                break;
            default:
                break;
        }
    }

    private void toggleVideo() {
        // Reads the SDK's mute state rather than a local flag, so the icon follows the real state:
        // if muted, show the enabled icon and unmute; otherwise show the disabled icon and mute.
        if (AVChatManager.getInstance().isLocalVideoMuted()) {
            videoToggleButton.setImageResource(R.drawable.nim_avchat_device_video);
            // 打开视频
            AVChatManager.getInstance().muteLocalVideo(false);

        } else {
            videoToggleButton.setImageResource(R.drawable.nim_avchat_device_video_disabled);
            // 关闭视频
            AVChatManager.getInstance().muteLocalVideo(true);

        }

    }

    private void toggleAudio() {
        // Same pattern as toggleVideo for the microphone: the SDK's current mute state decides
        // both the new icon and the new state.
        if (AVChatManager.getInstance().isLocalAudioMuted()) {
            audioToggleButton.setImageResource(R.drawable.nim_avchat_audio_mic_on);
            AVChatManager.getInstance().muteLocalAudio(false);   // 关闭静音

        } else {
            audioToggleButton.setImageResource(R.drawable.nim_avchat_audio_mic_off);
            AVChatManager.getInstance().muteLocalAudio(true);  // 打开静音

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent only shows a toast; its extras are not read and the current room stays
        // unchanged.
        showToastOnUiThread("有新的视频请求");
    }

    /**
     * Clears the slot the account held and drops its entry; break follows the removal inside the
     * for-each, so the iterator is not used again. An account without a slot leaves everything
     * unchanged.
     */
    public void removeMember(String account) {
        if (members != null && members.size() > 0) {
            for (MemberBean bean : members) {
                if (account.equals(bean.getAccount())) {
                    renderContainers[bean.getNum()].removeAllViews();
                    members.remove(bean);
                    break;
                }
            }
        }
    }

    //房主渲染到大图框
    private void setupMainRender(String account) {

        // Acts only for an account that is in accounts and equals creatorAccount; the renderer is
        // created once and rebound on each call.
        if (accounts != null && accounts.contains(account) && account.equals(creatorAccount)) {
            if (localRenderer == null) {
                localRenderer = new AVChatSurfaceViewRenderer(context);
            }
            // The view is attached to the large container only when binding succeeded.
            boolean isSetup = setupRender(account, 2);
            if (isSetup && localRenderer != null) {
                addToMainContainer(localRenderer);
            }
        }

    }

    /**
     * Returns false for a null or empty account or when binding throws; binds localRenderer to the
     * camera for the own account and to that account's remote stream otherwise.
     */
    private boolean setupRender(String account, int mode) {
        if (TextUtils.isEmpty(account)) {
            return false;
        }
        boolean isSetup = false;
        try {
            if (account.equals(CurrentAccount.getAccount())) {
                isSetup = AVChatManager.getInstance().setupLocalVideoRender(localRenderer, false, mode);
            } else {
                isSetup = AVChatManager.getInstance().setupRemoteVideoRender(account, localRenderer, false, mode);
            }
        } catch (Exception e) {
            Log.e("TAG", "set up video render error:" + e.getMessage());
            e.printStackTrace();
        }
        return isSetup;
    }

    //成员小图框
    private void setupMemberRender(String account) {


        // Accepts known accounts that are not the creator, and returns early if the account
        // already has a view or all slots are taken. Example: with one slot and one entry in
        // members, size 1 >= length 1, so a second member is ignored.
        if (accounts != null && accounts.contains(account) && !creatorAccount.equals(account)) {
            boolean exit = hasMember(account);
            if (exit) { // 该成员已经有view
                return;
            }
            if (members.size() >= renderContainers.length) { // 如果控件都满了
                return;
            }

            // Takes the first free slot with a new renderer per member; if binding fails nothing
            // is recorded but the loop still stops, so that member gets no picture from this call.
            for (int i = 0; i < renderContainers.length; i++) {
                if (!isSlotOccupied(i)) {  // 找到合适的显示框
                    AVChatSurfaceViewRenderer renderView = new AVChatSurfaceViewRenderer(context);

                    boolean isSetup = false;
                    try {
                        if (CurrentAccount.getAccount().equals(account)) {
                            isSetup = AVChatManager.getInstance().setupLocalVideoRender(renderView, false, 2);
                        } else {
                            isSetup = AVChatManager.getInstance().setupRemoteVideoRender(account, renderView, false, 2);
                        }
                        Log.e("TAG", "setup render, creator account:" + creatorAccount + ", render account:" + account + ", isSetup:" + isSetup);
                    } catch (Exception e) {
                        Log.e("TAG", "set up video render error:" + e.getMessage());
                        e.printStackTrace();
                    }
                    if (isSetup) {
                        MemberBean memberItem = new MemberBean();
                        memberItem.setNum(i);
                        memberItem.setAccount(account);
                        members.add(memberItem);  //保存成员状态
                        addViewToGroup(renderView, renderContainers[i]);
                    }
                    break;
                }
            }

        }
    }

    /**
     * Linear search of members by account; false when members is empty.
     */
    public boolean hasMember(String account) {
        boolean exit = false;
        if (members != null && members.size() > 0) {
            for (MemberBean item : members) {
                if (account.equals(item.getAccount())) {
                    exit = true;
                    break;
                }
            }
        }
        return exit;
    }

    /**
     * True when some member already holds slot num; false when members is empty.
     */
    public boolean isSlotOccupied(int num) {
        boolean flag = false;
        if (members != null && members.size() > 0) {
            for (MemberBean item : members) {
                if (num == item.getNum()) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * The view is detached from any old parent first, since a View can have only one parent and
     * addView throws otherwise; setZOrderMediaOverlay places the surface above other video
     * surfaces in the window.
     */
    private void addViewToGroup(SurfaceView renderView, ViewGroup container) {
        if (renderView == null) {
            return;
        }
        if (renderView.getParent() != null) {
            ((ViewGroup) renderView.getParent()).removeView(renderView);
        }
        container.addView(renderView);
        renderView.setZOrderMediaOverlay(true);
    }

    /**
     * Same detach-then-add sequence as addViewToGroup, but into the large container and without a
     * null check.
     */
    private void addToMainContainer(SurfaceView renderView) {
        if (renderView.getParent() != null) {
            ((ViewGroup) renderView.getParent()).removeView(renderView);
        }
        mainViewContainer.addView(renderView);
        renderView.setZOrderMediaOverlay(true);
    }

    /**
     * Call-state callbacks that keep accounts, members and the containers in step with who is in
     * the room.
     */
    private AvChatStateListener avChatStateObserver = new AvChatStateListener() {
        @Override
        public void onJoinedChannel(int code, String audioFile, String videoFile, int i) {
            Log.e("TAG", "onJoinedChannel, res:" + code);
            // Only a result other than 200 is shown to the user.
            if (code != 200) {
                showToastOnUiThread("joined channel:" + code);
            }

        }

        @Override
        public void onUserJoined(String account) {
            Log.e("TAG", "onUserJoined=" + account);
            // The account is added first so the membership checks pass; setupMainRender acts only
            // for the creator and setupMemberRender only for others, so at most one of them
            // renders it.
            accounts.add(account);
            setupMainRender(account);
            setupMemberRender(account);
        }

        @Override
        public void onLeaveChannel() {
            // The own account leaves the known list when this user leaves the channel.
            accounts.remove(CurrentAccount.getAccount());
        }


        @Override
        public void onUserLeave(String account, int event) {
            // When the creator leaves, the large picture is cleared and the room closes for this
            // user; any other account only loses its small slot.
            if (account.equals(creatorAccount)) {
                mainViewContainer.removeAllViews();
                showToastOnUiThread("视频会议已关闭");
                finish();
            } else {
                // 远端成员离开，移除其画面
                removeMember(account);
            }
            // The account leaves the known list in both cases.
            accounts.remove(account);
        }

        @Override
        public void onCallEstablished() {
            // Adds the own account and tries the large container, which shows it only when the own
            // account is the creator.
            accounts.add(CurrentAccount.getAccount());
            setupMainRender(CurrentAccount.getAccount());
        }


        @Override
        public void onDisconnectServer(int code) {
            // A lost server connection ends the room after a toast.
            showToastOnUiThread("与服务器断开连接");
            finish();
        }
    };

    /**
     * true registers avChatStateObserver with the SDK and false removes it; onCreate and onDestroy
     * call it in that order.
     */
    private void observeAvChatState(boolean register) {
        AVChatManager.getInstance().observeAVChatState(avChatStateObserver, register);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys change STREAM_VOICE_CALL with on-screen and sound feedback, and returning
        // true keeps the default handler from also acting on them; any other key goes to super.
        AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        switch (keyCode) {//keyCode是被触发的KEY码

            case KeyEvent.KEYCODE_VOLUME_UP://当为增加音量时
                //此步调节通话音量的大小
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;

            case KeyEvent.KEYCODE_VOLUME_DOWN://当为减小音量时
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }
}
