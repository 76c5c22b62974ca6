// Stand-in for NetEase NIM SDK's AVChatSurfaceViewRenderer: the SurfaceView a video stream is drawn into.
// Here it is a plain SurfaceView, usable from code and from XML.
package com.netease.nimlib.sdk.avchat.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class AVChatSurfaceViewRenderer extends SurfaceView {

    public AVChatSurfaceViewRenderer(Context context) {
        super(context);
    }

    public AVChatSurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
