package com.obbetec.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.obbetec.R;

public class ImageLoader {
    public static void loadImage(Context context, String url, ImageView tar) {
        com.bumptech.glide.q.e_2 options = new com.bumptech.glide.q.e_2()
                .b()
                .b(R.mipmap.photo_icon_bg)
                .a(R.mipmap.photo_icon_bg)
                .a(com.bumptech.glide.g_2.HIGH)
                .a(com.bumptech.glide.n.o.i.b);
        com.bumptech.glide.i<Drawable> request = com.bumptech.glide.c_2.e(context).a(url);
        request.a(options);
        request.a(tar);
    }

    public static void loadImageChecked(Context context, String url, ImageView tar) {
        if (url == null || tar == null)
            return;
        com.bumptech.glide.q.e_2 options = new com.bumptech.glide.q.e_2()
                .b()
                .b(R.mipmap.default_icon)
                .a(R.mipmap.default_icon)
                .a(com.bumptech.glide.g_2.HIGH)
                .a(com.bumptech.glide.n.o.i.b);
        if (!url.contains("http")) {
            url = "http://policing.example:8001/" + url;
        }
        com.bumptech.glide.i<Drawable> request = com.bumptech.glide.c_2.e(context).a(url);
        request.a(options);
        request.a(tar);
    }

    public static void loadRemoteImage(Context context, String url, ImageView tar) {
        com.bumptech.glide.q.e_2 options = new com.bumptech.glide.q.e_2()
                .b()
                .a(R.mipmap.ic_launcher)
                .a(com.bumptech.glide.g_2.HIGH)
                .a(com.bumptech.glide.n.o.i.b);
        if (!url.contains("http")) {
            url = "http://policing.example:8001/" + url;
        }
        com.bumptech.glide.i<Drawable> request = com.bumptech.glide.c_2.e(context).a(url);
        request.a(options);
        request.a(tar);
    }

    public static void loadImageWithDefault(Context context, String url, ImageView tar) {
        com.bumptech.glide.q.e_2 options = new com.bumptech.glide.q.e_2()
                .b()
                .a(R.mipmap.default_image)
                .a(com.bumptech.glide.g_2.HIGH)
                .a(com.bumptech.glide.n.o.i.b);
        if (!url.contains("http")) {
            url = "http://policing.example:8001/" + url;
        }
        com.bumptech.glide.i<Drawable> request = com.bumptech.glide.c_2.e(context).a(url);
        request.a(options);
        request.a(tar);
    }

    public static void loadCircleImage(Context context, String url, ImageView target) {
        com.bumptech.glide.q.e_2 options = new com.bumptech.glide.q.e_2()
                .c()
                .a(R.mipmap.default_image)
                .a(com.bumptech.glide.g_2.HIGH)
                .a(com.bumptech.glide.n.o.i.b);
        if (!url.contains("http")) {
            url = "http://policing.example:8001/" + url;
        }
        com.bumptech.glide.i<Drawable> request = com.bumptech.glide.c_2.e(context).a(url);
        request.a(options);
        request.a(target);
    }
}
