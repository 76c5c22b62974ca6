/*
 * Shows one person's photo track for a chosen day on a Baidu map. onCreate binds the views and
 * picks the person from the intent's "bean" extra, falling back to the logged-in session. It then
 * sets the date label to today and calls loadIncidents. The submit button reruns the query, while
 * the date row opens a day picker that only rewrites the label, so the label text is the date that
 * gets sent. loadIncidents posts the person and a whole-day range; drawTrack lays the line and end
 * icons, and each located point gets a marker whose Bundle feeds the info window shown on tap.
 */
package com.obbetec.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obbetec.R;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.TakePhotoHomeBean;
import com.obbetec.bean.TrackChoosePoliceBean;
import com.obbetec.bean.TrackTakePhotoBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DateUtil;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.DisplayUtil;
import com.obbetec.util.LogUtil;
import com.obbetec.util.MapUtils;
import com.obbetec.util.StringUtils;
import com.obbetec.util.ToastUtil;
import com.obbetec.view.IdCardPopup;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc   : 事件轨迹
 */
public class IncidentActivity extends BaseActivity {

    /**
     * The five bound views are filled by ButterKnife.bind in onCreate and must not be touched
     * before it; the binder's unbind nulls them.
     */
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.llChooseDate)
    LinearLayout llChooseDate;
    @Bind(R.id.tvIncidentName)
    TextView tvIncidentName;
    @Bind(R.id.tvIncidentType)
    TextView tvIncidentType;
    @Bind(R.id.mMapView)
    MapView mMapView;
    /**
     * The "history" preferences file; its "key" entry becomes the login key in each request
     * header.
     */
    private SharedPreferences preferences;
    /**
     * Set by initMap, which initData calls before onCreate reaches loadIncidents, so loadIncidents
     * can clear it without a null check.
     */
    private BaiduMap baiduMap;
    private TimePickerView pickerView;
    private PolylineOptions polylineOptions;
    private Context mContext;
    /**
     * Sent as UserInfoId; it holds the incident's guid or, without an incident, the session guid.
     */
    private String userGuid;
    /**
     * Null when the activity is started without a "bean" extra, which selects the session fallback
     * in initData.
     */
    private TrackChoosePoliceBean.ResultsBeanX.ResultsBean incident;

    private void initMap() {
        baiduMap = mMapView.getMap();
        // Puts the zoom controls at pixel point (50, 50) of the map view.
        mMapView.setZoomControlsPosition(new Point(50, 50));
        MapUtils.initDefaultMap(baiduMap);
    }

    @Override
    protected void initData() {
        preferences = getSharedPreferences("history", MODE_PRIVATE);
        incident = (TrackChoosePoliceBean.ResultsBeanX.ResultsBean) getIntent().getSerializableExtra("bean");

        if (incident != null) {
            userGuid = incident.getGuid();
            tvIncidentName.setText(incident.getName());
            // Only the part after the first '-' is shown as the type: "A-B-C" splits to [A, B, C]
            // and shows "B"; without a '-' the label keeps its layout text.
            if (incident.getJurisdictionName().contains("-")) {
                String[] typeS = incident.getJurisdictionName().split("-");
                tvIncidentType.setText(typeS[1]);
            }
        } else {
            // Fallback: the name comes from the stored session and the type from the stored
            // jurisdiction.
            String jurSd = DbManager.getInstance().getJurisdiction().getName();
            tvIncidentName.setText(DbManager.getInstance().getSession().getUserName());
            if (jurSd.contains("-")) {
                String[] typeS = jurSd.split("-");
                tvIncidentType.setText(typeS[1]);
            }
            userGuid = DbManager.getInstance().getSession().getGuid();
        }
        // Runs last in initData so baiduMap exists before onCreate calls loadIncidents.
        initMap();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must come before initData,
        // which writes to the bound text views.
        setContentView(R.layout.activity_incident);
        this.mContext = this;
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initData();
        initView();
        // Starting with today's date in the yyyy-MM-dd form the query expects means the
        // placeholder check in loadIncidents passes on the first load.
        tvStartTime.setText(DateUtil.formatTimeSmart(System.currentTimeMillis(), "yyyy-MM-dd"));
        // 默认加载信息
        loadIncidents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view needs the activity's lifecycle calls itself; this and the two overrides
        // below forward them.
        mMapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @OnClick({R.id.llChooseDate, R.id.btn_submit, R.id.ivBack})
    public void onViewClicked(View view) {
        // Dispatches by view id; ids not listed in the switch do nothing.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;

            case R.id.btn_submit:
                loadIncidents();
                break;

            case R.id.llChooseDate:
                // Choosing a date only rewrites the label; nothing is queried until the submit
                // button calls loadIncidents.
                TimePickerBuilder pickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //选中事件回调
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        tvStartTime.setText(format.format(date));
                    }
                });
                // The flags enable year, month and day and hide hour, minute and second, matching
                // the yyyy-MM-dd label.
                pickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                // A new picker is built on every tap; the field keeps only the latest one.
                pickerView = pickerBuilder.build();
                pickerView.show();
                break;
        }

    }

    private void loadIncidents() {
        // Clearing first removes the previous day's line and markers, even when the placeholder
        // check below returns early.
        baiduMap.clear();
        String date = "" + tvStartTime.getText().toString();
        // The label still holds the placeholder prompt, so there is no date to query; the user is
        // told to pick one.
        if (date.equals("请选择日期")) {
            ToastUtil.showToast(mContext, "请选择日期查看");
            return;
        }
        // From here every outcome has to dismiss the loading dialog: the success branch, the
        // non-zero state branch and the error listener each do.
        showLoading();

        HeaderBean headerBean = new HeaderBean();
        // An empty key is sent when the preference is missing.
        String loginKey = preferences.getString("key", "");
        headerBean.setLoginKey(loginKey);
        headerBean.setVersion("" + AppUtils.getVersionName(context));  // appVersion
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion()); // 客户端软件版本

        Map<String, Object> map2 = new HashMap<>();
        map2.put("UserInfoId", userGuid);
        // Both bounds come from the same label, so a label D queries "D 00:00:00" through "D
        // 23:59:59", a single whole day; the key spellings are what the request carries.
        map2.put("StarTime", tvStartTime.getText().toString() + " 00:00:00");
        map2.put("EndTime", tvStartTime.getText().toString() + " 23:59:59");
        map2.put("header", headerBean);

        JSONObject jsonObject = null;
        try {
            // Gson turns the map, including the header bean, into JSON text, which is re-parsed
            // into the JSONObject body the request takes.
            jsonObject = new JSONObject(new Gson().toJson(map2));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.logError(jsonObject.toString());

        // The response body is parsed into a TrackTakePhotoBean and handed to the listener below.
        GsonPostRequest<TrackTakePhotoBean> request = new GsonPostRequest<>("http://api.example:8001/Api/V3/Gov_SqjwApp/SqjwGetListMyProblemFiles",
                TrackTakePhotoBean.class,
                jsonObject,
                new Response.Listener<TrackTakePhotoBean>() {
                    @Override
                    public void onResponse(final TrackTakePhotoBean response) {
                        // A state of 0 takes the drawing path; any other state shows the server's
                        // message instead.
                        if (response.getState() == 0) {
                            // 绘制拍照轨迹
                            drawTrack(response);

                            List<TrackTakePhotoBean.ResultsBean.CoordinateListBean> spots = response.getResults().getCoordinateList();

                            for (final TrackTakePhotoBean.ResultsBean.CoordinateListBean spot : spots) {
                                // Points missing either coordinate are skipped here as in
                                // drawTrack, so markers and the line use the same set of points.
                                if (!StringUtils.isEmpty(spot.getLatitude()) && !StringUtils.isEmpty(spot.getLongitude())) {
                                    // Everything the info window needs travels in the marker's
                                    // extra info and is read back in the click listener.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("address", spot.getAddress());
                                    bundle.putString("remark", spot.getContents());
                                    bundle.putString("img", spot.getImgUrl());
                                    // Keeps the text after the first space, so "D 08:30:00"
                                    // becomes "08:30:00".
                                    bundle.putString("time", spot.getCreateTime().split(" ")[1]);
                                    ArrayList<String> list = new ArrayList<>();
                                    for (final TakePhotoHomeBean.ResultsBean.FileListBean bean : spot.getFileList()) {
                                        // File paths from the server are relative and get the
                                        // server base prefixed.
                                        list.add("http://api.example:8001/" + bean.getUrl());
                                    }
                                    bundle.putStringArrayList("pics", list);

                                    LatLng latLng = new LatLng(Double.parseDouble(spot.getLatitude()), Double.parseDouble(spot.getLongitude()));
                                    BitmapDescriptor custom = BitmapDescriptorFactory.fromResource(R.drawable.icon_spot_point);
                                    MarkerOptions option = new MarkerOptions()
                                            .position(latLng)
                                            .icon(custom)
                                            .extraInfo(bundle);
                                    baiduMap.addOverlay(option);
                                }
                            }

                            // 点击标注信息展示自定义view
                            baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                                @Override
                                public boolean onMarkerClick(final Marker marker) {
                                    Bundle extraInfo = marker.getExtraInfo();
                                    // the start and end markers carry no point
                                    if (extraInfo == null) {
                                        return false;
                                    }
                                    showLoading();
                                    // A one-element array lets the image callbacks increment a
                                    // shared count; the window is built only when it reaches
                                    // pics.size(), so with three pictures it appears on the third
                                    // finished load.
                                    final int[] loadedPhotos = {0};

                                    final boolean mode_isPhoto = extraInfo.getBoolean("isPhoto");
                                    String address = extraInfo.getString("address");
                                    String remark = extraInfo.getString("remark");
                                    final String image = extraInfo.getString("img");
                                    String time = extraInfo.getString("time");
                                    final ArrayList<String> pics = extraInfo.getStringArrayList("pics");

                                    // Inflated without a parent because it is never attached; it
                                    // is turned into a bitmap for the info window.
                                    final View infoView = LayoutInflater.from(context).inflate(R.layout.run_point_info, null, false);

                                    ((TextView) infoView.findViewById(R.id.tvPoliceRoom)).setText("单位：" + response.getResults().getPoliceRoom());
                                    ((TextView) infoView.findViewById(R.id.tvAddress)).setText("位置：" + address);
                                    ((TextView) infoView.findViewById(R.id.tvRemark)).setText("备注：" + remark);
                                    ((TextView) infoView.findViewById(R.id.tvTime)).setText(time);

                                    final RelativeLayout infoLayout = (RelativeLayout) infoView.findViewById(R.id.infoLayout);
                                    final LinearLayout photoLayout = (LinearLayout) infoView.findViewById(R.id.photoLayout);
                                    LinearLayout ll_photos = (LinearLayout) infoView.findViewById(R.id.ll_photos);
                                    // Each file gets a 40x30 dp center-cropped thumbnail with a 5
                                    // dp end margin, added to the strip in list order.
                                    for (String item : pics) {
                                        final ImageView imageView = new ImageView(mContext);
                                        imageView.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dpToPx(mContext, 40), DisplayUtil.dpToPx(mContext, 30)));
                                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                                        layoutParams.setMarginEnd(DisplayUtil.dpToPx(mContext, 5));
                                        imageView.setLayoutParams(layoutParams);
                                        // Files that isImageFile accepts are fetched by Glide from
                                        // their URL; anything else is treated as a video and shown
                                        // by one extracted frame.
                                        if (DisplayUtil.isImageFile(item)) {
                                            LogUtil.logError("图片");
                                            Glide.with(context).load(item).into(new SimpleTarget<Drawable>() {

                                                @Override
                                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                    super.onLoadFailed(errorDrawable);
                                                    dismissLoadingDialog();
                                                }

                                                @Override
                                                public void onResourceReady(@NonNull Drawable resource,
                                                                            @Nullable Transition<? super Drawable> transition) {
                                                    loadedPhotos[0]++;
                                                    LogUtil.logError(loadedPhotos[0] + "--------");
                                                    imageView.setImageDrawable(resource);
                                                    // Whichever callback brings the count to the total
                                                    // builds the window, so with both images and videos
                                                    // the tap action depends on which load finishes
                                                    // last.
                                                    if (loadedPhotos[0] == pics.size()) {
                                                        dismissLoadingDialog();
                                                        BitmapDescriptorFactory.fromView(infoView);

                                                        int width = photoLayout.getWidth();
                                                        // Left padding is the strip width less 40 dp: a 300
                                                        // px strip at density 3 (40 dp = 120 px) gives 180
                                                        // px.
                                                        infoLayout.setPadding(width - DisplayUtil.dpToPx(context, 40), 0, 0, 0);

                                                        BitmapDescriptor custom = BitmapDescriptorFactory.fromView(infoView);
                                                        InfoWindow mInfoWindow = new InfoWindow(custom, marker.getPosition(), -100, new InfoWindow.OnInfoWindowClickListener() {
                                                            @Override
                                                            public void onInfoWindowClick() {
                                                                // 点击进行图片预览

                                                                baiduMap.hideInfoWindow();
                                                                // Tapping the window hides it and opens the popup
                                                                // viewer with every file URL of this point.
                                                                IdCardPopup popup = new IdCardPopup((AppCompatActivity) mContext, pics, AppConfig.photoMode);
                                                                popup.show();


                                                            }
                                                        });
                                                        baiduMap.showInfoWindow(mInfoWindow);
                                                    }
                                                }
                                            });
                                        } else {
                                            LogUtil.logError("视频");
                                            MediaMetadataRetriever media = new MediaMetadataRetriever();
                                            // Reads the remote file with an empty header table on
                                            // the calling thread, here the marker-click callback,
                                            // before the frame is available.
                                            media.setDataSource(item, new Hashtable<String, String>());
                                            final Bitmap frame = media.getFrameAtTime();
                                            try {
                                                media.release();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            final ImageView finalImageView = imageView;
                                            Glide.with(context).load(frame).into(new SimpleTarget<Drawable>() {

                                                @Override
                                                public void onResourceReady(@NonNull Drawable resource,
                                                                            @Nullable Transition<? super Drawable> transition) {
                                                    loadedPhotos[0]++;
                                                    LogUtil.logError(loadedPhotos[0] + "--------");
                                                    finalImageView.setImageDrawable(resource);
                                                    if (loadedPhotos[0] == pics.size()) {
                                                        dismissLoadingDialog();
                                                        BitmapDescriptorFactory.fromView(infoView);

                                                        int width = photoLayout.getWidth();
                                                        infoLayout.setPadding(width - DisplayUtil.dpToPx(context, 40), 0, 0, 0);

                                                        BitmapDescriptor custom = BitmapDescriptorFactory.fromView(infoView);
                                                        // Same window as the image path, but a tap opens
                                                        // ShowPictureActivity.
                                                        InfoWindow mInfoWindow = new InfoWindow(custom, marker.getPosition(), -100, new InfoWindow.OnInfoWindowClickListener() {
                                                            @Override
                                                            public void onInfoWindowClick() {
                                                                // 点击播放视频

                                                                baiduMap.hideInfoWindow();
                                                                // Only the first URL is passed, whichever thumbnail
                                                                // was the video.
                                                                startActivity(new Intent(mContext, ShowPictureActivity.class).putExtra("url", pics.get(0)));

                                                            }
                                                        });
                                                        baiduMap.showInfoWindow(mInfoWindow);
                                                    }
                                                }
                                            });
                                        }
                                        ll_photos.addView(imageView);
                                    }
                                    // With no files no load callback runs, so the dialog is
                                    // dismissed here and no window is shown.
                                    if (pics.isEmpty()) {
                                        dismissLoadingDialog();
                                    }

                                    return false;
                                }
                            });
                            // The dialog is dismissed once all markers are placed; later marker
                            // taps open their own loading dialog.
                            dismissLoadingDialog();
                        } else {
                            showToast("" + response.getMessage());
                            dismissLoadingDialog();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network or parse failures show BaseActivity's error text and close the
                        // dialog.
                        showToastOnUiThread(getErrorMessage(error));
                        dismissLoadingDialog();
                    }
                });

        // The request is queued and its callbacks arrive later, after loadIncidents has already
        // returned.
        RequestManager.getInstance(mContext).addRequest(request);
    }

    private void drawTrack(TrackTakePhotoBean bean) {

        List<LatLng> list = new ArrayList<>();
        for (TrackTakePhotoBean.ResultsBean.CoordinateListBean listBean : bean.getResults().getCoordinateList()) {
            if (!StringUtils.isEmpty(listBean.getLatitude()) && !StringUtils.isEmpty(listBean.getLongitude())) {
                if (list.isEmpty()) {
                    // Only the first located point re-centers the map, because the list is still
                    // empty just then.
                    MapUtils.initMap(baiduMap, new LatLng(Double.parseDouble(listBean.getLatitude()), Double.parseDouble(listBean.getLongitude())), false);
                }
                list.add(new LatLng(Double.parseDouble(listBean.getLatitude()), Double.parseDouble(listBean.getLongitude())));
            }
        }

        if (list.size() > 1) {
            // Two or more points are joined by a 10 px semi-transparent red line.
            polylineOptions = new PolylineOptions().color(0xaaFF0000).width(10).points(list);
            baiduMap.addOverlay(polylineOptions);
            // 设置起始点
            final LatLng ll_1 = list.get(list.size() - 1);
            BitmapDescriptor bitmap_1 = BitmapDescriptorFactory
                    .fromResource(R.drawable.start);
            // These two markers carry no extra info, which is why the click listener ignores them.
            MarkerOptions optionA_1 = new MarkerOptions().position(ll_1).icon(bitmap_1);
            final LatLng ll = list.get(0);
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.end);
            MarkerOptions optionA = new MarkerOptions().position(ll).icon(bitmap);
            baiduMap.addOverlay(optionA_1);
            baiduMap.addOverlay(optionA);

        } else if (list.size() == 1) {
            // With a single point, only the start icon is placed and no line is drawn.
            final LatLng ll_1 = list.get(list.size() - 1);
            BitmapDescriptor bitmap_1 = BitmapDescriptorFactory
                    .fromResource(R.drawable.start);
            MarkerOptions optionA_1 = new MarkerOptions().position(ll_1).icon(bitmap_1);
            baiduMap.addOverlay(optionA_1);

        } else {
            // No located points gives a toast, and no markers are placed.
            showToastOnUiThread("暂无事件");
        }
    }
}
