/*
 * Shows one person's patrol track on a Baidu map. On creation it fetches the person's work areas,
 * draws each one as a filled polygon and centres the map on the first area's first point. The two
 * time rows open pickers that write formatted start and end times into text views. Submit clears
 * the map, requests the areas again and, if both times were chosen, posts a track request whose
 * points are drawn as a polyline with markers. Both requests go through the shared RequestManager
 * with a header built from the saved login key, and the MapView follows the activity's lifecycle
 * callbacks.
 */
package com.obbetec.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obbetec.R;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.TrackBean;
import com.obbetec.bean.UserMapPointsBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.LogUtil;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 
 * 查看巡防轨迹
 */
public class TrackActivity extends BaseActivity {


    @Bind(R.id.ll_start_time)
    LinearLayout llStartTime;
    @Bind(R.id.ll_end_time)
    LinearLayout llEndTime;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.mapView)
    MapView mapView;
    /**
     * Obtained from mapView in onCreate; every overlay from both response handlers is added here,
     * and clear() on submit removes them all.
     */
    private BaiduMap baiduMap;//百度地图对象
    private Gson gson = new Gson();
    private RequestManager requestManager;
    private SharedPreferences preferences;
    /**
     * Read once in onCreate from the private "history" preferences under "key", or an empty string
     * if nothing was saved.
     */
    private String loginKey;
    /**
     * Overwritten from the intent extras "id" and "name" in onCreate; if an extra is absent,
     * getStringExtra returns null and the field becomes null.
     */
    private String userId = "";
    private String userName="";
    /**
     * Holds the most recent track polyline; it is reassigned on each successful response with two
     * or more points.
     */
    private PolylineOptions polylineOptions;
    /**
     * Read from the "isSJYY" intent extra, false by default; it decides which track port loadTrack
     * posts to and whether a BeginTime field is added.
     */
    private boolean isSjyy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track);
        ButterKnife.bind(this);
        requestManager = RequestManager.getInstance(this);
        // The preferences must be opened before initData, which reads the login key from them
        // again for the request header.
        preferences=getSharedPreferences("history",MODE_PRIVATE);
        loginKey=preferences.getString("key","");
        userId = getIntent().getStringExtra("id");
        userName = getIntent().getStringExtra("name");
        setTitleText(userName+"的轨迹");
        baiduMap = mapView.getMap();
        // initData needs baiduMap, loginKey and userId, so it must run after the lines above; it
        // does not read isSjyy, which is set afterwards.
        initData();
        isSjyy = getIntent().getBooleanExtra("isSJYY",false);
        initView();
    }

    @Override
    protected void initView() {
    }

    /**
     * Builds a body of UserInfoId plus a header holding the login key, app version code and client
     * version, then posts it. Gson serializes the map to a string, which is then parsed into a
     * JSONObject; on a JSONException the stack trace is printed and the body stays null.
     */
    @Override
    protected void initData() {
        showMessage(R.color.white);
        String url = AppConfig.buildApiUrl(loginKey,"Api/V3/Gov_SqjwApp/SqjwGetUserMapPoints");
        final HeaderBean headerBean=new HeaderBean();
        headerBean.setLoginKey(preferences.getString("key",""));
        headerBean.setVersion("" + AppUtils.getVersionCode(context));
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
        Map map=new HashMap();
        map.put("UserInfoId",userId);
        map.put("header",headerBean);
        JSONObject json = null;
        try {
            json = new JSONObject(gson.toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 日志中不输出登录凭证
        LogUtil.logError("UserInfoId=" + userId);
        GsonPostRequest<UserMapPointsBean> gsonPostRequest=new GsonPostRequest<UserMapPointsBean>(url, UserMapPointsBean.class, json, new Response.Listener<UserMapPointsBean>() {
            @Override
            public void onResponse(UserMapPointsBean response) {
                // Status 0 is success; any other status toasts the server message, and prefixing
                // an empty string makes a null message show as "null".
                if(response.getStatus()==0){
                    // 设置百度地图中心点
                    if(response.getResults().getWorkAreas()==null || response.getResults().getWorkAreas().size()<1
                            || response.getResults().getWorkAreas().get(0).getMapPoints()==null
                            || response.getResults().getWorkAreas().get(0).getMapPoints().isEmpty()){
                        // If the first area is missing or has no points, handling stops here, so
                        // no polygon is drawn even when later areas have points.
                        showToast("暂无电子围栏信息");
                        return;
                    }
                    // Latitude and longitude arrive as strings and are parsed with
                    // Double.parseDouble, which throws NumberFormatException on a non-numeric
                    // value.
                    LatLng mpCenter = new LatLng(Double.parseDouble(response.getResults().getWorkAreas().get(0).getMapPoints().get(0).getLatitude()),
                            Double.parseDouble(response.getResults().getWorkAreas().get(0).getMapPoints().get(0).getLongitude())); //新建经纬度
                    // The zoom level is fixed at 18, whatever the size of the areas.
                    MapStatus mapStatus = new MapStatus.Builder().target(mpCenter).zoom(18).build();
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
                    baiduMap.setMapStatus(mapStatusUpdate);
                    // Each area becomes its own polygon from its points in order; for example, an
                    // area with four points yields a four-corner shape.
                    for(UserMapPointsBean.ResultsBean.WorkAreasBean bean:response.getResults().getWorkAreas()){
                        List<LatLng> pointArray = new ArrayList<>(); //添加坐标点
                        for (UserMapPointsBean.ResultsBean.WorkAreasBean.MapPointsBean pointsBean:bean.getMapPoints()){
                            pointArray.add(new LatLng(Double.parseDouble(pointsBean.getLatitude()),
                                    Double.parseDouble(pointsBean.getLongitude())));
                        }

                        PolygonOptions ooPolygon = new PolygonOptions().points(pointArray)
                                .stroke(new Stroke(5, 0xAA0D0552)).fillColor(0xAA7978FF);
                        baiduMap.addOverlay(ooPolygon);
                    }
                }else{
                    showToast("" + response.getMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or parse failure only shows a toast, and the map keeps whatever it
                // already shows.
                showToastOnUiThread(getErrorMessage(error));
            }
        });
        requestManager.addRequest(gsonPostRequest);
    }

    /**
     * The MapView's lifecycle is driven from here: it resumes after the activity resumes, and it
     * pauses and is destroyed before the activity does.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * The binder routes all three bound views here, and the view id selects the case.
     */
    @OnClick({R.id.ll_start_time, R.id.ll_end_time, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_start_time:
            // Each click builds a new picker. On selection the date is formatted as year-month-day
            // hour:minute:second in the default time zone and written to the start label, which
            // loadTrack later sends unchanged.
            TimePickerBuilder pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    tvStartTime.setText(format.format(date));
                }
            });

            //显示年、月、日、时、分、秒
                pvTime.setType(new boolean[]{true, true, true, true, true, true});
                // timePicker holds only the most recently built picker, and the start and end
                // cases share it.
                timePicker = pvTime.build();
                timePicker.show();
                break;
            case R.id.ll_end_time:
                TimePickerBuilder pvTime2 = new TimePickerBuilder(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        LogUtil.logError(""+date);
                        tvEndTime.setText(format.format(date));
                    }
                });

                //显示年、月、日、时、分、秒
                pvTime2.setType(new boolean[]{true, true, true, true, true, true});
                timePicker = pvTime2.build();
                timePicker.show();
                break;
            case R.id.btn_submit:
                // Clearing removes the fences as well as any earlier track, so initData is called
                // again to redraw them. The area and track requests run independently and may
                // complete in either order.
                baiduMap.clear();
                initData();
                loadTrack();
                break;
        }
    }
    private TimePickerView timePicker;

    /**
     * Sends the track request only when both labels differ from their prompt strings, that is,
     * after both pickers have set a time; otherwise it only asks the user to pick times.
     */
    private void loadTrack() {
        if(!("" + tvStartTime.getText().toString()).equals("请选择开始时间")&&!("" + tvEndTime.getText().toString()).equals("请选择结束时间")){
            showLoading();
            String url = null;
            // The two track hosts differ only in port, and the path is the same for both.
            if(isSjyy){
                url =  "http://gps.example:8111" + "/api/gps/GetUserInTrajectorys";
            }else{
                url =  "http://gps.example:8002" + "/api/gps/GetUserInTrajectorys";
            }
            final HeaderBean headerBean=new HeaderBean();
            headerBean.setLoginKey(preferences.getString("key",""));
            headerBean.setVersion("" + AppUtils.getVersionCode(context));
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            Map map=new HashMap();
            map.put("UserInfoId",userId);
            // The same start text is sent under both StartTime and StarTime, and also under
            // BeginTime when isSjyy is set; EndTime carries the end text.
            map.put("StartTime", "" + tvStartTime.getText().toString());
            map.put("StarTime", "" + tvStartTime.getText().toString());
            if(isSjyy){
                map.put("BeginTime", "" + tvStartTime.getText().toString());
            }
            map.put("EndTime", "" + tvEndTime.getText().toString());
            map.put("header", headerBean);
            // As in initData, a JSONException leaves json null, and the request is still sent.
            JSONObject json = null;
            try {
                json = new JSONObject(gson.toJson(map));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 日志中不输出登录凭证
            LogUtil.logError("UserInfoId=" + userId + ", StartTime=" + tvStartTime.getText().toString()
                    + ", EndTime=" + tvEndTime.getText().toString());
            GsonPostRequest<TrackBean> gsonPostRequest = new GsonPostRequest<TrackBean>(url, TrackBean.class, json, new Response.Listener<TrackBean>() {
                @Override
                public void onResponse(TrackBean response) {

                    if (response.getStatus() == 0) {
                        List<LatLng> latLngList = new ArrayList<>();
                        // Points keep the order in which the response lists them; a non-numeric
                        // coordinate string throws from parseDouble.
                        for(TrackBean.ResultsBean bean :response.getResults()){
                            latLngList.add(new LatLng(Double.parseDouble(bean.getLatitude()),Double.parseDouble(bean.getLongitude())));
                        }
                        // With two or more points, a polyline of width 10 is drawn through all of
                        // them. The mark_location marker goes on the last listed point and the
                        // mark_start marker on the first; for example, points P0, P1, P2 give the
                        // line P0-P1-P2, with mark_start at P0 and mark_location at P2.
                        if(latLngList.size()>1){
                            polylineOptions = new PolylineOptions().color(0xAAFF0000).width(10).points(latLngList);
                            // 在地图上画出线条图层
                            baiduMap.addOverlay(polylineOptions);
                            LatLng start = latLngList.get(latLngList.size()-1);
                            BitmapDescriptor ostart = BitmapDescriptorFactory.fromResource(R.mipmap.mark_location);
                            MarkerOptions startoption = new MarkerOptions().position(start).icon(ostart);
                            LatLng end = latLngList.get(0);
                            BitmapDescriptor oend = BitmapDescriptorFactory.fromResource(R.mipmap.mark_start);
                            MarkerOptions endoption = new MarkerOptions().position(end).icon(oend);
                            baiduMap.addOverlay(startoption);
                            baiduMap.addOverlay(endoption);
                        }else if(latLngList.size()==1){
                            LatLng start = latLngList.get(latLngList.size()-1);
                            BitmapDescriptor ostart = BitmapDescriptorFactory.fromResource(R.mipmap.mark_location);
                            MarkerOptions startoption = new MarkerOptions().position(start).icon(ostart);
                            baiduMap.addOverlay(startoption);
                        }else{
                            showToastOnUiThread("暂无轨迹");
                        }
                    } else {
                        showToast("" + response.getMsg());
                    }
                    // The loading dialog shown before the request is dismissed in both the success
                    // and the error listener.
                    dismissLoadingDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    showToastOnUiThread(getErrorMessage(error));
                    dismissLoadingDialog();
                }
            });
            requestManager.addRequest(gsonPostRequest);
        }else{
            showToast("请选择时间");
        }

    }

}
