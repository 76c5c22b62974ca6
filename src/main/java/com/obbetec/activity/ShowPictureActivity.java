/*
 * Shows one media item or a swipeable set of pictures full screen. With a "url" extra, relative
 * paths get the server base prefixed. Image files load into the zoomable PhotoView through Glide,
 * and anything else plays in the VideoView with a GIF shown while it buffers. Without that extra,
 * the "pics" list goes into a ViewPager opened at the "position" extra. Tapping the picture or the
 * header image closes the screen.
 */
package com.obbetec.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.obbetec.R;
import com.obbetec.adapter.ShowPicVPAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.util.DisplayUtil;
import com.obbetec.util.LogUtil;
import com.luck.picture.lib.photoview.PhotoView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class ShowPictureActivity extends BaseActivity {
    @Bind(R.id.iv_pic)
    PhotoView iv_pic;
    @Bind(R.id.videoView)
    VideoView videoView;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.iv_loading)
    GifImageView iv_loading;

    /**
     * Passed straight to the pager adapter; only the multi-picture path uses it.
     */
    private String tag;
    private List<String> pictures;
    private Context context;
    protected void initListener() {
        iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The header image is found by id rather than bound, and is made visible here so it can
        // act as a close button.
        ImageView ivPersonHeader = findViewById(R.id.ivPersonHeader);
        ivPersonHeader.setVisibility(View.VISIBLE);
        ivPersonHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void initData() {
        String url = getIntent().getStringExtra("url");
        tag = getIntent().getStringExtra("tag");
        if (url != null) {
            // Any url containing "http" anywhere is used as is; others, such as "upload/a.jpg",
            // become the server base plus that path.
            if (!url.contains("http")) {
                url = "http://server.example:8001/" + url;
            }
            LogUtil.logError("图片url:" + url);
            // Image or video is decided from the url alone; the views stay hidden until one branch
            // makes its own view visible.
            if (DisplayUtil.isImageFile(url)) {
                iv_pic.setVisibility(View.VISIBLE);
                Glide.with(context).load(url).into(iv_pic);
            } else {
                iv_loading.setVisibility(View.VISIBLE);
                GifDrawable gifFromResource = null;
                try {
                    gifFromResource = new GifDrawable(getResources(), R.mipmap.loading);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                iv_loading.setImageDrawable(gifFromResource);
                videoView.setVisibility(View.VISIBLE);
                videoView.setVideoURI(Uri.parse(url));
                MediaController controller = new MediaController(this);
                videoView.setMediaController(controller);
                videoView.start();
                videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // The GIF reappears when buffering starts and is hidden on any other info
                        // event, including buffering end and rendering start.
                        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                            iv_loading.setVisibility(View.VISIBLE);
                        } else {
                            iv_loading.setVisibility(View.GONE);
                            iv_loading.postInvalidate();
                        }
                        return true;
                    }
                });
            }
        } else {
            pictures = getIntent().getStringArrayListExtra("pics");
            // pictures comes from getStringArrayListExtra, so the cast to ArrayList matches what
            // that call returns.
            viewPager.setAdapter(new ShowPicVPAdapter(context, (ArrayList<String>) pictures, tag));
            viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_picture);
        setStatusBar();
        ButterKnife.bind(this);
        // context is assigned before initData because Glide and the pager adapter are given it.
        context = this;
        initData();
        initListener();
    }

}
