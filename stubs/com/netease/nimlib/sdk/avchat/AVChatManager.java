// Stand-in for NetEase NIM SDK's AVChatManager: multi-user video rooms. Rooms are kept locally: createRoom
// registers a name (417 while it is taken; leaving frees it), joinRoom2/leaveRoom2 join and leave and tell the registered
// AVChatStateObserver listeners (a join is followed by onJoinedChannel and onCallEstablished, as the SDK reports
// its own join). Other devices joining or leaving the room come in through userJoined/userLeft, which stand for the
// SDK's server telling this device. Camera, preview and rendering are no-ops; mute state is kept. Answers come on
// the main thread.
package com.netease.nimlib.sdk.avchat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AVChatManager {

    private static final int CODE_OK = 200;
    private static final int CODE_BAD_ARGUMENT = 414;
    private static final int CODE_ROOM_EXISTS = 417;

    private static AVChatManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AVChatStateObserver> observers = new ArrayList<>();
    /** Rooms created here: name to the extra message given at creation. */
    private final Map<String, String> rooms = new HashMap<>();
    private String joinedRoom;
    private boolean localAudioMuted;
    private boolean localVideoMuted;

    public static synchronized AVChatManager getInstance() {
        if (instance == null) {
            instance = new AVChatManager();
        }
        return instance;
    }

    public void createRoom(final String roomName, final String extraMessage,
                           final AVChatCallback<AVChatChannelInfo> callback) {
        final int code;
        synchronized (this) {
            if (TextUtils.isEmpty(roomName)) {
                code = CODE_BAD_ARGUMENT;
            } else if (rooms.containsKey(roomName)) {
                code = CODE_ROOM_EXISTS;
            } else {
                rooms.put(roomName, extraMessage);
                code = CODE_OK;
            }
        }
        final long createdAt = System.currentTimeMillis();
        post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (code == CODE_OK) {
                    callback.onSuccess(new AVChatChannelInfo(createdAt));
                } else {
                    callback.onFailed(code);
                }
            }
        });
    }

    /** Joins a room; a room created elsewhere is unknown here, so any non-empty name can be joined. */
    public void joinRoom2(final String roomName, AVChatType type, final AVChatCallback<AVChatData> callback) {
        final String extra;
        synchronized (this) {
            extra = TextUtils.isEmpty(roomName) ? null : rooms.get(roomName);
            if (!TextUtils.isEmpty(roomName)) {
                joinedRoom = roomName;
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(roomName)) {
                    if (callback != null) {
                        callback.onFailed(CODE_BAD_ARGUMENT);
                    }
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(new AVChatData(extra == null ? "" : extra));
                }
                for (AVChatStateObserver observer : observersCopy()) {
                    observer.onJoinedChannel(CODE_OK, null, null, 0);
                    observer.onCallEstablished();
                }
            }
        });
    }

    /** Another device's account joined a room: the observers hear it when this device is in that room. */
    public void userJoined(final String roomName, final String account) {
        post(new Runnable() {
            @Override
            public void run() {
                if (roomName != null && roomName.equals(joinedRoom())) {
                    for (AVChatStateObserver observer : observersCopy()) {
                        observer.onUserJoined(account);
                    }
                }
            }
        });
    }

    /** Another device's account left a room (event as the SDK gives it): told as userJoined is. */
    public void userLeft(final String roomName, final String account, final int event) {
        post(new Runnable() {
            @Override
            public void run() {
                if (roomName != null && roomName.equals(joinedRoom())) {
                    for (AVChatStateObserver observer : observersCopy()) {
                        observer.onUserLeave(account, event);
                    }
                }
            }
        });
    }

    private synchronized String joinedRoom() {
        return joinedRoom;
    }

    public void leaveRoom2(final String roomName, final AVChatCallback<Void> callback) {
        final boolean wasIn;
        synchronized (this) {
            wasIn = roomName != null && roomName.equals(joinedRoom);
            if (wasIn) {
                joinedRoom = null;
            }
            if (roomName != null) {
                rooms.remove(roomName);
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
                if (wasIn) {
                    for (AVChatStateObserver observer : observersCopy()) {
                        observer.onLeaveChannel();
                    }
                }
            }
        });
    }

    public synchronized void observeAVChatState(AVChatStateObserver observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    public void enableRtc() {
    }

    public void disableRtc() {
    }

    public void setParameters(AVChatParameters parameters) {
    }

    public void enableVideo() {
    }

    public void disableVideo() {
    }

    public void setupVideoCapturer(AVChatCameraCapturer capturer) {
    }

    public void startVideoPreview() {
    }

    public void stopVideoPreview() {
    }

    public void enableAudienceRole(boolean audience) {
    }

    public synchronized void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public synchronized boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public synchronized void muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
    }

    public synchronized boolean isLocalVideoMuted() {
        return localVideoMuted;
    }

    /** Binds (or with null unbinds) the view that shows the local camera; nothing is drawn here. */
    public boolean setupLocalVideoRender(AVChatSurfaceViewRenderer render, boolean mirror, int scalingType) {
        return true;
    }

    /** Binds (or with null unbinds) the view that shows an account's video; nothing is drawn here. */
    public boolean setupRemoteVideoRender(String account, AVChatSurfaceViewRenderer render, boolean mirror,
                                          int scalingType) {
        return !TextUtils.isEmpty(account);
    }

    private synchronized List<AVChatStateObserver> observersCopy() {
        return new ArrayList<>(observers);
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }
}
