/*
 * Lets the user compose and publish a notice with a title, content, up to six pictures and a set
 * of target levels. Pictures come from the picker (request 188) and targets from a filter screen
 * (request 10000); both results land in onActivityResult, which updates picPaths, selectedMedia
 * and selectedLevels. Tapping publish validates the inputs, disables the button and, on a
 * background thread, either uploads the pictures as base64 and then posts the notice with the
 * returned image list, or posts it directly. Each failure callback of the two requests re-enables
 * the button; success clears the picture cache and closes the screen.
 */
package com.obbetec.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.adapter.HorImageRVAdapter;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.BaseBean;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.ImageBean;
import com.obbetec.bean.ImageUpBean;
import com.obbetec.bean.ImageWrapResultsBean;
import com.obbetec.bean.IssueNoticeEntity;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.sort.SortModel;
import com.obbetec.util.AppUtils;
import com.obbetec.util.BitmapUtils;
import com.obbetec.util.DialogUtil;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.FilePathUtil;
import com.obbetec.util.LevelUtils;
import com.obbetec.util.LogUtil;
import com.obbetec.util.StringUtils;
import com.obbetec.util.ToastUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.obbetec.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IssueNoticeActivity extends BaseActivity {

    @Bind(R.id.edt_issue_notice_title)
    EditText edtIssueNoticeTitle;
    @Bind(R.id.tv_issue_notice_title_count)
    TextView tvIssueNoticeTitleCount;
    @Bind(R.id.edt_issue_notice_content)
    EditText edtIssueNoticeContent;
    @Bind(R.id.tv_issue_notice_content_count)
    TextView tvIssueNoticeContentCount;
    @Bind(R.id.tv_issue_notice_filtrate_state)
    TextView tvIssueNoticeFiltrateState;
    @Bind(R.id.rv_issue_notice_pics)
    RecyclerView rvIssueNoticePics;
    @Bind(R.id.tv_issue)
    TextView tv_issue;        //发布按钮
    /**
     * Compressed file paths shown in the thumbnail strip, in the same order as selectedMedia.
     */
    private List<String> picPaths = new ArrayList<>();
    /**
     * Current picker result; it is passed back to the picker and the previewer so earlier picks
     * stay selected, and its original paths are what gets uploaded.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private HorImageRVAdapter picsAdapter;
    private List<SortModel> filterItems = new ArrayList<>();        //上个界面过滤数据集合
    /**
     * Levels of the selected filter targets, each followed by a semicolon, e.g. "A;C;"; an empty
     * builder means no target and blocks publishing.
     */
    StringBuilder selectedLevels = new StringBuilder();

    /**
     * Both watchers recompute their counter from the full current text length on every change,
     * e.g. typing "abc" into the title shows "3/20"; the counters do not themselves limit input.
     */
    protected void initListeners() {
        edtIssueNoticeTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvIssueNoticeTitleCount.setText(edtIssueNoticeTitle.getText().toString().length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtIssueNoticeContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvIssueNoticeContentCount.setText(edtIssueNoticeContent.getText().toString().length() + "/88");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sets up a horizontal thumbnail strip over picPaths; tapping a thumbnail opens the
     * full-screen preview at that position in selectedMedia, so the two lists must stay
     * index-aligned.
     */
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvIssueNoticePics.setLayoutManager(linearLayoutManager);
        picsAdapter = new HorImageRVAdapter(picPaths, context,new HorImageRVAdapter.OnImageClickListener() {
            @Override
            public void onItemClick(int position) {
                PictureSelector.create(IssueNoticeActivity.this).themeStyle(R.style.picture_white_style)
                        .openExternalPreview(position, selectedMedia);
            }
        });
        rvIssueNoticePics.setAdapter(picsAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the previous pictures and targets stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Matches the request code passed to forResult in the no-argument onViewClicked.
                case 188:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // The existing list is refilled instead of assigning a new one, since
                    // picsAdapter was built with this list object.
                    picPaths.clear();
                    for (LocalMedia media : selectedMedia) {
                        picPaths.add(media.getCompressPath());
                    }
                    picsAdapter.notifyDataSetChanged();
                    break;
                case 10000:     //发布对象选择回调
                    if (data != null) {
                        // The returned list holds the items with their select flags; it is kept so
                        // the next filter launch can restore the choices.
                        filterItems = (List<SortModel>) data.getSerializableExtra("list");

                        // Rebuild from scratch so a new selection replaces the previous one
                        // instead of appending to it.
                        selectedLevels.delete(0, selectedLevels.length());

                        // With items of levels "A" (selected), "B" (not selected) and "C"
                        // (selected), this loop yields "A;C;".
                        for (SortModel sortModel : filterItems) {
                            if (sortModel.isSelect()) {
                                //拼接选中的社区Level
                                selectedLevels.append(sortModel.getLevels()).append(";");
                            }
                        }

                        //显示选中的值
                        if(selectedLevels.length()>0)tvIssueNoticeFiltrateState.setVisibility(View.VISIBLE);
                        else tvIssueNoticeFiltrateState.setVisibility(View.GONE);
                    }
                    break;
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_notice);
        // Binding must come before initData and initListeners, which use the bound views.
        ButterKnife.bind(this);

        showMessage(R.color.white);

        initData();
        initListeners();
    }

    @OnClick({R.id.iv_titleBar_left, R.id.rl_issue_notice_filtrate, R.id.tv_issue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_issue_notice_filtrate: {
                Intent intent;
                // Users for whom LevelUtils.isLevelZero returns true pick targets on
                // IssueNoticeFiltrateCityActivity, others on IssueNoticeFiltrateActivity; both
                // answer with request code 10000.
                if (LevelUtils.isLevelZero(DbManager.getInstance().getUserInfo().getGuid())) {
                    intent = new Intent(context, IssueNoticeFiltrateCityActivity.class);
                } else {
                    intent = new Intent(context, IssueNoticeFiltrateActivity.class);
                }
                // Earlier choices are passed only when there are some, so a first launch gets no
                // list extra.
                if (filterItems.size() > 0)
                    intent.putExtra("list", (Serializable) filterItems);
                startActivityForResult(intent, 10000);
                break;
            }


            case R.id.iv_titleBar_left: {
                // Leaving asks for confirmation; finish runs only from the dialog's click
                // callback.
                DialogUtil.showAlertDialog(context, "提示", "是否确认退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                break;
            }

            case R.id.tv_issue:
                LogUtil.log(selectedLevels.toString());
                // Checks run in the order title, content, target and stop at the first failure;
                // the text is trimmed, so whitespace-only input counts as empty.
                if (StringUtils.isEmpty(edtIssueNoticeTitle.getText().toString().trim())) {
                    ToastUtil.showToast(context, "请填写标题");
                } else if (StringUtils.isEmpty(edtIssueNoticeContent.getText().toString().trim())) {
                    ToastUtil.showToast(context, "请填写内容");
                } else if (StringUtils.isEmpty(selectedLevels.toString())) {
                    ToastUtil.showToast(context, "请选择发布对象");
                } else {
                    showLoading();
                    // Disabling and greying the button blocks a second submit while the requests
                    // run; the request failure callbacks restore it.
                    tv_issue.setEnabled(false);
                    tv_issue.setBackgroundResource(R.drawable.ll_gray_bg);

                    // Runs off the UI thread because uploadImages compresses and base64-encodes
                    // every picture before sending.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // With pictures, uploadImages later calls publish with the server's
                            // image list; without them, publish gets null and FileList is left out
                            // of the body.
                            if (selectedMedia.size() > 0) {
                                uploadImages();
                            } else {
                                publish(null);
                            }
                        }
                    }).start();
                }
                break;
        }
    }

    /**
     * Posts the notice as JSON: a Header with login key, version code and client version, the
     * title and content entity, the levels string and, when given, the uploaded image list.
     */
    private void publish(List<ImageBean> picBeans) {
        HeaderBean header = new HeaderBean();
        header.setLoginKey(DbManager.getInstance().getLoginKeyInfo().getKey());
        header.setVersion(AppUtils.getVersionCode(context) +"");
        header.setClientVersion(ClientVersionUtil.getClientVersion());

        String url = "http://notice-api.example:8001/Api/V3/Gov_SqjwApp/SqjwAddPoliceNotificationMsg";

        Map<String, Object> map = new HashMap<>();
        map.put("Header", header);
        map.put("entity", new IssueNoticeEntity(edtIssueNoticeTitle.getText().toString(), edtIssueNoticeContent.getText().toString()));
        // 去掉末尾的分号，保留原值以便发布失败后重试
        StringBuilder levels = new StringBuilder(selectedLevels);
        // Drops the final separator, e.g. "A;C;" becomes "A;C"; this relies on selectedLevels
        // being non-empty and so ending in ";", which the publish click check ensures.
        map.put("levels", levels.deleteCharAt(levels.lastIndexOf(";")));
        if (picBeans != null) {
            map.put("FileList", picBeans);
        }


        JSONObject jsonObject = null;
        try {
            // The map goes through Gson to get a JSON string, then into a JSONObject, the body
            // type GsonPostRequest takes.
            jsonObject = new JSONObject(new Gson().toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Logger.d((Object) jsonObject.toString());

        // Status 0 counts as success; any other status or a network error shows a message and
        // re-enables the publish button.
        GsonPostRequest<BaseBean> request = new GsonPostRequest<BaseBean>(url, BaseBean.class, jsonObject ,
                new Response.Listener<BaseBean>() {
                    @Override
                    public void onResponse(BaseBean response) {
                        dismissLoadingDialog();
                        if (response.getStatus() == 0) {
                            // The compressed picture copies are no longer needed once the notice
                            // is accepted.
                            PictureFileUtils.deleteCacheDirFile(context);
                            finish();
                            ToastUtil.showMessage(context, "发布成功");
                        } else {
                            ToastUtil.showMessage(context, "发布失败");
                            tv_issue.setEnabled(true);
                            tv_issue.setBackgroundResource(R.drawable.btn_bg_main_color_circle);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                tv_issue.setEnabled(true);
                tv_issue.setBackgroundResource(R.drawable.btn_bg_main_color_circle);
                ToastUtil.showMessage(context, getErrorMessage(error));
                dismissLoadingDialog();
            }
        });
        RequestManager.getInstance(context).addRequest(request);
    }

    /**
     * Sends all selected pictures in one request, each compressed from its original path to base64
     * and wrapped in an ImageUpBean under the key List.
     */
    private void uploadImages() {
        List<ImageUpBean> dataList = new ArrayList<>();
        for (LocalMedia localMedia : selectedMedia) {
            String base64 = BitmapUtils.compressToBase64(localMedia.getPath());
            ImageUpBean imageUpBean = new ImageUpBean();
            imageUpBean.setImage(base64);
            dataList.add(imageUpBean);
        }

        JSONObject jsonObject = null;
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("List", dataList);

            jsonObject = new JSONObject(new Gson().toJson(map));

            Logger.d((Object) jsonObject.toString());

            // The upload URL is built from the current login key and a fixed service path.
            String url1 = AppConfig.buildApiUrl(DbManager.getInstance().getLoginKeyInfo().getKey(), "PageService/Upload/format/LoginKey/UploadImagesBase64");

            GsonPostRequest<ImageWrapResultsBean> request = new GsonPostRequest<ImageWrapResultsBean>(url1, ImageWrapResultsBean.class, jsonObject,
                    new Response.Listener<ImageWrapResultsBean>() {
                        @Override
                        public void onResponse(ImageWrapResultsBean response) {
                            // On success the returned image list goes straight to publish, so the
                            // loading dialog stays up until that second request's callbacks
                            // dismiss it.
                            if (response.getStatus() == 0) {
                                //上传成功
                                publish(response.getResults());
                            } else {
                                dismissLoadingDialog();
                                ToastUtil.showMessage(context, "图片上传失败");
                                tv_issue.setEnabled(true);
                                tv_issue.setBackgroundResource(R.drawable.btn_bg_main_color_circle);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    showToastOnUiThread(getErrorMessage(error));
                    dismissLoadingDialog();
                    tv_issue.setEnabled(true);
                    tv_issue.setBackgroundResource(R.drawable.btn_bg_main_color_circle);
                }
            });
            RequestManager.getInstance(context).addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the gallery for images only, allowing one to six picks plus the camera, pre-selecting
     * selectedMedia and compressing the results; the answer arrives in onActivityResult with
     * request code 188.
     */
    @OnClick(R.id.tv_issue_notice_add_pics)
    public void onViewClicked() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(6).minSelectNum(1)
                .imageSpanCount(4).selectionMode(2).isCamera(true).imageFormat(".JPEG").isZoomAnim(true)
                .sizeMultiplier(0.5F).compress(true).withAspectRatio(1, 1)
                .compressSavePath(FilePathUtil.COMPRESS_PATH).selectionMedia(selectedMedia).previewEggs(true)
                .minimumCompressSize(100).synOrAsy(true).forResult(188);
    }
}
