/*
 * Lets the user write a text report about photos or a single video picked earlier, shows those
 * media, looks up the current street and coordinates, and publishes everything to a remote
 * service. onCreate binds views, reads the media list from the "image" intent extra and draws it
 * through showMedia, then starts a location request whose callback fills address, latitude and
 * longitude later. Tapping issue first uploads the media as base64 and, when that answer has
 * status 0, passes the returned file list to submitIssue, which posts the report with the stored
 * location. The issue button is disabled and grayed while a submission runs, and the failure paths
 * turn it back on.
 */
package com.obbetec.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.location.BDLocation;
import com.obbetec.R;
import com.obbetec.adapter.HorImageRVAdapter;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.BaseBean;
import com.obbetec.bean.FilesBean;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.ImageBean;
import com.obbetec.bean.ImageUpBean;
import com.obbetec.bean.ImageWrapResultsBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.Base64FileUtil;
import com.obbetec.util.BitmapUtils;
import com.obbetec.util.LocationHelper;
import com.obbetec.util.LogUtil;
import com.obbetec.util.StringUtils;
import com.obbetec.util.ToastUtil;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TakePhotoIssueActivity extends BaseActivity {

    @Bind(R.id.tv_takePhotoIssue_cancel)
    TextView tvTakePhotoIssueCancel;
    @Bind(R.id.tv_takePhotoIssue_issue)
    TextView tvTakePhotoIssueIssue;
    @Bind(R.id.edt_takePhotoIssue_content)
    EditText edtTakePhotoIssueContent;
    @Bind(R.id.iv_takePhotoIssue_pic)
    ImageView ivTakePhotoIssuePic;
    @Bind(R.id.tv_takePhotoIssue_location)
    TextView tvTakePhotoIssueLocation;
    @Bind(R.id.rv_takePhotoIssue_media)
    RecyclerView rvTakePhotoIssueMedia;
    @Bind(R.id.tv_takePhotoIssue_edit)
    TextView tv_edit;
    /**
     * Set to this in onCreate and used for adapters, toasts and request queuing.
     */
    private Context context;
    /**
     * Written only by the location callback; they stay null and 0.0 until a fix arrives, and
     * submitIssue sends whatever they hold at that moment.
     */
    private String address;
    private double latitude;
    private double longitude;
    /**
     * Cleared and refilled in place on reselection, so click handlers that captured it read the
     * current selection.
     */
    private List<LocalMedia> mediaList;
    /**
     * -1 means no video frame could be read, 0 a landscape first frame, 1 a portrait or square
     * one; it is set only in the video branch of showMedia and sent as IsVertical with the video
     * upload.
     */
    private int isVertical = -1;//是否竖屏

    protected void initView() {

    }

    /**
     * With more than one item the paths fill a horizontal list and the single image view is
     * hidden; with one item that view shows either the decoded photo or a video frame. For example
     * three photos give a list of three paths, and tapping index 1 opens the external preview at
     * position 1 over mediaList.
     */
    private void showMedia() {
        if (mediaList.size() > 1) {
            rvTakePhotoIssueMedia.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on each call, so a reselection replaces the
            // old list outright.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvTakePhotoIssueMedia.setLayoutManager(manager);
            List<String> list = new ArrayList<>();

            for (LocalMedia media : mediaList) {
                list.add(media.getPath());
            }
            rvTakePhotoIssueMedia.setAdapter(new HorImageRVAdapter(list, context, new HorImageRVAdapter.OnImageClickListener() {
                @Override
                public void onItemClick(int position) {
                    PictureSelector.create(TakePhotoIssueActivity.this).themeStyle(R.style.picture_white_style).openExternalPreview(position, mediaList);
                }
            }));
            ivTakePhotoIssuePic.setVisibility(View.GONE);

        } else {
            ivTakePhotoIssuePic.setVisibility(View.VISIBLE);
            // A video is shown by a still frame whose shape decides isVertical, e.g. a 1920x1080
            // frame gives 0 and a 1080x1920 frame gives 1.
            if (mediaList.get(0).getMimeType() == PictureMimeType.ofVideo()) {
                android.media.MediaMetadataRetriever m = new android.media.MediaMetadataRetriever();
                LogUtil.d("视频路径：" + mediaList.get(0).getPath());
                m.setDataSource(mediaList.get(0).getPath());
                // Returns null when no frame can be read, which leads to isVertical -1 below.
                Bitmap result = m.getFrameAtTime();
                try {
                    // release is declared to throw IOException here, so it is caught; the frame
                    // Bitmap stays usable afterwards.
                    m.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ivTakePhotoIssuePic.setImageBitmap(result);
                if (result == null) {
                    isVertical = -1;
                } else if (result.getWidth() > result.getHeight()) {
                    isVertical = 0;
                } else {
                    isVertical = 1;
                }
                // The play icon and the tap on the frame container are set up only for videos; the
                // tap plays the file in the selector's external player.
                findViewById(R.id.iv_takePhotoIssue_video).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_takePhotoIssue_videoFrame).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PictureSelector.create(TakePhotoIssueActivity.this).externalPictureVideo(mediaList.get(0).getPath());
                    }
                });
            } else {
                ivTakePhotoIssuePic.setImageBitmap(BitmapFactory.decodeFile(mediaList.get(0).getPath()));
                // Hides the list that an earlier multi-item call may have made visible.
                rvTakePhotoIssueMedia.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The location arrives asynchronously through the callback and only the street part of the
     * address is kept and shown.
     */
    private void startLocation() {
        LocationHelper locationHelper = new LocationHelper();
        locationHelper.setCallback(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationReceived(BDLocation bdLocation) {
                address = bdLocation.getAddress().street;
                latitude = bdLocation.getLatitude();
                longitude = bdLocation.getLongitude();
                tvTakePhotoIssueLocation.setText(address);
            }
        });
        locationHelper.startLocation(getApplicationContext());
    }

    protected void initData() {
        // The caller must put the picked media under the key "image"; showMedia reads index 0, so
        // the list needs at least one item.
        mediaList = getIntent().getParcelableArrayListExtra("image");
        showMedia();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code passed to forResult in openSelector; only a confirmed selection
        // replaces the list, a cancelled one keeps the current media.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // Clearing and refilling keeps the same list object that preview and upload code refer
            // to.
            mediaList.clear();
            mediaList.addAll(PictureSelector.obtainMultipleResult(data));
            showMedia();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo_issue);
        context = this;
        showMessage(R.color.white);
        // Binding must come before initData because showMedia writes to the bound views, and
        // before startLocation so the location text view exists when the callback fires.
        ButterKnife.bind(this);

        initData();
        initView();

        startLocation();
    }


    @OnClick({R.id.tv_takePhotoIssue_cancel, R.id.tv_takePhotoIssue_edit, R.id.tv_takePhotoIssue_issue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_takePhotoIssue_cancel:
                finish();
                break;

            case R.id.tv_takePhotoIssue_edit:// 重选
                // Opens the selector for the same kind of media as the first item, so a photo
                // report stays photos and a video report stays one video.
                openSelector(mediaList.get(0).getMimeType());
                break;

            case R.id.tv_takePhotoIssue_issue:
                // Blank or whitespace-only text stops here with a toast, before the button is
                // disabled or any upload starts.
                if (StringUtils.isEmpty(edtTakePhotoIssueContent.getText().toString().trim())) {
                    ToastUtil.showToast(context, "请填写内容");
                    return;
                }
                // Disabling before the asynchronous upload blocks a second submission; the failure
                // callbacks below re-enable it and restore the active background.
                tvTakePhotoIssueIssue.setEnabled(false);
                tvTakePhotoIssueIssue.setBackgroundResource(R.drawable.ll_gray_bg);

                showLoading();
                List<ImageUpBean> iList = new ArrayList<>();
                // Each photo is compressed and base64-encoded into an ImageUpBean, and all are
                // sent together under "List" to an address built from the session key.
                if (mediaList.get(0).getMimeType() == PictureMimeType.ofImage()) {
                    for (LocalMedia media : mediaList) {
                        String base64 = BitmapUtils.compressToBase64(media.getPath());
                        ImageUpBean bean = new ImageUpBean();
                        bean.setImage(base64);
                        iList.add(bean);
                    }
                    try {
                        Map<String, Object> param = new HashMap<>();
                        param.put("List", iList);
                        // The map is serialized with Gson and re-parsed into a JSONObject because
                        // the request takes a JSONObject body.
                        JSONObject object = new JSONObject(new Gson().toJson(param));
                        Logger.d((Object) object.toString());
                        GsonPostRequest<ImageWrapResultsBean> request = new GsonPostRequest<ImageWrapResultsBean>(AppConfig.buildApiUrl(DbManager.getInstance().getSession().getKey(), "PageService/Upload/format/LoginKey/UploadImagesBase64"), ImageWrapResultsBean.class,
                                object, new Response.Listener<ImageWrapResultsBean>() {
                            @Override
                            public void onResponse(ImageWrapResultsBean response) {
                                dismissLoadingDialog();
                                if (response.getStatus() == 0) {
                                    // Status 0 means the upload succeeded; the returned image
                                    // records become the report's file list.
                                    submitIssue(response.getResults());
                                } else {
                                    tvTakePhotoIssueIssue.setEnabled(true);
                                    dismissLoadingDialog();
                                    showToastOnUiThread("上传失败");
                                    tvTakePhotoIssueIssue.setBackgroundResource(R.drawable.bg_home_filt_true);
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                showToastOnUiThread(getErrorMessage(volleyError));
                                dismissLoadingDialog();
                                tvTakePhotoIssueIssue.setEnabled(true);
                                tvTakePhotoIssueIssue.setBackgroundResource(R.drawable.bg_home_filt_true);
                            }
                        });
                        RequestManager.getInstance(context).addRequest(request);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {//视频上传
                    // Reading and base64-encoding the whole video runs on a background thread, and
                    // the request is queued from that thread.
                    new Thread(new Runnable() {
                        @Override public void run() {
                            final String encoded = Base64FileUtil.encodeFileToBase64(mediaList.get(0).getPath());
                            FilesBean filesBean = new FilesBean();
                            filesBean.setFileCode(encoded);
                            // Only the extension is sent as the file name, e.g. the path
                            // /sdcard/clip.mp4 gives ".mp4".
                            filesBean.setFileName(mediaList.get(0).getPath().substring(mediaList.get(0).getPath().lastIndexOf(".")));
                            List<FilesBean> list = new ArrayList<>();
                            list.add(filesBean);
                            try {
                                Map<String, Object> param = new HashMap<>();
                                param.put("Files", list);
                                // Comes from the preview frame in showMedia, so -1 is sent when no
                                // frame could be read.
                                param.put("IsVertical", isVertical);
                                JSONObject object = new JSONObject(new Gson().toJson(param));
                                Logger.d((Object) object.toString());
                                // fillTemplate places the session key into the fixed upload
                                // address.
                                GsonPostRequest<ImageWrapResultsBean> request = new GsonPostRequest<ImageWrapResultsBean>(AppConfig.fillTemplate(DbManager.getInstance().getSession().getKey(), "http://service.example:8034/PageService/Upload/format/LoginKey/UploadFiles_H264"), ImageWrapResultsBean.class,
                                        object, new Response.Listener<ImageWrapResultsBean>() {
                                    @Override public void onResponse(ImageWrapResultsBean response) {
                                        dismissLoadingDialog();
                                        if (response.getStatus() == 0) {
                                            submitIssue(response.getResults());
                                        } else {
                                            //上传失败
                                            Base64FileUtil.saveBase64ToFile(encoded);
                                            // After handing the encoded data to saveBase64ToFile,
                                            // a non-zero status shows a toast and re-enables the
                                            // button for another attempt.
                                            ToastUtil.showToast(context, "文件上传失败");
                                            tvTakePhotoIssueIssue.setEnabled(true);
                                            tvTakePhotoIssueIssue.setBackgroundResource(R.drawable.bg_home_filt_true);
                                        }
                                    }
                                }, new Response.ErrorListener() {
                                    @Override public void onErrorResponse(VolleyError volleyError) {
                                        showToastOnUiThread(getErrorMessage(volleyError));
                                        dismissLoadingDialog();
                                        tvTakePhotoIssueIssue.setEnabled(true);
                                        tvTakePhotoIssueIssue.setBackgroundResource(R.drawable.bg_home_filt_true);
                                    }
                                });
                                RequestManager.getInstance(context).addRequest(request);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();


                }

                break;
        }
    }

    /**
     * Photos allow one to six picks in multiple mode, saved as JPEG and compressed into
     * policingDir above a minimum size of 100; videos allow a single pick of 1 to 11 seconds, with
     * recording capped at 10 seconds and quality 0. Both preselect the current mediaList and
     * return under code 188 to onActivityResult.
     */
    private void openSelector(int type) {
        if (type == PictureMimeType.ofImage()) {
            PictureSelector.create(this)
                    .openGallery(type)
                    .maxSelectNum(6)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCamera(true)
                    .imageFormat(PictureMimeType.JPEG)
                    .isZoomAnim(true)
                    .compress(true)
                    .compressSavePath(Base64FileUtil.policingDir)
                    .previewEggs(true)

                    .minimumCompressSize(100)
                    .synOrAsy(true)
                    .selectionMedia(mediaList)
                    .forResult(188);
        } else {
            PictureSelector.create(this)
                    .openGallery(type)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.SINGLE)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .selectionMedia(mediaList)
                    .sizeMultiplier(0.3f)
                    .compress(true)
                    .synOrAsy(true)
                    .videoQuality(0)
                    .videoMaxSecond(11)
                    .videoMinSecond(1)
                    .recordVideoSecond(10)
                    .forResult(188);
        }

    }


    /**
     * Builds the report from the typed text, the uploaded file records, the last known location
     * and a header holding the login key, app version code and client version, then posts it.
     * FileList is left out when images is null or empty, so the report then carries text and
     * location only.
     */
    private void submitIssue(List<ImageBean> images) {
        HeaderBean header = new HeaderBean();
        header.setLoginKey(dbManager.getSession().getKey());
        header.setVersion(AppUtils.getVersionCode(context) + "");
        header.setClientVersion(ClientVersionUtil.getClientVersion());

        Map<String, Object> param1 = new HashMap<>();
        param1.put("Contents", edtTakePhotoIssueContent.getText().toString());
        if (images != null && images.size() > 0) {
            param1.put("FileList", images);
        }
        param1.put("Address", address);
        param1.put("Header", header);
        param1.put("Latitude", latitude);
        param1.put("Longitude", longitude);
        try {
            JSONObject object1 = new JSONObject(new Gson().toJson(param1));
            // 日志中不输出登录密钥
            JSONObject logObject = new JSONObject(object1.toString());
            // The copy was re-parsed from the string, so removing Header from it leaves object1,
            // which is still sent, unchanged.
            logObject.remove("Header");
            Logger.d((Object) logObject.toString());
            GsonPostRequest<BaseBean> request = new GsonPostRequest<BaseBean>("http://service.example:8001/Api/V3/Gov_SqjwApp/SqjwAddProblemFiles", BaseBean.class, object1, new Response.Listener<BaseBean>() {
                @Override
                public void onResponse(BaseBean response) {
                    dismissLoadingDialog();
                    if (response.getStatus() == 0) {
                        showToastOnUiThread("发布成功");
                        // On success the picture selector's cache files are deleted before the
                        // screen closes.
                        PictureFileUtils.deleteCacheDirFile(context);
                        finish();
                    } else {
                        showToastOnUiThread("发布失败");
                        tvTakePhotoIssueIssue.setEnabled(true);
                        tvTakePhotoIssueIssue.setBackgroundResource(R.drawable.bg_home_filt_true);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    showToastOnUiThread(getErrorMessage(volleyError));
                    dismissLoadingDialog();
                    tvTakePhotoIssueIssue.setEnabled(true);
                    tvTakePhotoIssueIssue.setBackgroundResource(R.drawable.bg_home_filt_true);
                }
            });
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
