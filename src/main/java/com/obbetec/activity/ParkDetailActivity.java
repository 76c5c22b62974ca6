/*
 * Shows one park's details. initData reads the park id from the launching intent's "guid" extra
 * and posts it, with a login header, to the park-details endpoint. The response listener fills the
 * name, company, phone and address texts, keeps the phone number for the call action, and centres
 * the map on the park or falls back to a default map view. A click on ll_mobile opens a confirm
 * dialog that dials the kept number. The activity forwards its resume, pause and destroy calls to
 * the map view.
 */
package com.obbetec.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.obbetec.manager.UserManager;
import com.obbetec.R;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.ParkDetailBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.fragment.dialog.MakeCallConfirmDialogFragment;
import com.obbetec.util.AppUtils;
import com.obbetec.util.CoordinateUtil;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.LogUtil;
import com.obbetec.util.MapUtils;
import com.obbetec.util.PhoneUtils;
import com.obbetec.util.StringUtils;
import com.obbetec.util.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkDetailActivity extends BaseActivity {
    @Bind(R.id.tv_park_name)
    TextView tvParkName;
    @Bind(R.id.tv_property_name)
    TextView tvPropertyName;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    @Bind(R.id.map_park_detail)
    TextureMapView mapParkDetail;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    /**
     * Park id from the "guid" intent extra, sent as "Id" in the request body.
     */
    private String parkGuid;
    private Context context;
    /**
     * Phone number from the last successful response; a click on ll_mobile does nothing while it
     * is empty.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_detail);
        // Binding must come before initData, because the response listener started there writes
        // into the bound views.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        // Set first because loadParkDetail uses it for the version code and the request queue.
        context = this;
        showMessage(R.color.white);
        parkGuid = getIntent().getStringExtra("guid");
        loadParkDetail();
    }

    @Override
    protected void initView() {

    }

    /**
     * Builds a body of a Header bean (login key, version code, client version) plus the park Id.
     * Gson serializes it and the JSON text is parsed into a JSONObject. A POST is then queued, and
     * its parsed ParkDetailBean arrives in onResponse.
     */
    private void loadParkDetail() {
        showLoading();
        try {
            HeaderBean header = new HeaderBean();
            // Dereferences the login info directly, so a logged-in user is a precondition.
            header.setLoginKey(UserManager.getLoginInfo().getKey());
            header.setVersion(AppUtils.getVersionCode(context) + "");
            header.setClientVersion(ClientVersionUtil.getClientVersion());

            Map<String, Object> params = new HashMap<>();
            params.put("Header", header);
            params.put("Id", parkGuid);


            JSONObject jobj = new JSONObject(new Gson().toJson(params));
            Logger.d(jobj.toString());

            GsonPostRequest<ParkDetailBean> request = new GsonPostRequest<ParkDetailBean>("http://api.example:8001/Api/V3/Info_Park/GetParkDetails", ParkDetailBean.class, jobj, new Response.Listener<ParkDetailBean>() {
                @Override
                public void onResponse(ParkDetailBean response) {
                    dismissLoadingDialog();
                    // Status 0 is success; any other status shows the server's error message as a
                    // toast.
                    if (response.getStatus() == 0) {
                        ParkDetailBean.ResultsBean results = response.getResults();
                        // Appending "" turns a null field into the text "null" instead of passing
                        // null to setText.
                        tvParkName.setText(results.getParkName() + "");
                        tvPropertyName.setText(results.getCompanyName() + "");
                        tvMobile.setText(results.getPhone() + "");
                        phone = results.getPhone();
                        tvAddress.setText(results.getCompanyAddress() + "");
                        // If either coordinate is empty, the map gets MapUtils' default view and
                        // no marker.
                        if (StringUtils.isEmpty(results.getLatitude()) || StringUtils.isEmpty(results.getLongitude())) {
                            MapUtils.initDefaultMap(mapParkDetail.getMap());
                        } else {

                            // When Datasource is null, the stored latitude and longitude go
                            // through CoordinateUtil.convertCoordinate, and its result is read as
                            // [lat, lng]; otherwise the values are shown as given. In both
                            // branches, non-empty values must parse as doubles.
                            if (results.getDatasource() == null) {
                                double[] latlng = CoordinateUtil.convertCoordinate(Double.parseDouble(results.getLatitude()), Double.parseDouble(results.getLongitude()));

                                showParkOnMap(new LatLng(latlng[0],latlng[1]));

                            } else {
                                showParkOnMap(new LatLng(Double.parseDouble(results.getLatitude()), Double.parseDouble(results.getLongitude())));
                            }

                        }
                    } else {
                        showToastOnUiThread(response.getErrorMsg());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network or parse failures show getErrorMessage's text and close the loading
                    // dialog.
                    ToastUtil.showMessage(context, getErrorMessage(error));
                    dismissLoadingDialog();
                }
            });

            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }

    }

    @OnClick({R.id.iv_title_bar_left, R.id.ll_mobile})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id: the title bar's left icon closes the screen, and
        // ll_mobile starts the call flow.
        switch (view.getId()) {
            case R.id.iv_title_bar_left:
                finish();
                break;
            case R.id.ll_mobile:
                // No number loaded yet, so the click is ignored.
                if (StringUtils.isEmpty(phone)) {
                    break;
                }
                // The dialog dials only after the user confirms, and it reads the phone field at
                // that moment.
                MakeCallConfirmDialogFragment fragment = MakeCallConfirmDialogFragment.newInstance(phone);
                fragment.setOnConfirmListener(new MakeCallConfirmDialogFragment.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        PhoneUtils.call(context, phone);
                    }
                });

                /*将fragment添加到activity*/
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                // show adds the dialog under the tag "call" and commits the transaction itself.
                fragment.show(ft, "call");
                break;
        }
    }

    /**
     * Moves the camera to point at zoom 19, then adds a marker there with ic_park_detail_marker.
     */
    private void showParkOnMap(LatLng point) {
        final BaiduMap baiduMap  = mapParkDetail.getMap();
        try {
            CircleOptions circle = new CircleOptions();
            circle.center(point);
            circle.fillColor(R.color.gray_999999);
            MapStatus mapStatus = new MapStatus.Builder().target(point).zoom(19).build();
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
            baiduMap.setMapStatus(mapStatusUpdate);
        } catch (Exception e) {
            LogUtil.logError("地图初始化错误" + e.getMessage());
        }
        /*添加覆盖物*/
        MarkerOptions markerOptions = new MarkerOptions().position(point)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_park_detail_marker));
        baiduMap.addOverlay(markerOptions);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // TextureMapView relies on the activity forwarding its resume, pause and destroy calls to
        // it.
        mapParkDetail.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapParkDetail.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is torn down before the activity's own destroy runs.
        mapParkDetail.onDestroy();
        super.onDestroy();
    }
}
