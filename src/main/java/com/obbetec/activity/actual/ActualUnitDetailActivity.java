/*
 * Shows one unit's details, fetched by the guid passed in the Intent, lets the user switch to
 * editing, and posts the edited record back. onCreate binds views and requests the detail; its
 * response fills the form and starts a chain of dependent lookups: stations for the unit, then
 * rooms of the chosen station, then police of the chosen room, each filling a spinner and
 * recording its choice in stationGuid, roomGuid or policeGuid. Images picked for the two ID cards
 * or the license come back in onActivityResult, are previewed and uploaded, and the returned
 * record replaces the slot's ImageBean. submitUnit sends the text fields, coordinates, chosen
 * guids and those image records in one request.
 */
package com.obbetec.activity.actual;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.obbetec.R;
import com.obbetec.activity.MapSearchActivity;
import com.obbetec.activity.ShowPictureActivity;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.ImageBean;
import com.obbetec.bean.ImageUpBean;
import com.obbetec.bean.ImageWrapResultsBean;
import com.obbetec.bean.actual.ActualUnitDetailBean;
import com.obbetec.bean.actual.UnitDetailPoliceBean;
import com.obbetec.bean.actual.UnitDetailRoomBean;
import com.obbetec.bean.actual.UnitDetailStationBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.Base64FileUtil;
import com.obbetec.util.BitmapUtils;
import com.obbetec.util.CoordinateUtil;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.ImageLoader;
import com.obbetec.util.PrefsUtils;
import com.obbetec.util.StringUtils;
import com.obbetec.util.ToastUtil;
import com.obbetec.fragment.dialog.AuthorizationSuccessDialogFragment;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ActualUnitDetailActivity extends BaseActivity {
    //单位名称
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    //单位类型
    @Bind(R.id.tv_info_type)
    TextView tvInfoType;
    //详细地址
    @Bind(R.id.edt_info_address)
    EditText edtInfoAddress;
    //地理位置
    @Bind(R.id.tv_info_location)
    TextView tvInfoLocation;
    @Bind(R.id.iv_info_location)
    ImageView ivInfoLocation;
    //信用代码 edtInfoCode
    @Bind(R.id.edt_info_code)
    EditText edtInfoCode;
    //法人姓名 edtLegalName
    @Bind(R.id.edt_legal_name)
    EditText edtLegalName;
    //法人身份证号码 edtLegalIdcard
    @Bind(R.id.edt_legal_idcard)
    EditText edtLegalIdcard;
    //法人电话 edtLegalMobile
    @Bind(R.id.edt_legal_mobile)
    EditText edtLegalMobile;
    //身份证图片1
    @Bind(R.id.iv_card1)
    ImageView ivCard1;
    //身份证图片2
    @Bind(R.id.iv_card2)
    ImageView ivCard2;
    //单位图片
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    //单位简介
    @Bind(R.id.edt_intro_content)
    EditText edtIntroContent;
    //联系电话
    @Bind(R.id.edt_intro_phone)
    EditText edtIntroPhone;
    //邮箱
    @Bind(R.id.edt_intro_email)
    EditText edtIntroEmail;
    //成立日期
    @Bind(R.id.edt_intro_date)
    EditText edtIntroDate;
    //所属派出所
    @Bind(R.id.spn_affiliation_station)
    Spinner spnAffiliationStation;
    //所属警务室
    @Bind(R.id.spn_affiliation_room)
    Spinner spnAffiliationRoom;
    //管辖民警
    @Bind(R.id.spn_affiliation_police)
    Spinner spnAffiliationPolice;
    //营业执照
    @Bind(R.id.ll_license)
    LinearLayout llLicense;
    //编辑
    @Bind(R.id.tv_edit)
    TextView tvEdit;
    @Bind(R.id.iv_license_1)
    ImageView ivLicense1;
    @Bind(R.id.tv_commit)
    TextView tvCommit;

    /**
     * The activity itself, kept for toasts, request queues and Intents built inside anonymous
     * listeners.
     */
    private Context context;
    /**
     * Unit id from the Intent extra "guid"; it keys the detail request, the station request and
     * the submitted record.
     */
    private String guid;
    /**
     * Starts false and is turned true only by the edit button; nothing in this class sets it back.
     */
    private boolean editing = false;
    /**
     * Last detail received with status 0; the form is filled from it once and it is not read again
     * here.
     */
    private ActualUnitDetailBean.ResultsBean unitDetail;
    /**
     * Raw coordinates from the detail or from the map screen; sent unchanged on submit and only
     * converted by CoordinateUtil when handed to the map screen.
     */
    private double latitude;
    private double longitude;
    /**
     * Empty at first so the equality checks in the spinner callbacks have a value before the
     * detail arrives; fillUnitDetail replaces all three with the detail's ids.
     */
    private String stationGuid = "";
    private String roomGuid = "";
    private String policeGuid = "";
    @Bind(R.id.iv_card1_update)
    ImageView ivCard1Update;
    @Bind(R.id.iv_card2_update)
    ImageView ivCard2Update;
    @Bind(R.id.iv_license_update)
    ImageView ivLicenseUpdate;
    /**
     * Picker results per image slot; only element 0 is used, matching the single-image picker.
     */
    private ArrayList<LocalMedia> card1Media;
    private ArrayList<LocalMedia> card2Media;
    private ArrayList<LocalMedia> licenseMedia;
    /**
     * Image records per slot: taken from the detail first, replaced after a successful upload, and
     * sent as they are on submit, so an untouched slot resubmits the record it was loaded with.
     */
    private ImageBean card1Image;
    private ImageBean card2Image;
    private ImageBean licenseImage;

    /**
     * Runs from onCreate after the views are bound; guid has to be read before loadUnitDetail,
     * which puts it in the request body.
     */
    protected void initData() {
        context = this;
        guid = getIntent().getStringExtra("guid");

        loadUnitDetail();
        showMessage(R.color.white);
    }

    /**
     * Empty hook that onCreate still calls between initData and updateEditState.
     */
    protected void initViews() {

    }

    /**
     * Last step of the lookup chain: lists the police of roomGuid in the police spinner and
     * reselects policeGuid if it is among them. The room spinner's listener calls this on every
     * room selection.
     */
    private void loadPolices() {
        showLoading();
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(dbManager.getSession().getKey());
            headerBean.setVersion("" + AppUtils.getVersionCode(context));
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<String, Object> postData = new HashMap<String, Object>();
            postData.put("Header", headerBean);
            // Keyed by roomGuid, which the room listener assigns just before calling this method.
            postData.put("Guid", roomGuid);
            JSONObject jsonObject = new JSONObject(new Gson().toJson(postData));
            GsonPostRequest request = new GsonPostRequest<>("http://api.example:8001/Api/V3/Gov_SqjwApp/GetOrgPoliceList",
                    UnitDetailPoliceBean.class, jsonObject, new Response.Listener<UnitDetailPoliceBean>() {
                @Override
                public void onResponse(UnitDetailPoliceBean result) {
                    // On any non-zero status the spinner keeps its previous adapter and only the
                    // loading dialog is closed.
                    if (result.getStatus() == 0) {
                        final List<UnitDetailPoliceBean.ResultsBean> items = result.getResults();
                        // Names are kept in the same order as items, so spinner position i maps
                        // back to items.get(i) when the listener looks up the guid.
                        String[] arr = new String[items.size()];
                        for (int i = 0; i < items.size(); i++) {
                            arr[i] = items.get(i).getName();
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(ActualUnitDetailActivity.this,
                                R.layout.support_simple_spinner_dropdown_item, arr);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // The listener is installed before setAdapter, so the selection the
                        // spinner reports after receiving its adapter also updates policeGuid. For
                        // guids A, B, C with policeGuid B, position 1 is selected below and B is
                        // written back; with no match, position 0 is reported and policeGuid
                        // becomes A.
                        spnAffiliationPolice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                policeGuid = items.get(i).getGuid();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        spnAffiliationPolice.setAdapter(adapter);
                        // The scan has no break; if two items share the guid, the later one ends
                        // up selected.
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).getGuid().equals(policeGuid)) {
                                spnAffiliationPolice.setSelection(i);
                            }
                        }
                    }
                    // Closes the dialog opened by showLoading for both zero and non-zero status.
                    dismissLoadingDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // Network or parse failures show getErrorMessage's text and leave the spinner
                    // unchanged.
                    ToastUtil.showMessage(context, getErrorMessage(volleyError));
                    dismissLoadingDialog();
                }
            });
            // Only queues the request; the method returns at once and all UI changes happen in the
            // listeners.
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    /**
     * Middle step of the chain: lists the children of stationGuid in the room spinner. Each room
     * selection stores roomGuid and starts loadPolices, so changing the room always refreshes the
     * police list.
     */
    private void loadRooms() {
        showLoading();
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(dbManager.getSession().getKey());
            headerBean.setVersion("" + AppUtils.getVersionCode(context));
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<String, Object> postData = new HashMap<String, Object>();
            postData.put("Header", headerBean);
            postData.put("Guid", stationGuid);
            JSONObject jsonObject = new JSONObject(new Gson().toJson(postData));
            GsonPostRequest request = new GsonPostRequest<>("http://api.example:8001/Api/V3/Org/GetChildsList",
                    UnitDetailRoomBean.class, jsonObject, new Response.Listener<UnitDetailRoomBean>() {
                @Override
                public void onResponse(UnitDetailRoomBean result) {
                    if (result.getStatus() == 0) {
                        final List<UnitDetailRoomBean.ResultsBean> items = result.getResults();
                        String[] arr = new String[items.size()];
                        for (int i = 0; i < items.size(); i++) {
                            arr[i] = items.get(i).getName();
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(ActualUnitDetailActivity.this,
                                R.layout.support_simple_spinner_dropdown_item, arr);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spnAffiliationRoom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                roomGuid = items.get(i).getGuid();
                                // Police depend on the room, so they are reloaded on every
                                // selection, including the one the spinner reports after receiving
                                // its adapter.
                                loadPolices();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        spnAffiliationRoom.setAdapter(adapter);
                        for (int i = 0; i < items.size(); i++) {
                            // Restores the room saved in the detail, if present, so the reload
                            // above keeps the existing affiliation instead of jumping to the first
                            // room.
                            if (items.get(i).getGuid().equals(roomGuid)) {
                                spnAffiliationRoom.setSelection(i);
                            }
                        }
                    }
                    dismissLoadingDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    ToastUtil.showMessage(context, getErrorMessage(volleyError));
                    dismissLoadingDialog();
                }
            });
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    /**
     * First step of the chain: requested with the unit's own guid, not a parent id, so the list
     * holds the stations offered for this unit.
     */
    private void loadStations() {
        showLoading();
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(dbManager.getSession().getKey());
            headerBean.setVersion("" + AppUtils.getVersionCode(context));
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<String, Object> postData = new HashMap<String, Object>();
            postData.put("Header", headerBean);
            postData.put("Guid", guid);
            JSONObject jsonObject = new JSONObject(new Gson().toJson(postData));
            GsonPostRequest request = new GsonPostRequest<>("http://api.example:8001/Api/V3/Gov_Company/GetCompanyPoliceStations",
                    UnitDetailStationBean.class, jsonObject, new Response.Listener<UnitDetailStationBean>() {
                @Override
                public void onResponse(UnitDetailStationBean result) {
                    if (result.getStatus() == 0) {
                        final List<UnitDetailStationBean.ResultsBean> items = result.getResults();
                        String[] arr = new String[items.size()];
                        for (int i = 0; i < items.size(); i++) {
                            arr[i] = items.get(i).getName();
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(ActualUnitDetailActivity.this,
                                R.layout.support_simple_spinner_dropdown_item, arr);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spnAffiliationStation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // the spinner also reports the station selected from the detail: keep its room and police then
                                if (!items.get(i).getGuid().equals(stationGuid)) {
                                    // A different station invalidates the room and police chosen
                                    // under the old one; clearing them lets the next selection in
                                    // the rebuilt spinners decide both.
                                    policeGuid = "";
                                    roomGuid = "";
                                }
                                stationGuid = items.get(i).getGuid();
                                // Clearing both dependent spinners hides the old station's rooms
                                // and police while the new lists load.
                                spnAffiliationRoom.setAdapter(null);
                                spnAffiliationPolice.setAdapter(null);
                                loadRooms();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        // Setting the adapter makes the spinner report a selection, which runs the
                        // listener above and resets rooms and police if the reported station
                        // differs from stationGuid.
                        spnAffiliationStation.setAdapter(adapter);
                        for (int i = 0; i < items.size(); i++) {
                            // Selects the station saved in the detail; as stationGuid already
                            // equals it, the listener keeps the saved room and police.
                            if (items.get(i).getGuid().equals(stationGuid)) {
                                spnAffiliationStation.setSelection(i);
                            }
                        }
                        // Starts the room lookup for the current stationGuid directly; the
                        // listener starts it again whenever the spinner reports a selection.
                        loadRooms();
                    }
                    dismissLoadingDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    ToastUtil.showMessage(context, getErrorMessage(volleyError));
                    dismissLoadingDialog();
                }
            });
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    /**
     * Starts the whole load: a status 0 response is stored and passed to fillUnitDetail, which
     * goes on to loadStations; any other status leaves the form empty and only closes the dialog.
     */
    private void loadUnitDetail() {
        showLoading();
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(dbManager.getSession().getKey());
            headerBean.setVersion("" + AppUtils.getVersionCode(context));
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<String, Object> postData = new HashMap<String, Object>();
            postData.put("Header", headerBean);
            postData.put("Guid", guid);
            JSONObject jsonObject = new JSONObject(new Gson().toJson(postData));
            GsonPostRequest request = new GsonPostRequest<>("http://api.example:8001/Api/V3/Info_Park/GetActrulUnitDetail",
                    ActualUnitDetailBean.class, jsonObject, new Response.Listener<ActualUnitDetailBean>() {
                @Override
                public void onResponse(ActualUnitDetailBean result) {
                    if (result.getStatus() == 0) {
                        unitDetail = result.getResults();
                        fillUnitDetail(unitDetail);
                    }
                    dismissLoadingDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    ToastUtil.showMessage(context, getErrorMessage(volleyError));
                    dismissLoadingDialog();
                }
            });
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    /**
     * Applies editing to every input: text fields and spinners are enabled or disabled, and the
     * three image update icons and the commit button are shown or set to GONE so they take no
     * space. Runs once from onCreate with editing false and again when editing starts.
     */
    private void updateEditState() {
        edtInfoAddress.setEnabled(editing);
        edtInfoCode.setEnabled(editing);
        edtLegalName.setEnabled(editing);
        edtLegalMobile.setEnabled(editing);
        edtIntroContent.setEnabled(editing);
        edtIntroPhone.setEnabled(editing);
        edtIntroEmail.setEnabled(editing);
        edtIntroDate.setEnabled(editing);
        spnAffiliationStation.setEnabled(editing);
        spnAffiliationRoom.setEnabled(editing);
        spnAffiliationPolice.setEnabled(editing);
        ivLicenseUpdate.setVisibility(editing ? View.VISIBLE : View.GONE);
        ivCard1Update.setVisibility(editing ? View.VISIBLE : View.GONE);
        ivCard2Update.setVisibility(editing ? View.VISIBLE : View.GONE);
        tvCommit.setVisibility(editing ? View.VISIBLE :View.GONE);
        edtLegalIdcard.setEnabled(editing);
    }

    /**
     * Order matters: ButterKnife.bind has to precede initData and updateEditState, because both
     * use bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actual_unit_detail);
        ButterKnife.bind(this);
        initData();
        initViews();
        updateEditState();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    // Missing extras give 0; the address text replaces the detailed address field
                    // as well.
                    latitude = data.getDoubleExtra("lat", 0);
                    longitude = data.getDoubleExtra("lng", 0);
                    String address = data.getStringExtra("address");
                    edtInfoAddress.setText(address);
                    // Shows the full doubles joined by a full-width comma, whereas fillUnitDetail
                    // cuts each to at most 7 characters.
                    tvInfoLocation.setText(latitude + "，" + longitude);
                    break;
                case 222://上传身份证图片2
                    // The local file is previewed at once, before the upload finishes, so the
                    // picture changes even if the upload fails and card2Image keeps its old
                    // record.
                    card2Media = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    Glide.with(context)
                            .load(card2Media.get(0).getPath())
                            .into(ivCard2);
                    // The same request code goes to uploadImage so the response updates the
                    // matching slot.
                    uploadImage(requestCode);
                    break;
                case 111://上传身份证图片1
                    card1Media = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    Glide.with(context)
                            .load(card1Media.get(0).getPath())
                            .into(ivCard1);
                    uploadImage(requestCode);
                    break;
                case 333://上传营业执照
                    licenseMedia = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    Glide.with(context)
                            .load(licenseMedia.get(0).getPath())
                            .into(ivLicense1);
                    uploadImage(requestCode);
                    break;
            }
        }
    }

    @OnClick({R.id.iv_titleBar_left, R.id.tv_edit, R.id.iv_card1, R.id.iv_card2, R.id.iv_pic, R.id.iv_info_location,
        R.id.tv_commit, R.id.iv_card1_update, R.id.iv_license_update, R.id.iv_card2_update, R.id.iv_license_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_card1_update:
                openGallery2(111);
                break;
            case R.id.iv_card2_update:
                openGallery2(222);
                break;
            case R.id.iv_license_update:
                openGallery2(333);
                break;
            case R.id.tv_commit:
                submitUnit();
                break;
            case R.id.iv_titleBar_left:
                finish();
                break;
            case R.id.tv_edit:
                // Edit mode is one-way: once editing is true, further taps change nothing.
                if (!editing) {
                    editing = true;
                    updateEditState();
                }
                break;
            case R.id.iv_card1:
                // The full-size view opens only when the slot's record has a URL; it shows the
                // last loaded or uploaded record, not a picked file still being uploaded.
                if (card1Image != null && card1Image.getFileUrl() != null) {
                    startActivity(new Intent(context, ShowPictureActivity.class)
                            .putExtra("url", card1Image.getFileUrl()));
                }
                break;
            case R.id.iv_card2:
                if (card2Image != null && card2Image.getFileUrl() != null) {
                    startActivity(new Intent(context, ShowPictureActivity.class)
                            .putExtra("url", card2Image.getFileUrl()));
                }
                break;
            case R.id.iv_pic:
                break;
            case R.id.iv_info_location:
                // The map screen gets editing plus the current point converted by
                // CoordinateUtil.toMapPoint, index 0 as lat and 1 as lng; its answer returns under
                // 10001.
                Intent intent = new Intent(context, MapSearchActivity.class);
                intent.putExtra("isEditing", editing);
                double[] point = CoordinateUtil.toMapPoint(latitude, longitude);
                intent.putExtra("lat", point[0]);
                intent.putExtra("lng", point[1]);
                startActivityForResult(intent, 10001);
                break;
            case R.id.iv_license_1:
                if (licenseImage != null && licenseImage.getFileUrl() != null) {
                    startActivity(new Intent(context, ShowPictureActivity.class)
                            .putExtra("url", licenseImage.getFileUrl()));
                }
                break;
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage(final int requestCode) {
        // Chooses the slot by code: 111 uses card1Media, 222 card2Media, and any other code
        // licenseMedia; the response handler below uses the same mapping.
        ArrayList<LocalMedia> media = requestCode == 111 ? card1Media : requestCode == 222 ? card2Media : licenseMedia;
        List<ImageUpBean> imageList = new ArrayList<>();
        // Only the first picked file is compressed and Base64-encoded into the single entry of
        // List.
        String encodeBase64File = BitmapUtils.compressToBase64(media.get(0).getPath());
        ImageUpBean uploadBean = new ImageUpBean();
        uploadBean.setImage(encodeBase64File);
        imageList.add(uploadBean);
        try {
            Map<String, Object> postData = new HashMap<String, Object>();
            postData.put("List", imageList);
            JSONObject jsonObject = new JSONObject(new Gson().toJson(postData));
            Logger.d((Object) jsonObject.toString());
            // The login key goes into the URL through AppConfig.buildApiUrl here, whereas the
            // other requests carry it in a Header object in the body.
            GsonPostRequest request = new GsonPostRequest<ImageWrapResultsBean>(AppConfig.buildApiUrl(
                    DbManager.getInstance().getSession().getKey(),
                    "PageService/Upload/format/LoginKey/UploadImagesBase64"), ImageWrapResultsBean.class, jsonObject,
                    new Response.Listener<ImageWrapResultsBean>() {
                        @Override
                        public void onResponse(ImageWrapResultsBean result) {
                            dismissLoadingDialog();
                            // Index 0 of the results answers the single image sent, and it
                            // replaces that slot's record.
                            if (result.getStatus() == 0) {
                                if (requestCode == 111)
                                card1Image = result.getResults().get(0);
                                else if (requestCode == 222)
                                card2Image = result.getResults().get(0);
                                else licenseImage = result.getResults().get(0);
                                showToastOnUiThread("图片上传成功");
                            } else {
                                dismissLoadingDialog();
                                showToastOnUiThread("上传失败");
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // showToastOnUiThread is used in both callbacks of this request, unlike the
                    // direct ToastUtil calls elsewhere.
                    showToastOnUiThread(getErrorMessage(volleyError));
                    dismissLoadingDialog();
                }
            });
            RequestManager.getInstance(context).addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the whole record in one request: untouched fields go out with their loaded text,
     * coordinates and image records.
     */
    private void submitUnit() {
        showLoading();
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(dbManager.getSession().getKey());
            headerBean.setVersion("" + AppUtils.getVersionCode(context));
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<String, Object> postData = new HashMap<String, Object>();
            postData.put("Header", headerBean);
            postData.put("Guid", guid);
            // The affiliation goes out as the room and police guids; they hold whatever the
            // spinners last reported.
            postData.put("PoliceRoomId", roomGuid);
            postData.put("PoliceId", policeGuid);
            postData.put("Mobile", getText(edtIntroPhone));
            postData.put("Adresse", getText(edtInfoAddress));
            // Coordinates are sent as raw doubles, not converted as they are for the map screen.
            postData.put("Longitude", longitude);
            postData.put("Latitude", latitude);
            //法人
            postData.put("legalPerson", getText(edtLegalName));
            postData.put("legalPersonPhone", getText(edtLegalMobile));
            postData.put("legalPersonCertNo", getText(edtLegalIdcard));
            postData.put("email", getText(edtIntroEmail));
            postData.put("summary", getText(edtIntroContent));
            postData.put("foundDate", getText(edtIntroDate));
            //图片
            postData.put("IdImg1", card1Image);
            postData.put("IdImg2", card2Image);
            postData.put("LicenseFile", licenseImage);
            //区域
            postData.put("Levels", dbManager.getSession().getOrgLevels());
            postData.put("SystemCategory", 1);

            JSONObject jsonObject = new JSONObject(new Gson().toJson(postData));
            GsonPostRequest request = new GsonPostRequest<>("http://api.example:8001/Api/V3/Gov_Company/SetActrulUnit",
                    IntPair.class, jsonObject, new Response.Listener<IntPair>() {
                @Override
                public void onResponse(IntPair result) {
                    if (result.getSecond() == 0) {
                        if (result.getFirst() > 0) {
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            final AuthorizationSuccessDialogFragment newFragment = new AuthorizationSuccessDialogFragment();
                            newFragment.show(ft, "auth");
                            // A background thread waits 1000 ms so the success dialog stays
                            // visible, then returns to the UI thread to close it, report RESULT_OK
                            // and finish; isAdded skips the dismiss when the dialog is already
                            // gone, and dismissAllowingStateLoss works even after state has been
                            // saved.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Thread.sleep(1000);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (newFragment.isAdded()) {
                                                    newFragment.dismissAllowingStateLoss();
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
                        }
                    }
                    // Runs immediately, while the success dialog and its timer are still pending.
                    dismissLoadingDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    ToastUtil.showMessage(context, getErrorMessage(volleyError));
                    dismissLoadingDialog();
                }
            });
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    /**
     * Opens the picker for exactly one image (min and max 1, single mode) with the camera option,
     * a 1:1 ratio and compression into Base64FileUtil.policingDir; the choice comes back to
     * onActivityResult under requestCode.
     */
    private void openGallery2(int requestCode) {
        PictureSelector
                .create((FragmentActivity) context)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .imageFormat(".JPEG")
                .isZoomAnim(true)
                .sizeMultiplier(0.4f)
                .compress(true)
                .withAspectRatio(1, 1)
                .compressSavePath(Base64FileUtil.policingDir)
                .previewEggs(true)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .forResult(requestCode);
    }

    private void fillUnitDetail(ActualUnitDetailBean.ResultsBean detail) {
        tvTitle.setText(detail.getName());
        tvAddress.setText(detail.getCityLevelName());
        tvInfoType.setText(detail.getCategoryGroupName());
        edtInfoAddress.setText(detail.getAdresse());
        // Coordinates are shown only when both strings exist, each cut to at most 7 characters:
        // "31.2304567" displays as "31.2304", while a short value such as "0" stays whole thanks
        // to Math.min; the full strings are parsed into latitude and longitude.
        if (detail.getLatitude() != null && detail.getLongitude() != null) {
            tvInfoLocation.setText(detail.getLatitude().substring(0, Math.min(7, detail.getLatitude().length())) + "，"
                    + detail.getLongitude().substring(0, Math.min(7, detail.getLongitude().length())));
            latitude = Double.parseDouble(detail.getLatitude());
            longitude = Double.parseDouble(detail.getLongitude());
        }
        edtInfoCode.setText(detail.getLicenseNum());
        edtLegalName.setText(detail.getLegalPerson());
        edtLegalIdcard.setText(detail.getLegalPersonCertNo());
        edtLegalMobile.setText(detail.getLegalPersonPhone());
        edtIntroContent.setText(detail.getSummary());
        edtIntroPhone.setText(detail.getMobile());
        edtIntroDate.setText(detail.getFoundDate());
        edtIntroEmail.setText(detail.getEmail());
        // The three guids must be stored before loadStations, whose callbacks reselect them in the
        // spinners.
        stationGuid = detail.getPoliceStationId();
        roomGuid = detail.getPoliceRoomId();
        policeGuid = detail.getPoliceId();
        card1Image = detail.getIdImg1();
        card2Image = detail.getIdImg2();
        licenseImage = detail.getLicenseFile();
        loadStations();
        // An image loads only when its record has a non-empty URL; otherwise the view keeps what
        // the layout gives it.
        if (detail.getIdImg1() != null && !StringUtils.isEmpty(detail.getIdImg1().getFileUrl())) {
            ImageLoader.loadImageWithDefault(context, detail.getIdImg1().getFileUrl(), ivCard1);
        }
        if (detail.getIdImg2() != null && !StringUtils.isEmpty(detail.getIdImg2().getFileUrl())) {
            ImageLoader.loadImageWithDefault(context, detail.getIdImg2().getFileUrl(), ivCard2);
        }
        if (detail.getLicenseFile() != null && !StringUtils.isEmpty(detail.getLicenseFile().getFileUrl())) {
            ImageLoader.loadImageWithDefault(context, detail.getLicenseFile().getFileUrl(), ivLicense1);
        }
    }

    /**
     * Returns trimmed text, or an empty string for a null view, so submitUnit never sends null for
     * these keys.
     */
    private String getText(EditText edt) {
        return edt != null ? edt.getText().toString().trim() : "";
    }
}
