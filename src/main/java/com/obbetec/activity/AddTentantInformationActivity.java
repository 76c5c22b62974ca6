/*
 * Collects a new tenant's name, phone, ID number, gender and begin and end dates, along with
 * uploaded pictures of the ID card front and back and of contracts, and saves them into the rental
 * record passed in the launching intent. Picking an image opens the picture selector with a
 * request code. onActivityResult sends the compressed file to uploadImage, and its callback stores
 * the returned server path in idCardFrontPath, idCardBackPath or contractPaths. saveTenant later
 * reads those fields, adds a new tenant entry to the rental record, serializes it and posts it. A
 * reply whose message is exactly 操作成功。 returns RESULT_OK and closes the screen.
 */
package com.obbetec.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.adapter.ImagePickerAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.AddTenantResult;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.IDCardResult;
import com.obbetec.bean.TenantDetailBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.ImageLoader;
import com.obbetec.util.LogUtil;
import com.obbetec.util.StringUtils;
import com.obbetec.util.ToastUtil;
import com.obbetec.view.bottommenu.BottomMenuClickListener;
import com.obbetec.view.bottommenu.BottomMenuFragment;
import com.obbetec.view.bottommenu.BottomMenuItem;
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
import java.util.Calendar;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Expects a serialized rental record under the extra "bean" and an optional location text under
 * "blueCard".
 */
public class AddTentantInformationActivity extends BaseActivity {
    private TextView genderView, beginTimeView, endTimeView, addressView;
    private ImageView frontImageView, backImageView;
    private EditText nameEdit, phoneEdit,idCardEdit;
    private TextView saveButton;
    private String blueCard;
    private RecyclerView photoRecycler;
    private ImagePickerAdapter photoAdapter;

    /**
     * These hold server paths returned by uploads, not local files. They stay empty strings until
     * an upload succeeds, so saving without pictures sends empty values.
     */
    private String idCardFrontPath = "";
    private String idCardBackPath = "";
    /**
     * The same list instance is handed to photoAdapter, so the paths added here are the ones the
     * grid shows.
     */
    private List<String> contractPaths = new ArrayList<>();

    /**
     * Read from the intent in initData; saveTenant uses its id and briefly adds a new entry to its
     * tenant list.
     */
    private TenantDetailBean.ResultsBean tenant;
    /**
     * One listener serves every clickable view. Request codes 111 and 222 must match the cases in
     * onActivityResult that store the front and back ID-card paths.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.gender:
                    showGenderDialog();
                    break;
                case R.id.begin_time:
                    showDatePicker(beginTimeView);
                    break;
                case R.id.end_time:
                    showDatePicker(endTimeView);
                    break;
                case R.id.id_card_front:
                    openPictureSelector(111);
                    break;
                case R.id.id_card_back:
                    openPictureSelector(222);
                    break;
                case R.id.save:
                    saveTenant();
                    break;
            }
        }
    };

    /**
     * Shows the loading dialog first; both Volley callbacks dismiss it.
     */
    private void saveTenant() {
        showLoading();
        try {
            TenantDetailBean.ResultsBean.RentTenantListBean tenantListBean = new TenantDetailBean.ResultsBean.RentTenantListBean();
            tenantListBean.setId("");
            tenantListBean.setName(nameEdit.getText().toString().trim());
            // The date labels hold picker text in year-month-day form without zero padding, for
            // example month 3 and day 5 stay single digits, and a midnight time is appended to it.
            tenantListBean.setEndtime(endTimeView.getText().toString() + " 00:00:00");

            tenantListBean.setIdCard(idCardEdit.getText().toString().trim());

            tenantListBean.setPhone(phoneEdit.getText().toString().trim());
            tenantListBean.setCardType("居民身份证");
            tenantListBean.setRentingID(tenant.getId());
            // This is true only when the label reads exactly 女; any other text, including the
            // label's initial text, gives false.
            tenantListBean.setGender(genderView.getText().toString().equals("女"));
            tenantListBean.setBegintime(beginTimeView.getText().toString() + " 00:00:00");
            tenantListBean.setContractPic("");
            tenantListBean.setCreatorUserId(dbManager.getSession().getGuid());
            tenantListBean.setDeleteMark(false);
            tenantListBean.setIDCardPic(idCardFrontPath);
            tenantListBean.setIDCardbackPic(idCardBackPath);
           // Each path is followed by a comma, so paths a and b give "a,b," and an empty list
           // gives an empty string.
           String contraPath = "";
           for(String contractPath : contractPaths){
               contraPath +=contractPath + ",";
           }
            tenantListBean.setContractPic(contraPath);
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(DbManager.getInstance().getSession().getKey());
            headerBean.setVersion("" + AppUtils.getAppVersion(context));
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
           // The entry is in the list only while Gson serializes it and is removed right
           // afterwards. The intent's record therefore keeps its original list, so a failed save
           // followed by another tap sends one new entry, not two.
           tenant.getRentTenantList().add(tenantListBean);
            String json = new Gson().toJson(tenant);
            tenant.getRentTenantList().remove(tenantListBean);
            JSONObject requestBody = null;
            // A JSONException while parsing the Gson output lands in the catch below, which shows
            // a toast.
            requestBody = new JSONObject(json);
            Logger.d((Object) requestBody.toString());
            GsonPostRequest<String> request = new GsonPostRequest<>("http://203.0.113.10:7003/api/BlackMediator/EditBlackRegistration", String.class, requestBody,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            LogUtil.logError("results---" + response);
                            // Success is decided only by the exact message text. Any other message
                            // is shown as a toast and leaves the form open so the user can try
                            // again.
                            AddTenantResult result = new Gson().fromJson(response, AddTenantResult.class);
                            showToastOnUiThread("" + result.getMessage());
                            if(result.getMessage().equals("操作成功。")){
                                setResult(RESULT_OK);
                                finish();
                            }
                            // This still runs after finish(), so the dialog is closed in both
                            // outcomes.
                            dismissLoadingDialog();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ToastUtil.showMessage(context, getErrorMessage(error));
                    dismissLoadingDialog();
                }
            });
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context,"数据异常");
        }

    }

    /**
     * The address label shows the intent's location text, or a placeholder when
     * StringUtils.isEmpty reports it empty. This needs blueCard, so initData must run before this
     * method.
     */
    private void initViews() {
        nameEdit = (EditText) findViewById(R.id.name);
        phoneEdit = (EditText) findViewById(R.id.phone);
        idCardEdit = (EditText) findViewById(R.id.id_number);
        genderView = (TextView) findViewById(R.id.gender);
        beginTimeView = (TextView) findViewById(R.id.begin_time);
        endTimeView = (TextView) findViewById(R.id.end_time);
        addressView = (TextView) findViewById(R.id.address);

        backImageView = (ImageView) findViewById(R.id.id_card_back);
        frontImageView = (ImageView) findViewById(R.id.id_card_front);
        photoRecycler = (RecyclerView) findViewById(R.id.photo_recycler);
        saveButton = (TextView) findViewById(R.id.save);
        addressView.setText(StringUtils.isEmpty(blueCard) ? "暂无位置信息" : blueCard);
        genderView.setOnClickListener(onClickListener);
        beginTimeView.setOnClickListener(onClickListener);
        endTimeView.setOnClickListener(onClickListener);
        frontImageView.setOnClickListener(onClickListener);
        backImageView.setOnClickListener(onClickListener);
        saveButton.setOnClickListener(onClickListener);
        initPhotoGrid();
    }

    /**
     * Builds a two-item bottom menu. Tapping an item writes its text into genderView, and
     * saveTenant later turns that text into the gender flag.
     */
    private void showGenderDialog() {
        BottomMenuFragment fragment = new BottomMenuFragment();
        List<BottomMenuItem> items = new ArrayList<>();
        BottomMenuItem itemOne = new BottomMenuItem();
        itemOne.setTitle("男");
        itemOne.setStyle(BottomMenuItem.BottomMenuStyle.COMMON);
        BottomMenuItem itemTwo = new BottomMenuItem();
        itemTwo.setTitle("女");
        items.add(itemOne);
        items.add(itemTwo);
        itemOne.setMenuItemOnClickListener(new BottomMenuClickListener(fragment, itemOne) {
            @Override
            public void onClick(View v, BottomMenuItem item) {
                genderView.setText("男");
            }
        });
        itemTwo.setMenuItemOnClickListener(new BottomMenuClickListener(fragment, itemTwo) {
            @Override
            public void onClick(View v, BottomMenuItem item) {
                genderView.setText("女");
            }
        });
        fragment.setData(items);
        fragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    /**
     * Called from onCreate before initViews, which needs both blueCard and tenant.
     */
    protected void initData() {
        blueCard = getBlueCard();
        tenant = (TenantDetailBean.ResultsBean)getIntent().getSerializableExtra("bean");
    }
    /**
     * Holds the first item of the latest picker result, or null when the result list is empty.
     */
    LocalMedia selectedMedia = new LocalMedia();
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        // 取消选择时列表为空
        selectedMedia = selectList.isEmpty() ? null : selectList.get(0);
        // Results are only used when resultCode is RESULT_OK. The compressed file is uploaded, and
        // only after the server accepts it is the returned path stored and the preview loaded from
        // the server host plus that path.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 111:
                    if (selectedMedia != null) {
                        uploadImage(selectedMedia.getCompressPath(), new ImageUploadCallback() {
                            @Override
                            public void onResult(String path) {
                                idCardFrontPath = path;
                                ImageLoader.loadImageWithDefault(context,
                                        "http://203.0.113.10:8555" + path, frontImageView);
                            }
                        });

                    }
                    break;
                case 222:
                    if (selectedMedia != null) {
                        uploadImage(selectedMedia.getCompressPath(), new ImageUploadCallback() {
                            @Override
                            public void onResult(String path) {
                                ImageLoader.loadImageWithDefault(context,
                                        "http://203.0.113.10:8555" + path, backImageView);
                                idCardBackPath = path;
                            }
                        });
                    }
                    break;
                // Code 333 comes from the photo grid. Each successful upload appends to
                // contractPaths and refreshes the adapter, so the contract order follows upload
                // completion, not pick order.
                case 333:
                    if (selectedMedia != null) {
                        uploadImage(selectedMedia.getCompressPath(), new ImageUploadCallback() {
                            @Override
                            public void onResult(String path) {
                                contractPaths.add(path);
                                photoAdapter.setData(contractPaths);
                            }
                        });
                    }

            }
        }
    }

    /**
     * initData must run before initViews so that the views can read blueCard and tenant.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_tenant_information);
        initData();
        initViews();
    }


    private String getBlueCard() {
        return getIntent().getStringExtra("blueCard");
    }

    /**
     * Returns the external-storage folder used for compressed images. The path is returned whether
     * or not mkdirs created it; mkdirs returns false when the folder already exists.
     */
    private String getPhotoSavePath() {
        String path = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/policing/images/";
        File file = new File(path);
        if (file.mkdirs()) {

        }
        return path;
    }

    private void initPhotoGrid() {
        photoAdapter = new ImagePickerAdapter(this, contractPaths, 9);
        photoAdapter.setOnItemClickListener(new ImagePickerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only a click reported at position -1 starts the camera permission check and the
                // picker; clicks at other positions do nothing here.
                if (position == -1) {

                    HiPermission.create(context).checkSinglePermission(Manifest.permission.CAMERA,
                            new PermissionCallback() {
                                @Override
                                public void onClose() {
                                }

                                @Override
                                public void onFinish() {
                                    // Both onFinish and onGuarantee open the picker with code 333,
                                    // so a granted camera permission leads to selection. onDeny
                                    // only shows a toast.
                                    openPictureSelector(333);
                                }

                                @Override
                                public void onDeny(String permission, int position) {
                                    showToastOnUiThread("请打开拍照权限");
                                }

                                @Override
                                public void onGuarantee(String permission, int position) {
                                    openPictureSelector(333);
                                }
                            });
                }
            }
        });
        // Lays out the contract thumbnails in a three-column grid.
        photoRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        photoRecycler.setHasFixedSize(true);
        photoRecycler.setAdapter(photoAdapter);
    }

    /**
     * Allows a single image, offers the camera, and compresses the picture into getPhotoSavePath.
     * The result comes back through onActivityResult with the given requestCode.
     */
    protected void openPictureSelector(int requestCode) {
        PictureSelector.create(AddTentantInformationActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .maxSelectNum(1)// 最大图片选择数量
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .isCamera(true)
                .isZoomAnim(true)
                .imageFormat(".png")
                .compress(true)
                .synOrAsy(true)
                .compressSavePath(getPhotoSavePath())//压缩图片保存地址
                .forResult(requestCode);
    }

    /**
     * The dialog opens on today's date and writes the chosen date into target.
     */
    private void showDatePicker(final TextView target) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1; for example, index 0 becomes 1. Neither
                // month nor day is zero-padded.
                target.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                0, onDateSetListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * If the file is missing, shows a toast and returns without calling callback. Otherwise it
     * posts the file as a multipart field named "file". callback runs only when the server's
     * message equals 上传成功.
     */
    private void uploadImage(String fileName,
                             final ImageUploadCallback callback) {
        final File file = new File(fileName);
        if (!file.exists()) {
            showToastOnUiThread("文件不存在");
            return;
        }
        PostFormBuilder builder = OkHttpUtils.post();
        builder.addFile("file", file.getName(), file);
        builder.url("http://203.0.113.10:8555/api/Wechat/PictureUpload?UplodName=IDCardPic&isWatermark=1&isZip=0");
        builder.addParams("", "{}");
        RequestCall request = builder.build();
        // 30 * 1000L gives 30000 ms, applied to the read, write and connect timeouts alike.
        request.readTimeOut(30 * 1000L);
        request.writeTimeOut(30 * 1000L);
        request.connTimeOut(30 * 1000L);
        request.execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                LogUtil.logError("response--:" + e.getMessage());
                showToastOnUiThread("上传失败");
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.logError("response--:" + response);
                //响应信息
                if (response == null || response.length() < 2) {
                    showToastOnUiThread("上传失败");
                    return;
                }
                // Removes the outer quote characters and then every backslash. For example, the
                // reply "{\"Message\":\"x\"}" becomes {"Message":"x"} before Gson parses it.
                String results = response.substring(1, response.length() - 1);
                results = results.replaceAll("\\\\", "");
                IDCardResult resultBean = new Gson().fromJson(results, IDCardResult.class);
                // The null check covers Gson returning null, which happens when the stripped text
                // is empty.
                if (resultBean != null && "上传成功".equals(resultBean.getMessage())) {
                    showToastOnUiThread("上传成功");
                    callback.onResult(resultBean.getData().getUrl());
                } else {
                    showToastOnUiThread("上传失败");
                }
            }
        });
    }


    /**
     * Receives the server path of an uploaded image; it is only invoked on success.
     */
    private interface ImageUploadCallback {
        void onResult(String path);
    }
}
