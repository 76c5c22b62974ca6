package com.obbetec.util;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

public class VideoThumbnailLoader {
    private static volatile VideoThumbnailLoader instance;

    public static VideoThumbnailLoader getInstance() {
        if (instance == null) {
            synchronized (VideoThumbnailLoader.class) {
                if (instance == null) {
                    instance = new VideoThumbnailLoader();
                }
            }
        }
        return instance;
    }

    public Bitmap createThumbnail(String videoPath, int width, int height, int kind) {
        Bitmap tempBitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (tempBitmap != null) {
            tempBitmap = ThumbnailUtils.extractThumbnail(tempBitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return tempBitmap;
    }
}
