package com.obbetec.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obbetec.R;

public class ImageLoader {
    public static void loadImage(Context context, String url, ImageView tar) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.mipmap.photo_icon_bg)
                .placeholder(R.mipmap.photo_icon_bg)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        request.apply(options);
        request.into(tar);
    }

    public static void loadImageChecked(Context context, String url, ImageView tar) {
        if (url == null || tar == null)
            return;
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.mipmap.default_icon)
                .placeholder(R.mipmap.default_icon)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        if (!url.contains("http")) {
            url = "http://policing.example:8001/" + url;
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        request.apply(options);
        request.into(tar);
    }

    public static void loadRemoteImage(Context context, String url, ImageView tar) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        if (!url.contains("http")) {
            url = "http://policing.example:8001/" + url;
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        request.apply(options);
        request.into(tar);
    }

    public static void loadImageWithDefault(Context context, String url, ImageView tar) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.default_image)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        if (!url.contains("http")) {
            url = "http://policing.example:8001/" + url;
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        request.apply(options);
        request.into(tar);
    }

    public static void loadCircleImage(Context context, String url, ImageView target) {
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(R.mipmap.default_image)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        if (!url.contains("http")) {
            url = "http://policing.example:8001/" + url;
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        request.apply(options);
        request.into(target);
    }

    public static void loadPicture(Context context, String url, ImageView tar) {
        loadImage(context, url, tar);
    }

    public static void loadAvatar(Context context, String url, ImageView tar) {
        loadImageChecked(context, url, tar);
    }

    public static void loadHeadImage(Context context, String url, ImageView tar) {
        loadImageChecked(context, url, tar);
    }
}
