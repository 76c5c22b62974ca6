/*
 * Pages through image URLs as zoomable PhotoViews and, one second after each page is created,
 * screenshots the hosting window and scans it for a QR code. instantiateItem loads the image with
 * Glide and starts a thread that sleeps, then sends message 0 to handler. handler captures the
 * decor view, saves it through saveBitmap, hands savedPicPath to CodeUtils.analyzeBitmap and
 * deletes the file. Decoded text prompts a dialog whose confirm button opens it with an
 * ACTION_VIEW intent.
 */
package com.obbetec.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.obbetec.util.DialogUtil;
import com.obbetec.util.LogUtil;
import com.luck.picture.lib.photoview.PhotoView;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ShowPicVPAdapter extends PagerAdapter {

    private Context context;
    private List<String> urls;
    /**
     * Picks the base URL for relative image paths; the constructor turns null into an empty
     * string, so instantiateItem can call equals on it.
     */
    private String type;

    public ShowPicVPAdapter(Context context, List<String> urls, String type) {
        this.context = context;
        this.urls = urls;
        this.type = type;
        this.savePicDir = context.getCacheDir().getAbsolutePath() + "/savePic";
        if (type == null) {
            this.type = "";
        }
    }

    /**
     * External storage when it is mounted, otherwise the fixed "/policing" path. Screenshots
     * themselves go under the app's private cache directory, set in the constructor.
     */
    private String storageDir = Environment.getExternalStorageState().equalsIgnoreCase(
            Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory().getAbsolutePath()
            : "/policing";
    private String savePicDir = storageDir + "/savePic";
    /**
     * Set by saveBitmap before the file is created, then read by the handler to analyse and delete
     * that file; it holds only the most recent save.
     */
    private String savedPicPath;

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(context);
        android.view.ViewGroup.LayoutParams params = new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        photoView.setLayoutParams(params);
        // A URL with no "http" anywhere in it is treated as relative and gets one of two fixed
        // bases: the first when type is "tenant", the second for any other type. Any string
        // containing "http" is loaded unchanged.
        if (!urls.get(position).contains("http")) {
            Glide.with(context).load((type.equals("tenant") ? "http://203.0.113.10:8555" : "http://community-server.example:8001/") + urls.get(position)).into(photoView);
        } else {
            Glide.with(context).load(urls.get(position)).into(photoView);
        }
        // Each call starts its own thread, so every instantiated page triggers a separate capture
        // about a second later; an interrupted sleep still sends the message, just early.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(0);
            }
        }).start();
        container.addView(photoView);

        return photoView;
    }


    /**
     * The no-argument Handler uses the Looper of the thread that builds the adapter, so the
     * capture and the dialog run there; only what == 0 is handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {

                try {
                    // context must be an Activity, or this cast throws ClassCastException, which
                    // the IOException catch does not cover.
                    Bitmap shot = captureScreen((Activity) context);
                    if (shot == null) {
                        return;
                    }
                    saveBitmap(shot, System.currentTimeMillis() + ".jpg");
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                //保存之后开启扫描
                try {
                    CodeUtils.analyzeBitmap(savedPicPath, new CodeUtils.AnalyzeCallback() {
                        @Override
                        public void onAnalyzeSuccess(Bitmap result, final String content) {
                            DialogUtil.showAlertDialog(context, "提示", "检测到二维码，是否打开浏览器", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(content));
                                    try {
                                        context.startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onAnalyzeFailed() {
                            LogUtil.logError("result:-----失败");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached only after saveBitmap returned, and runs whatever analyzeBitmap did, so
                // the screenshot file is removed.
                if (savedPicPath != null) {
                    new File(savedPicPath).delete();
                }

            }
        }
    };


    /**
     * Creates savePicDir if needed, writes the bitmap as a quality-100 JPEG to savePicDir/bitName,
     * and closes the stream in finally even when compress or flush throws.
     */
    private void saveBitmap(Bitmap bitmap, String bitName) throws IOException {
        String fileName;
        File file;
        file = new File(savePicDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        fileName = savePicDir + "/" + bitName;
        File pieFile = new File(fileName);
        savedPicPath = pieFile.getPath();
        if (!pieFile.exists()) {
            pieFile.createNewFile();
        }
        BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(pieFile));
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
        } finally {
            os.close();
        }
    }

    //截取屏幕
    @SuppressLint("NewApi")
    private Bitmap captureScreen(Activity context) {

        // Enabling and building the decor view's drawing cache yields a Bitmap of the whole window
        // as drawn; getDrawingCache can return null, which the caller treats as no capture.
        View cv = context.getWindow().getDecorView();
        Bitmap bmp = null;
        cv.setDrawingCacheEnabled(true);
        cv.buildDrawingCache();
        bmp = cv.getDrawingCache();
        if (bmp == null) {
            return null;
        }
        bmp.setHasAlpha(false);
        bmp.prepareToDraw();
        return bmp;
    }

}
