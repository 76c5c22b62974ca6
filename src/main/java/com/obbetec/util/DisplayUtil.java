package com.obbetec.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DisplayUtil {
    /**
     * Helper method to determine the size of the default display.
     * The dimensions returned represent the full screen dimensions.
     *
     * @param context activity context for which view will be rendered.
     * @return size array, where
     * index 0 represents width,
     * index 1 represents height.
     * @see {@link WindowManager#getDefaultDisplay()}
     * @see {@link Display#getMetrics(DisplayMetrics)}
     */
    public static int[] getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }


    /**
     * check if the url is a jpeg file url
     *
     * @param url image url
     * @return true if is a jpeg file; false if not
     */
    private static  boolean isJpeg(String url) {
        // first to lower case
        url = url.toLowerCase();
        // check if the ending is .jpeg
        return url.endsWith(".jpeg");
    }

    /**
     * check if the url is a jpg file url
     *
     * @param url image url
     * @return true if is a jpg file; false if not
     */
    private static  boolean isJpg(String url) {
        // first to lower case
        url = url.toLowerCase();
        // check if the ending is .jpg
        return url.endsWith(".jpg");
    }

    /**
     * check if the path is a image file
     *
     * @param path
     * @return true if is a image file, false if not
     */
    public static  boolean isImageFile(String path) {
        return isGif(path) || isJpg(path) || isPng(path) || isJpeg(path);
    }

    /**
     * check if the url is a png file url
     *
     * @param url image url
     * @return true if is a png file; false if not
     */
    private static  boolean isPng(String url) {
        // first to lower case
        url = url.toLowerCase();
        // check if the ending is .png
        return url.endsWith(".png");
    }


    /**
     * 转换dp为px值
     * @param context The application's environment.
     * @param size The size value in dp.
     * @return int
     */
    public static int dpToPx(Context context, float size) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (size * scale + 0.5f);
    }



    /**
     * check if the url is a gif file url
     *
     * @param url image url
     * @return true if is a gif file; false if not
     */
    private static  boolean isGif(String url) {
        // first to lower case
        url = url.toLowerCase();
        // check if the ending is .gif
        return url.endsWith(".gif");
    }


}
