package com.obbetec.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.obbetec.R;
import com.obbetec.activity.nim.ChatRoomActivity;
import com.obbetec.util.DisplayHelper;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatSurfaceViewRenderer;

/**
 * Shows creatorAccount's video in a small draggable overlay window. Binding supplies the account
 * and starts rendering, and tapping the window reopens ChatRoomActivity.
 */
public class FloatVideoWindowService extends Service {

    private View floatView;
    private WindowManager.LayoutParams layoutParams;
    AVChatSurfaceViewRenderer renderer;

    private FrameLayout container;
    private LayoutInflater inflater;
    private int prevRawX;
    private int prevRawY;

    private int rawX;
    private int rawY;
    private int downX;
    private int downY;
    private int moveX;
    private int moveY;
    private boolean dragged;
    private WindowManager windowManager;
    private String creatorAccount;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // onBind runs after onCreate, so the window and its container already exist when the
        // renderer is added.
        creatorAccount = intent.getStringExtra("creator");
        startVideoRender();
        return new LocalBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initWindow must run first because setupListeners looks up the container inside the
        // inflated floatView.
        initWindow();
        setupListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (floatView != null) {
            windowManager.removeView(floatView);
        }
        // Detaches the same stream that startVideoRender attached. That is the local video when
        // the current account created the session, and the creator's remote video otherwise.
        if (DisplayHelper.CurrentAccount.getAccount().equals(creatorAccount)) {
            AVChatManager.getInstance().setupLocalVideoRender(null, false, 2);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(creatorAccount, null, false, 2);
        }
    }

    private void setupListeners() {
        container = floatView.findViewById(R.id.fl_container);

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FloatVideoWindowService.this, ChatRoomActivity.class);
                intent.putExtra("float", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        container.setOnTouchListener(new FloatTouchListener());
    }

    private void startVideoRender() {
        // The renderer is kept in a field and reused when the service is bound again.
        if (renderer == null) {
            renderer = new AVChatSurfaceViewRenderer(this);
        }
        if (DisplayHelper.CurrentAccount.getAccount().equals(creatorAccount)) {
            AVChatManager.getInstance().setupLocalVideoRender(renderer, false, 2);
        } else {
            AVChatManager.getInstance().setupRemoteVideoRender(creatorAccount, renderer, false, 2);
        }
        addRendererToContainer(renderer);
    }

    private void initWindow() {
        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = createLayoutParams();
        inflater = LayoutInflater.from(getApplicationContext());
        floatView = inflater.inflate(R.layout.view_float_video, null);
        windowManager.addView(floatView, layoutParams);
    }

    private void addRendererToContainer(SurfaceView surfaceView) {
        // A view can have only one parent. Adding it while it is still attached elsewhere throws
        // IllegalStateException.
        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        container.addView(surfaceView);
        // Places this surface above the window's other surfaces, so the video is not hidden behind
        // them.
        surfaceView.setZOrderMediaOverlay(true);
    }

    private WindowManager.LayoutParams createLayoutParams() {
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.packageName = this.getPackageName();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The window is not focusable and not touch-modal, so keys and touches outside it reach
        // the app underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;
        // API 26 and above need TYPE_APPLICATION_OVERLAY for overlay windows. TYPE_PHONE is only
        // used below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // With RIGHT gravity, x is measured from the right edge. The window starts 70 px from the
        // right and 210 px from the top.
        layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
        layoutParams.x = 70;
        layoutParams.y = 210;
        layoutParams.format = PixelFormat.RGBA_8888;
        return layoutParams;
    }

    private class FloatTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    dragged = false;
                    prevRawX = (int) event.getRawX();
                    prevRawY = (int) event.getRawY();
                    downX = (int) event.getRawX();
                    downY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    rawX = (int) event.getRawX();
                    rawY = (int) event.getRawY();
                    // x counts from the right edge, so moving right has to shrink it. A drag from
                    // rawX 500 to 520 moves x from 70 to 50, which shifts the window 20 px right.
                    // y counts from the top, so it grows with rawY.
                    layoutParams.x += (prevRawX - rawX);
                    layoutParams.y += (rawY - prevRawY);
                    windowManager.updateViewLayout(floatView, layoutParams);
                    prevRawX = rawX;
                    prevRawY = rawY;
                    break;
                case MotionEvent.ACTION_UP:
                    moveX = (int) event.getRawX();
                    moveY = (int) event.getRawY();
                    // Any difference of 1 px or more between the down and up positions counts as a
                    // drag.
                    if (Math.abs(downX - moveX) >= 1 || Math.abs(downY - moveY) >= 1) {
                        dragged = true;
                    }
                    break;

            }
            // True after a drag consumes the UP event, so the click listener does not fire. DOWN
            // always returns false, which lets the view's own handling keep receiving the gesture.
            return dragged;
        }
    }

    /**
     * Gives a client in the same process direct access to this service instance.
     */
    public class LocalBinder extends Binder {
        public FloatVideoWindowService getService() {
            return FloatVideoWindowService.this;
        }
    }
}
