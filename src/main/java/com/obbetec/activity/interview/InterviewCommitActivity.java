/*
 * Records an on-site visit to a company. The user picks a company from a server list, adds problem
 * rows, attaches up to nine photos and one video, then saves (status 0) or submits (status 1).
 * Choosing a company fills the header views, and when that company has progress its latest record
 * is loaded so its image and video URLs, problems and record id are reused. commit uploads new
 * photos as base64 through Volley and the video as a multipart file through OkHttpUtils, chaining
 * photos, then video, then submitRecord, which posts everything and finishes the activity on
 * success. Every place here that fills picPaths ends it with the "add" entry the grid shows as its
 * add tile, and the editable flag keeps the pickers closed while uploaded or loaded media are
 * held.
 */
package com.obbetec.activity.interview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.adapter.PhotoAdapter;
import com.obbetec.adapter.ProblemAdapter;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.ImageBean;
import com.obbetec.bean.ImageUpBean;
import com.obbetec.bean.ImageWrapResultsBean;
import com.obbetec.bean.VideoFileResultBean;
import com.obbetec.bean.interview.CommitResult;
import com.obbetec.bean.interview.CompanyListBean;
import com.obbetec.bean.interview.InterviewHistoryDetailBean;
import com.obbetec.bean.interview.ProblemBean;
import com.obbetec.bean.org.NewPageBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.Base64FileUtil;
import com.obbetec.util.BitmapUtils;
import com.obbetec.util.DialogUtil;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.LogUtil;
import com.obbetec.util.MapUtils;
import com.obbetec.util.StatusBarUtil;
import com.obbetec.util.StringUtils;
import com.obbetec.util.ToastUtil;
import com.obbetec.util.VideoThumbnailLoader;
import com.obbetec.fragment.dialog.AuthorizationSuccessDialogFragment;
import com.obbetec.fragment.dialog.ConfirmSimpleDialogFragment;
import com.obbetec.fragment.dialog.InterviewChooseCompanyDialogFragment;
import com.obbetec.view.NoScrollGridView;
import com.obbetec.view.NoScrollListView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class InterviewCommitActivity extends BaseActivity {
    @Bind(R.id.tv_company)
    TextView tvCompany;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_linkman)
    TextView tvLinkman;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    @Bind(R.id.tv_add_problem)
    TextView tvAddProblem;
    @Bind(R.id.lv_problem)
    NoScrollListView lvProblem;
    @Bind(R.id.tv_interview_count)
    TextView tvInterviewCount;
    @Bind(R.id.gv_interview_pics)
    NoScrollGridView gvInterviewPics;
    @Bind(R.id.tv_video_count)
    TextView tvVideoCount;
    @Bind(R.id.iv_video)
    ImageView ivVideo;
    @Bind(R.id.iv_choose_company)
    ImageView ivChooseCompany;
    @Bind(R.id.tv_choose_company)
    TextView tvChooseCompany;
    @Bind(R.id.ll_choose_company)
    LinearLayout llChooseCompany;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.tv_commit)
    TextView tvCommit;

    /**
     * 0 for save and 1 for submit. It is set in the confirm callbacks just before commit, and
     * submitRecord sends it both as the record status and on every problem row.
     */
    private int status;
    /**
     * True after choosing a company whose progress count is above zero. The next company choice
     * checks it first, to clear the media and problems that were loaded from the previous
     * company's history.
     */
    private boolean hasProgress;

    private List<ProblemBean> problems = new ArrayList<>();
    private ProblemAdapter problemAdapter;

    private Context context;

    /**
     * Backing list of the photo grid: local file paths or server URLs, followed by the literal
     * "add" entry that draws the add tile.
     */
    private List<String> picPaths = new ArrayList<>();
    /**
     * Photos picked in this session and not yet uploaded. The list is passed back to the picker so
     * they start checked. commit clears it after a successful image upload.
     */
    private List<LocalMedia> selectedPhotos = new ArrayList<>();

    /**
     * Holds at most one entry because the video picker runs in single mode, and only index 0 is
     * ever read.
     */
    private List<LocalMedia> selectedVideos = new ArrayList<>();

    private String latitude;
    private String longitude;

    /**
     * Comma-terminated image URLs, for example "u1,u2," after two uploads. Each successful image
     * upload appends to it, a loaded history record replaces it, and submitRecord sends it
     * unchanged.
     */
    private String imgUrls = "";
    private String videoUrl = "";
    /**
     * Empty until a company is chosen. Save and submit both stop with a toast while it is empty.
     */
    private String companyId = "";
    /**
     * Id of the company's latest record, filled by loadHistoryDetail and sent as id in
     * submitRecord. It is reset to empty when the chosen company has no progress.
     */
    private String recordId = "";

    private String companyTel;

    private PhotoAdapter picAdapter;

    /**
     * False once the form holds uploaded or loaded image or video URLs. The grid click and the
     * bound video click then refuse to open pickers until resetForm sets it back to true.
     */
    private boolean editable = true;

    /**
     * Called from onCreate after ButterKnife.bind, so every bound view is ready. It styles the
     * title bar, asks for storage permissions and builds both adapters.
     */
    protected void initData() {
        context = this;

        StatusBarUtil.setStatusBarColor(this, R.color.white, true);
        showBackButton();
        setSubtitle("现场走访");


        // Storage read and write are requested together. Closing the permission dialog or denying
        // either permission shows a toast and finishes the activity; granting does nothing more.
        List<PermissionItem> permissions = new ArrayList<>();
        permissions.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE,
                "读取SD卡", R.drawable.permission_ic_storage));
        permissions.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "写入SD卡", R.drawable.permission_ic_camera));

        HiPermission hiPermission = HiPermission.create(context);
        hiPermission.permissions(permissions);
        hiPermission.checkMutiPermission(new PermissionCallback() {
            @Override
            public void onGuarantee(String permission, int position) {

            }

            @Override
            public void onClose() {
                showToastOnUiThread("请授权APP内存权限");
                finish();
            }

            @Override
            public void onDeny(String permission, int position) {
                showToastOnUiThread("请授权APP内存权限");
                finish();
            }

            @Override
            public void onFinish() {

            }
        });

        // Both adapters must exist before onActivityResult, resetForm or loadHistoryDetail call
        // notifyDataSetChanged on them.
        initProblemList();
        initPicGrid();
    }

    /**
     * Handles the two picker results: 1111 comes from the photo picker in setupPicClick and 2222
     * from openVideoPicker. A result other than RESULT_OK is ignored, which keeps the previous
     * selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1111:
                    // 图片选择结果回调
                    selectedPhotos = PictureSelector.obtainMultipleResult(data);

                    // The grid list is rebuilt from the returned selection, which replaces
                    // selectedPhotos entirely. Each path is inserted at size-1, which is just
                    // before the trailing "add". With two photos the list goes [add], then [p1,
                    // add], then [p1, p2, add].
                    picPaths.clear();
                    picPaths.add(0, "add");
                    for (int i = 0; i < selectedPhotos.size(); i++) {
                        picPaths.add(picPaths.size() - 1, selectedPhotos.get(i).getPath());
                    }
                    picAdapter.notifyDataSetChanged();
                    updateInterviewCount();
                    break;
                case 2222:
                    // 视频选择结果回调
                    selectedVideos = PictureSelector.obtainMultipleResult(data);
                    // With a video, the tile shows a thumbnail of the first selected video and
                    // taps preview it. With an empty result, the add image comes back and taps
                    // reopen the picker. Either way this replaces the binder's listener, so the
                    // editable check in onViewClicked no longer runs for this view.
                    if (selectedVideos.size()>0) {
                        Bitmap coverImage = VideoThumbnailLoader.getInstance().createThumbnail(selectedVideos.get(0).getPath(), 720, 1280, 2);
                        ivVideo.setImageBitmap(coverImage);
                        ivVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (selectedVideos != null && selectedVideos.size() > 0) {
                                    // 预览视频
                                    PictureSelector.create(InterviewCommitActivity.this).externalPictureVideo(selectedVideos.get(0).getPath());
                                }
                            }
                        });
                    } else {
                        ivVideo.setImageResource(R.mipmap.selector_image_add);
                        ivVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openVideoPicker();
                            }
                        });
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set and bound before initData touches views, and
        // setupPicClick needs gvInterviewPics bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_commit);
        ButterKnife.bind(this);

        initData();
        setupPicClick();
    }

    /**
     * A single handler for every bound click, dispatched on view id.
     */
    @OnClick({R.id.iv_world, R.id.iv_call, R.id.tv_save, R.id.tv_commit, R.id.tv_add_problem, R.id.ll_choose_company, R.id.iv_video, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_world:
                // latitude and longitude stay null until a company is chosen, and they are passed
                // as they are.
                MapUtils.openMapActivity(context, this.latitude, this.longitude, true);
                break;
            case R.id.iv_call:
                DialogUtil.showCallDialog(this, this.companyTel);
                break;
            case R.id.tv_save:
                // Save and submit both need a chosen company and differ only in status and confirm
                // text. The buttons are disabled before commit so a second tap can't start a
                // parallel upload. The failure callbacks re-enable them.
                if (StringUtils.isEmpty(this.companyId)) {
                    showToastOnUiThread("请选择走访企业");
                    return;
                }
                DialogUtil.showConfirmDialog(this, "确认保存走访记录？", new ConfirmSimpleDialogFragment.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // status must be set before commit, because submitRecord reads the field
                        // when it builds the request.
                        status = 0;
                        setButtonsEnabled(false);
                        commit();
                    }
                });
                break;
            case R.id.tv_commit:
                if (StringUtils.isEmpty(this.companyId)) {
                    showToastOnUiThread("请选择走访企业");
                    return;
                }
                DialogUtil.showConfirmDialog(this, "确认提交走访记录？", new ConfirmSimpleDialogFragment.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        setButtonsEnabled(false);
                        status = 1;
                        commit();
                    }
                });
                break;
            case R.id.tv_add_problem:
                // Appends a blank problem row tagged with the current user's guid. All rows are
                // sent as visit_records in submitRecord.
                problems.add(new ProblemBean("", "", "", 0, dbManager.getSession().getGuid()));
                problemAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_choose_company:
                //异步获取企业
                showLoading();
                try {
                    HeaderBean headerBean = new HeaderBean();
                    headerBean.setLoginKey(dbManager.getSession().getKey());
                    headerBean.setVersion(AppUtils.getVersionCode(context) + "");
                    headerBean.setClientVersion(ClientVersionUtil.getClientVersion());

                    Map<String, Object> params = new HashMap<>();
                    // Header carries the login key, the app version code and the client version.
                    // submitRecord and loadHistoryDetail build the same three fields.
                    params.put("Header", headerBean);
                    params.put("userId", dbManager.getSession().getGuid());

                    NewPageBean page = new NewPageBean();
                    page.setPageNumber(1);
                    page.setRows(100);
                    params.put("page", page);

                    // The map is serialized with Gson and reparsed into the JSONObject body that
                    // GsonPostRequest takes here. A second copy with Header removed is the one
                    // logged, so the login key stays out of the log.
                    Gson gson = new Gson();
                    String s = gson.toJson(params);
                    JSONObject json = new JSONObject(s);
                    // 日志中不输出含登录凭证的 Header
                    JSONObject logJson = new JSONObject(s);
                    logJson.remove("Header");
                    com.orhanobut.logger.Logger.d((Object) logJson.toString());

                    GsonPostRequest<CompanyListBean> newsRequest =
                            new GsonPostRequest<>("http://api.example:8016/api/info_bigemap_poi/GetPolicePoiPages",
                                    CompanyListBean.class
                                    , json,
                                    new Response.Listener<CompanyListBean>() {
                                        @Override
                                        public void onResponse(final CompanyListBean response) {
                                            dismissLoadingDialog();

                                            // A null or empty result list ends the flow with a
                                            // toast and no dialog.
                                            if (response.getResults() == null || response.getResults().size() == 0) {
                                                showToastOnUiThread("暂无可走访企业");
                                                return;
                                            }

                                            final InterviewChooseCompanyDialogFragment chooseCompanyDialog =
                                                    InterviewChooseCompanyDialogFragment.newInstance(response.getResults());
                                            chooseCompanyDialog.setOnSelectItemListener(new InterviewChooseCompanyDialogFragment.OnSelectItemListener() {
                                                @Override
                                                public void onSelectItem(CompanyListBean.ResultsBean company) {
                                                    // Marks the chooser as done and copies the company's
                                                    // coordinates and phone into the fields used by the
                                                    // map and call buttons. companyId is what
                                                    // submitRecord sends as bodyid.
                                                    tvChooseCompany.setText("已选走访企业");
                                                    tvChooseCompany.setTextColor(getResources().getColor(R.color.white));
                                                    llChooseCompany.setBackgroundResource(R.drawable.bg_interview_commit_title_10);
                                                    ivChooseCompany.setImageResource(R.mipmap.ic_interview_choose_company_finish);

                                                    latitude = company.getLatitude();
                                                    longitude = company.getLongitude();
                                                    companyTel = company.getTel();

                                                    tvCompany.setText(company.getName());
                                                    tvAddress.setText(company.getAddress());
                                                    tvLinkman.setText(company.getContacts() + "");
                                                    tvMobile.setText(company.getTel());

                                                    companyId = company.getId();

                                                    // Order matters: this check runs before hasProgress
                                                    // is updated, so it depends on whether the previous
                                                    // company loaded history. When the previous company
                                                    // had none, existing media and problem rows are
                                                    // kept.
                                                    if (hasProgress) {
                                                        // 上一家企业的历史数据不带到这家企业
                                                        resetForm();
                                                        problems.clear();
                                                        problemAdapter.notifyDataSetChanged();
                                                    }
                                                    // With a positive progress count, the company's
                                                    // latest record is loaded, which fills recordId.
                                                    // Otherwise recordId is cleared so submitRecord
                                                    // sends an empty id.
                                                    if (company.getProgressCount() > 0) {
                                                        hasProgress = true;
                                                        //拉历史数据
                                                        loadHistoryDetail(company.getId());
                                                    } else {
                                                        hasProgress = false;
                                                        recordId = "";
                                                    }

                                                    // The dialog closes only once a company is picked. A
                                                    // history load started above keeps running after it
                                                    // closes.
                                                    chooseCompanyDialog.dismiss();
                                                }
                                            });
                                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                            chooseCompanyDialog.show(transaction, "chooseCompany");
                                        }
                                    }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError volleyError) {
                                    ToastUtil.showMessage(context, getErrorMessage(volleyError));
                                    dismissLoadingDialog();
                                }
                            });
                    // Requests go through the shared RequestManager queue. Volley delivers these
                    // listeners on the main thread, so they update views directly.
                    RequestManager.getInstance(context).addRequest(newsRequest);
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showMessage(context, "数据异常");
                }
                break;
            case R.id.iv_video:
                // editable is false once images or a video were uploaded or loaded, so the picker
                // stays closed until tv_cancel resets the form.
                if (!editable) {
                    showToastOnUiThread("当前含有记录图片，请重置后重新选择");
                    return;
                }
                openVideoPicker();
                break;
            case R.id.tv_cancel:
                // Cancel clears media only. Problems, the chosen company and recordId stay.
                resetForm();
                break;
        }
    }

    private void initPicGrid() {
        // 列表末尾的 "add" 项作为添加按钮
        picPaths.add("add");
        // The grid starts with only the "add" entry, the one tile that opens the photo picker.
        picAdapter = new PhotoAdapter(context, picPaths);
        gvInterviewPics.setAdapter(picAdapter);
    }

    private void initProblemList() {
        problemAdapter = new ProblemAdapter(context, problems);
        // Deleting a row removes it by its position in problems and refreshes the list.
        problemAdapter.setOnDeleteListener(new ProblemAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                problems.remove(position);
                problemAdapter.notifyDataSetChanged();
            }
        });
        lvProblem.setAdapter(problemAdapter);
    }

    /**
     * Returns media to the empty state: the grid holds only "add", no photo or video is selected,
     * both URL fields are cleared and editable is true again. Problems, the company and recordId
     * are untouched.
     */
    private void resetForm() {
        picPaths.clear();
        selectedPhotos.clear();

        picPaths.add("add");
        selectedVideos.clear();

        imgUrls = "";
        videoUrl = "";

        ivVideo.setImageResource(R.mipmap.ic_interview_add);

        picAdapter.notifyDataSetChanged();

        updateInterviewCount();

        editable = true;

        // The listener is set again because onActivityResult may have switched the video view to
        // preview mode.
        ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openVideoPicker();;
            }
        });
    }

    /**
     * Counts real photos out of nine. When "add" is last it is excluded, so [p1, p2, add] gives
     * 2/9. Otherwise every entry counts. It needs a non-empty picPaths, and each caller here runs
     * after "add" has been appended.
     */
    private void updateInterviewCount() {
        if (!picPaths.get(picPaths.size() - 1).equals("add")) {
            tvInterviewCount.setText("走访现场（" + (picPaths.size()) + "/9）");
        } else {
            tvInterviewCount.setText("走访现场（" + (picPaths.size() - 1) + "/9）");
        }
    }

    /**
     * Chooses a path by what is pending: photos only, video only, both (photos first, then video),
     * or neither, which submits directly. Each upload stores its URL in imgUrls or videoUrl and
     * ends in submitRecord.
     */
    private void commit() {
        if (selectedPhotos.size()>0 && selectedVideos.size()==0) {
            // 图片兼提交
            showLoading();

            // Each photo is compressed and base64-encoded on the calling thread before the request
            // is built, one entry per photo, up to nine.
            List<ImageUpBean> images = new ArrayList<>();
            for (LocalMedia photo: selectedPhotos) {
                String base64Image = BitmapUtils.compressToBase64(photo.getPath());
                ImageUpBean image = new ImageUpBean();
                image.setImage(base64Image);
                images.add(image);
            }
            try {
                Map<String, Object> params = new HashMap<>();
                params.put("List", images);
                Gson gson = new Gson();
                String s = gson.toJson(params);
                JSONObject json = new JSONObject(s);
                com.orhanobut.logger.Logger.d((Object) json.toString());

                // The upload URL is built from the session login key. A response status of 0
                // counts as success.
                GsonPostRequest<ImageWrapResultsBean> imageRequest = new
                        GsonPostRequest<>(AppConfig.buildApiUrl(DbManager.getInstance().getSession().getKey(), "PageService/Upload/format/LoginKey/UploadImagesBase64"), ImageWrapResultsBean.class, json, new Response.Listener<ImageWrapResultsBean>() {
                    @Override
                    public void onResponse(ImageWrapResultsBean response) {
                        if (response.getStatus() == 0) {
                            for (ImageBean bean: response.getResults()) {
                                // Every returned URL gets a trailing comma, so two images give
                                // "u1,u2,".
                                imgUrls += (bean.getFileUrl() + ",");
                            }
                            // 已上传的图片记入 imgUrls，重试时不再上传；重置后才能重新选择
                            selectedPhotos.clear();
                            editable = false;
                            submitRecord();
                        } else {
                            setButtonsEnabled(true);
                            dismissLoadingDialog();
                            showToastOnUiThread("上传失败");
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showToastOnUiThread(getErrorMessage(error));
                        setButtonsEnabled(true);
                        dismissLoadingDialog();
                    }
                });
                RequestManager.getInstance(context).addRequest(imageRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (selectedPhotos.size()==0 && selectedVideos.size()>0) {
            //只提交视频
            showLoading();
            // Only the first selected video is uploaded.
            File file = new File(selectedVideos.get(0).getPath());
            if (!file.exists()) {
                showToastOnUiThread("文件不存在");
                setButtonsEnabled(true);
                return;
            }

            // Integer division truncates to whole megabytes, so a 30.9 MB file gives 30 and
            // passes. Only 31 MB or more is rejected.
            if ((file.length() / 1024 / 1024) > 30) {
                showToastOnUiThread("该视频大于30M，无法上传");
                setButtonsEnabled(true);
                return;
            }

            // Multipart upload under form field "file", using the file's own name.
            PostFormBuilder builder = OkHttpUtils.post();
            builder.addFile("file", file.getName(), file);
            builder.url("http://files.example:8001/Api/V3/FileUpload/UploadFiles");
            RequestCall okHttpRequestCall = builder.build();
            // 600000 ms gives each of read, write and connect ten minutes.
            okHttpRequestCall.readTimeOut(600000L);
            okHttpRequestCall.writeTimeOut(600000L);
            okHttpRequestCall.connTimeOut(600000L);
            okHttpRequestCall.execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtil.logError(e.getMessage() + "");
                    showToastOnUiThread(e.getMessage() + "");
                    dismissLoadingDialog();
                    setButtonsEnabled(true);
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtil.logError("结果：" + response);
                    dismissLoadingDialog();
                    Gson gson = new Gson();
                    VideoFileResultBean videoFileBean = gson.fromJson(response, VideoFileResultBean.class);
                    // On status 0, the first result's file URL becomes videoUrl before the record
                    // is submitted.
                    if (videoFileBean.getStatus() == 0) {
                        videoUrl = videoFileBean.getResults().get(0).getFileUrl();
                        submitRecord();
                    } else {
                        ToastUtil.showToast(context, "文件上传失败");
                        setButtonsEnabled(true);
                    }
                }
            });
        } else if (selectedPhotos.size()>0 && selectedVideos.size()>0) {
            // 先上传图片，再上传视频后提交
            showLoading();

            // Photos are encoded and uploaded first. The video upload starts only inside the image
            // success callback, so submitRecord runs after both URLs are set.
            List<ImageUpBean> images = new ArrayList<>();
            for (LocalMedia photo: selectedPhotos) {
                String base64Image = BitmapUtils.compressToBase64(photo.getPath());
                ImageUpBean image = new ImageUpBean();
                image.setImage(base64Image);
                images.add(image);
            }
            try {
                Map<String, Object> params = new HashMap<>();
                params.put("List", images);
                Gson gson = new Gson();
                String s = gson.toJson(params);
                JSONObject json = new JSONObject(s);
                com.orhanobut.logger.Logger.d((Object) json.toString());

                GsonPostRequest<ImageWrapResultsBean> imageRequest = new
                        GsonPostRequest<>(AppConfig.buildApiUrl(DbManager.getInstance().getSession().getKey(), "PageService/Upload/format/LoginKey/UploadImagesBase64"), ImageWrapResultsBean.class, json, new Response.Listener<ImageWrapResultsBean>() {
                    @Override
                    public void onResponse(ImageWrapResultsBean response) {
                        if (response.getStatus() == 0) {
                            for (ImageBean bean: response.getResults()) {
                                imgUrls += (bean.getFileUrl() + ",");
                            }
                            // 已上传的图片记入 imgUrls，重试时不再上传；重置后才能重新选择
                            selectedPhotos.clear();
                            editable = false;

                            // These checks run after imgUrls is filled and selectedPhotos cleared.
                            // If one fails, a retry finds no photos and one video, so it takes the
                            // video-only path and skips re-uploading images.
                            File file = new File(selectedVideos.get(0).getPath());
                            if (!file.exists()) {
                                showToastOnUiThread("文件不存在");
                                setButtonsEnabled(true);
                                return;
                            }

                            if ((file.length() / 1024 / 1024) > 30) {
                                showToastOnUiThread("该视频大于30M，无法上传");
                                setButtonsEnabled(true);
                                return;
                            }

                            PostFormBuilder builder = OkHttpUtils.post();
                            builder.addFile("file", file.getName(), file);
                            builder.url("http://files.example:8001/Api/V3/FileUpload/UploadFiles");
                            RequestCall okHttpRequestCall = builder.build();
                            okHttpRequestCall.readTimeOut(600000L);
                            okHttpRequestCall.writeTimeOut(600000L);
                            okHttpRequestCall.connTimeOut(600000L);
                            okHttpRequestCall.execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    LogUtil.logError(e.getMessage() + "");
                                    showToastOnUiThread(e.getMessage() + "");
                                    dismissLoadingDialog();
                                    setButtonsEnabled(true);
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    LogUtil.logError("结果：" + response);
                                    dismissLoadingDialog();
                                    Gson gson = new Gson();
                                    VideoFileResultBean videoFileBean = gson.fromJson(response, VideoFileResultBean.class);
                                    if (videoFileBean.getStatus() == 0) {
                                        // Same video handling as the video-only path: status 0
                                        // stores the first URL and submits.
                                        videoUrl = videoFileBean.getResults().get(0).getFileUrl();
                                        submitRecord();
                                    } else {
                                        ToastUtil.showToast(context, "文件上传失败");
                                        setButtonsEnabled(true);
                                    }
                                }
                            });
                        } else {
                            dismissLoadingDialog();
                            setButtonsEnabled(true);
                            showToastOnUiThread("上传失败");
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showToastOnUiThread(getErrorMessage(error));
                        setButtonsEnabled(true);
                        dismissLoadingDialog();
                    }
                });
                RequestManager.getInstance(context).addRequest(imageRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (selectedPhotos.size()==0 && selectedVideos.size()==0) {
            // Nothing new to upload. imgUrls and videoUrl, for example from a loaded history
            // record, are submitted as they are.
            submitRecord();
        }
    }

    /**
     * Posts the whole record: company id, comma-terminated image URLs, video URL, status, creator,
     * record id and every problem row. On status 0 it shows a success dialog, then a worker thread
     * waits one second and, on the UI thread, dismisses the dialog, sets RESULT_OK and finishes.
     */
    private void submitRecord() {
        showLoading();
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(dbManager.getSession().getKey());
            headerBean.setVersion(AppUtils.getVersionCode(context) + "");
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());

            Map<String, Object> params = new HashMap<>();
            params.put("Header", headerBean);
            params.put("bodyid", companyId);
            params.put("imgUrls", imgUrls);
            params.put("videoUrl", videoUrl);
            params.put("status", status);
            params.put("createuserid", dbManager.getSession().getGuid());
            params.put("id", recordId);

            // Rows are stamped in place, so their status follows the latest save or submit.
            for (int i=0; i<problems.size(); i++) {
                problems.get(i).setStatus(status);
                problems.get(i).setCreateuserid(dbManager.getSession().getGuid());
            }
            params.put("visit_records", problems);

            Gson gson = new Gson();
            String s = gson.toJson(params);
            JSONObject json = new JSONObject(s);
            // 日志中不输出含登录凭证的 Header
            JSONObject logJson = new JSONObject(s);
            logJson.remove("Header");
            com.orhanobut.logger.Logger.d((Object) logJson.toString());

            GsonPostRequest<CommitResult> newsRequest =
                    new GsonPostRequest<>("http://api.example:8016/api/visit_record/Save",
                            CommitResult.class
                            , json,
                            new Response.Listener<CommitResult>() {
                                @Override
                                public void onResponse(final CommitResult response) {
                                    dismissLoadingDialog();
                                    if (response.getStatus() == 0) {
                                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                        final AuthorizationSuccessDialogFragment dialog =
                                                AuthorizationSuccessDialogFragment.newInstance(status == 0 ? "保存成功" : "");
                                        dialog.show(transaction, null);
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    // The one-second wait runs on its own thread so the
                                                    // UI thread stays free while the dialog is shown.
                                                    Thread.sleep(1000);
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // isAdded skips a dialog that is no longer attached.
                                                            // dismissAllowingStateLoss avoids the state-loss
                                                            // exception if the activity has already saved its
                                                            // state.
                                                            if (dialog.isAdded()) {
                                                                dialog.dismissAllowingStateLoss();
                                                            }
                                                            setResult(RESULT_OK);
                                                            finish();
                                                        }
                                                    });
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }).start();
                                    } else {
                                        // A non-zero status re-enables the buttons and shows the
                                        // server's message.
                                        setButtonsEnabled(true);
                                        showToastOnUiThread(response.getErrorMsg());
                                    }

                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            ToastUtil.showMessage(context, getErrorMessage(volleyError));
                            dismissLoadingDialog();
                            setButtonsEnabled(true);
                        }
                    });
            RequestManager.getInstance(context).addRequest(newsRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            setButtonsEnabled(true);
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    protected void setupPicClick() {
        // Photo tiles open a preview of selectedPhotos at the tapped position. Only the trailing
        // "add" tile at positions 0 to 8 opens the picker, so with nine photos ("add" at position
        // 9) the picker does not open. Loaded server URLs leave editable false, so the early
        // return blocks tapping them.
        gvInterviewPics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (!editable) {
                    showToastOnUiThread("当前含有记录图片，请重置后重新选择");
                    return;
                }
                if ((position + 1) == picPaths.size() && position < 9 && picPaths.get(position).equals("add")) {
                    // The current selection is passed back so the picker starts with it checked.
                    // Its full result replaces picPaths in onActivityResult under request code
                    // 1111.
                    PictureSelector.create((FragmentActivity) context)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(9)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .previewImage(true)
                            .isCamera(true)
                            .imageFormat(PictureMimeType.JPEG)
                            .isZoomAnim(true)
                            .sizeMultiplier(.5f)
                            .compress(false)
                            .withAspectRatio(1,1)
                            .compressSavePath(Base64FileUtil.policingDir)
                            .selectionMedia(selectedPhotos)
                            .previewEggs(true)
                            .minimumCompressSize(100)
                            .synOrAsy(true)
                            .forResult(1111);
                } else {
                    PictureSelector.create(InterviewCommitActivity.this).externalPicturePreview(position, selectedPhotos);
                }
            }
        });
    }

    void openVideoPicker() {
        // A single-select gallery with camera for videos. Its result arrives in onActivityResult
        // as request code 2222, and the current selection is passed in so it starts checked.
        PictureSelector.create((FragmentActivity) context)
                .openGallery(PictureMimeType.ofVideo())
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isZoomAnim(true)
                .selectionMedia(selectedVideos)
                .sizeMultiplier(.3f)
                .compress(true)
                .synOrAsy(true)
                .videoQuality(0)
                .videoMaxSecond(16)
                .videoMinSecond(1)
                .recordVideoSecond(15)
                .forResult(2222);
    }

    /**
     * Save and submit are always toggled together.
     */
    private void setButtonsEnabled(boolean enabled) {
        tvSave.setEnabled(enabled);
        tvCommit.setEnabled(enabled);
    }

    /**
     * Loads the company's latest record with a GET that carries the Header body, then fills
     * recordId, images, problems and video from it. Stored paths are relative and get the file
     * host prefixed for display, while imgUrls and videoUrl keep the raw strings so resubmitting
     * sends the same paths.
     */
    private void loadHistoryDetail(String bodyId) {
        showLoading();
        try {
            String intfUri = "http://api.example:8016/api/visit_record/GetDetailByCompanyid/" + bodyId;

            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(dbManager.getSession().getKey());
            headerBean.setVersion(AppUtils.getVersionCode(context) + "");
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());

            Map<String, Object> params = new HashMap<>();
            params.put("Header", headerBean);

            Gson gson = new Gson();
            String s = gson.toJson(params);
            JSONObject json = new JSONObject(s);
            // 日志中不输出含登录凭证的 Header
            JSONObject logJson = new JSONObject(s);
            logJson.remove("Header");
            com.orhanobut.logger.Logger.d((Object) logJson.toString());

            GsonPostRequest<InterviewHistoryDetailBean> newsRequest = new GsonPostRequest<>(
                    Request.Method.GET,
                    intfUri,
                    InterviewHistoryDetailBean.class,
                    json,
                    new Response.Listener<InterviewHistoryDetailBean>() {
                        @Override
                        public void onResponse(InterviewHistoryDetailBean response) {
                            dismissLoadingDialog();

                            // recordId is taken even when the record has no media, so submitRecord
                            // sends it as id.
                            recordId = response.getId();

                            if (!StringUtils.isEmpty(response.getImgUrls())) {
                                editable = false;
                                imgUrls = response.getImgUrls();
                                picPaths.clear();

                                // String.split drops trailing empty strings, so the
                                // comma-terminated "a,b," yields two entries, not three.
                                String[] imgArray = response.getImgUrls().split(",");
                                for (int i=0; i< imgArray.length; i++) {
                                    imgArray[i] = "http://files.example:8001/" + imgArray[i];
                                }
                                // Loaded URLs go before "add". selectedPhotos stays empty, so
                                // commit won't upload them again.
                                picPaths.addAll(Arrays.asList(imgArray));
                                picPaths.add("add");
                                picAdapter.notifyDataSetChanged();
                                updateInterviewCount();
                            }

                            // Problem rows are replaced by the record's rows whether or not it has
                            // media.
                            problems.clear();
                            problems.addAll(response.getVisit_questions());
                            problemAdapter.notifyDataSetChanged();

                            if (!StringUtils.isEmpty(response.getVideoUrl())) {
                                editable = false;
                                videoUrl = response.getVideoUrl();
                                final String remoteVideo = "http://files.example:8001/" + response.getVideoUrl();
                                // 取远程视频的一帧要联网，放到子线程
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only setImageBitmap is posted back to the UI thread,
                                        // since views may be touched only there.
                                        final Bitmap cover = createVideoThumbnail(remoteVideo);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ivVideo.setImageBitmap(cover);
                                            }
                                        });
                                    }
                                }).start();
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    ToastUtil.showMessage(context, getErrorMessage(volleyError));
                    dismissLoadingDialog();
                }
            });
            RequestManager.getInstance(context).addRequest(newsRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    /**
     * Returns a representative frame of the video at the given URL, or null when setting the
     * source or extracting the frame throws a RuntimeException. The retriever is released in every
     * case. The call blocks while reading the source, so loadHistoryDetail runs it on a worker
     * thread.
     */
    public Bitmap createVideoThumbnail(String url) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The overload taking a header map is the one that accepts a network URL; the map here
            // is empty.
            retriever.setDataSource(url, new HashMap());
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            bitmap = null;
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}
