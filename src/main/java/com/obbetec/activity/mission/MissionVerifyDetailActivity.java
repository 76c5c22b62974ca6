/*
 * Shows one mission submission for review and lets the reviewer approve or reject it. onCreate
 * reads a record guid and a status label from the intent, then initData posts a detail request.
 * Its success handler fills the text views, decides whether the pass/reject bar is shown, and
 * chains loadTrack to fetch the worker's GPS points for the task's time window. loadTrack draws
 * those points as a line with start and end markers. Tapping pass or reject opens a confirmation
 * dialog that posts the decision and closes the screen on success. Every response and error
 * callback closes the loading dialog.
 */
package com.obbetec.activity.mission;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.obbetec.R;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.BaseBean;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.TrackBean;
import com.obbetec.bean.mission.MissionVerifyDetailBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DialogUtil;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.LogUtil;
import com.obbetec.util.MapUtils;
import com.obbetec.util.StatusBarUtil;
import com.obbetec.util.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields marked with Bind are filled by the companion view binder during ButterKnife.bind in
 * onCreate and stay null before that call.
 */
public class MissionVerifyDetailActivity extends BaseActivity {

    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_task_name)
    TextView tvTaskName;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_detail_name)
    TextView tvDetailName;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.map_view)
    MapView mapView;
    @Bind(R.id.tv_worker)
    TextView tvWorker;
    @Bind(R.id.tv_start_date)
    TextView tvStartDate;
    @Bind(R.id.tv_end_date)
    TextView tvEndDate;
    @Bind(R.id.ll_button)
    LinearLayout llButton;

    /**
     * Set by initMapView from the bound map view; loadTrack's response callback adds every overlay
     * through it.
     */
    private BaiduMap baiduMap;

    /**
     * Line options for the worker's trajectory, rebuilt whenever a track response carries at least
     * two points.
     */
    private PolylineOptions polylineOptions;

    /**
     * guid is sent as Guid in the detail request and as TaskId in the review request. status is a
     * display label from the caller and is shown unchanged.
     */
    private String guid, status;
    /**
     * Kept because inside the anonymous listeners, this refers to the listener and not to the
     * activity.
     */
    private Context activityContext;

    /**
     * The view updates happen in the response callback, so the views must already be bound, which
     * onCreate does before calling this.
     */
    protected void initData() {
        showLoading();
        HeaderBean header = new HeaderBean();
        // The header is rebuilt for each request, with the app's version code converted to text.
        header.setLoginKey(DbManager.getInstance().getUser().getKey());
        header.setVersion(AppUtils.getVersionCode(activityContext) + "");
        header.setClientVersion(ClientVersionUtil.getClientVersion());

        Map<String, Object> params = new HashMap<>();
        params.put("Header", header);
        params.put("Guid", guid);

        JSONObject json = null;

        GsonPostRequest<MissionVerifyDetailBean> request = null;
        try {
            // The parameter map is serialized with Gson and then parsed into a JSONObject because
            // the request takes JSON, so the header object becomes a nested object under Header. A
            // JSONException skips the request and only logs the error.
            json = new JSONObject(new Gson().toJson(params));

            Logger.d(json.toString());

            request = new GsonPostRequest<>("http://service.example:8001/Api/V3/SjyyTask/GetsjyyPersonalDetails",
                    MissionVerifyDetailBean.class,
                    json,
                    new Response.Listener<MissionVerifyDetailBean>() {
                        @Override
                        public void onResponse(MissionVerifyDetailBean response) {
                            dismissLoadingDialog();
                            // Status 0 marks success. Any other status shows the server message as
                            // a toast, and the views stay unfilled.
                            if (response.getStatus() == 0) {
                                MissionVerifyDetailBean.ResultsBean.TaskBean task = response.getResults().getTask();
                                tvTaskName.setText("任务名称：" + task.getTaskName());
                                tvType.setText("任务类型：" + task.getTypeName());
                                tvDetail.setText(task.getTaskDetailed());
                                tvWorker.setText("工作人：" + response.getResults().getUserName());
                                // When StringUtils.isEmpty reports the time as empty, only the
                                // label text is shown.
                                tvStartDate.setText("开始打卡时间：" +
                                        (StringUtils.isEmpty(response.getResults().getStartTime()) ? "" : response.getResults().getStartTime()));
                                tvEndDate.setText("结束打卡时间：" +
                                        (StringUtils.isEmpty(response.getResults().getEndTime()) ? "" : response.getResults().getEndTime()));

                                // The status text comes from the intent extra, not from this
                                // response.
                                tvStatus.setText(status);

                                // The track lookup is chained here because it needs the user id
                                // and the task start and end from this response. It runs whether
                                // or not the buttons end up shown.
                                loadTrack(response.getResults().getUserId(), task.getTaskStart(), task.getTaskEnd());
                                // Approval state 1 is the only value that shows the pass/reject
                                // bar. Any other value hides it, including the 2 or 3 that
                                // showApproveDialog sends.
                                if (response.getResults().getApproveState() == 1) {
                                    llButton.setVisibility(View.VISIBLE);
                                } else {
                                    llButton.setVisibility(View.GONE);
                                }
                            } else {
                                showToastOnUiThread(response.getMsg());
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network or parsing failures show a message built from the Volley error and
                    // close the loading dialog.
                    showToastOnUiThread(getErrorMessage(error));
                    dismissLoadingDialog();
                }
            });
            // The request runs through the shared queue, and the callbacks above fire later.
            RequestManager.getInstance(activityContext).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.logError(e.getMessage());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mission_verify_detail);
        // Binding must happen before initData and initMapView, because both touch bound fields.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityContext = this;
        guid = getIntent().getStringExtra("Guid");
        status = getIntent().getStringExtra("status");

        // initData runs first, but its response comes back later through the request queue. By
        // then initMapView has set baiduMap for loadTrack.
        initData();
        initMapView();
        initViews();
    }

    private void initMapView() {
        baiduMap = mapView.getMap();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs the activity's resume, pause and destroy forwarded to it. Pause and
        // destroy reach the map before the superclass call.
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

    protected void initViews() {

    }

    /**
     * One handler serves all three clickable ids, and the id of the clicked view picks the action.
     * Any other id does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_reject, R.id.tv_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_reject:
                showApproveDialog(false);
                break;
            case R.id.tv_pass:
                showApproveDialog(true);
                break;
        }
    }

    /**
     * approve selects both the dialog text and the state that is sent: true sends ApproveState 2,
     * false sends 3. The request is built only when DialogUtil invokes the listener.
     */
    private void showApproveDialog(final boolean approve) {
        DialogUtil.showAlertDialog(activityContext,
                "提醒",
                approve ? "确认通过审核？" : "确认不通过审核？",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The loading dialog appears only after the user confirms in the dialog.
                        showLoading();

                        HeaderBean header = new HeaderBean();
                        header.setLoginKey(DbManager.getInstance().getUser().getKey());
                        header.setVersion(AppUtils.getVersionCode(activityContext) + "");
                        header.setClientVersion(ClientVersionUtil.getClientVersion());

                        Map<String, Object> params = new HashMap<>();
                        params.put("Header", header);
                        // The record guid also serves as the task id for the review call.
                        params.put("TaskId", guid);
                        params.put("ApproveState", approve ? 2 : 3);
                        JSONObject json = null;

                        GsonPostRequest<BaseBean> request = null;
                        try {
                            json = new JSONObject(new Gson().toJson(params));

                            Logger.d(json.toString());

                            request = new GsonPostRequest<>("http://service.example:8001/Api/V3/SjyyTask/ReviewTasks",
                                    BaseBean.class,
                                    json,
                                    new Response.Listener<BaseBean>() {
                                        @Override
                                        public void onResponse(BaseBean response) {
                                            dismissLoadingDialog();
                                            // Success needs both status 0 and the exact success
                                            // message text. For example, status 0 with a different
                                            // message is only shown as a toast, and the screen
                                            // stays open.
                                            if (response.getStatus() == 0 && response.getMsg().equals("成功")) {
                                                showToastOnUiThread("成功");
                                                // Finishing returns to the caller once the decision
                                                // has been accepted.
                                                finish();
                                            } else {
                                                showToastOnUiThread(response.getMsg());
                                            }
                                        }
                                    }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    showToastOnUiThread(getErrorMessage(error));
                                    dismissLoadingDialog();
                                }
                            });
                            RequestManager.getInstance(activityContext).addRequest(request);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.logError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the worker's GPS points between taskStart and taskEnd and draws them on baiduMap. It
     * opens its own loading dialog, separate from the one opened in initData.
     */
    private void loadTrack(String userId, String taskStart, String taskEnd) {
        showLoading();
        // Unlike the other two requests, this one reads the login key from the history preferences
        // file and falls back to an empty string when no key is stored.
        SharedPreferences preferences = getSharedPreferences("history", MODE_PRIVATE);
        preferences.getString("key", "");
        HeaderBean header = new HeaderBean();
        header.setLoginKey(preferences.getString("key", ""));
        header.setVersion(AppUtils.getVersionCode(context) + "");
        header.setClientVersion(ClientVersionUtil.getClientVersion());

        Map<String, Object> params = new HashMap<>();
        params.put("UserInfoId", userId);
        // The task start is sent under both BeginTime and StartTime.
        params.put("BeginTime", taskStart);
        params.put("StartTime", taskStart);
        params.put("EndTime", taskEnd);
        // This endpoint receives the header under a lowercase header key, unlike the Header key in
        // the other two requests.
        params.put("header", header);

        JSONObject json = null;
        try {
            json = new JSONObject(new Gson().toJson(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.logError(json.toString());
        GsonPostRequest<TrackBean> request = new GsonPostRequest<>("http://tracking.example:8111/api/gps/GetUserInTrajectorys", TrackBean.class, json, new Response.Listener<TrackBean>() {
            @Override
            public void onResponse(TrackBean response) {
                // Each result holds latitude and longitude as strings, which are parsed into
                // doubles in that order for LatLng.
                if (response.getStatus() == 0) {
                    List<LatLng> latLngs = new ArrayList<>();
                    for (TrackBean.ResultsBean bean : response.getResults()) {
                        latLngs.add(new LatLng(Double.parseDouble(bean.getLatitude()),
                                Double.parseDouble(bean.getLongitude())));
                    }
                    // Two or more points draw the line plus start and end markers. For example,
                    // three points A, B and C give a line A-B-C, the start icon at A and the end
                    // icon at C, and C is passed to the map setup.
                    if (latLngs.size() > 1) {
                        polylineOptions = new PolylineOptions().color(0xAAFF0000).
                                width(10).points(latLngs);

                        baiduMap.addOverlay(polylineOptions);//添加到图上
                        LatLng endLating = latLngs.get(latLngs.size() - 1);
                        //定义终点图标
                        BitmapDescriptor endBD = BitmapDescriptorFactory.
                                fromResource(R.drawable.icon_en);
                        //生成一个终点Marker
                        //生成MakerOption
                        MarkerOptions endMarkerOption = new MarkerOptions().position(endLating).icon(endBD);

                        LatLng startLating = latLngs.get(0);
                        //定义起点图标
                        BitmapDescriptor startBD = BitmapDescriptorFactory.
                                fromResource(R.drawable.icon_st);
                        //生成一个起点Marker
                        //生成MakerOption
                        MarkerOptions startMarkerOption = new MarkerOptions().position(startLating).icon(startBD);

                        //添加起点终点图层到地图
                        baiduMap.addOverlay(endMarkerOption);
                        baiduMap.addOverlay(startMarkerOption);

                        // The last point is passed to MapUtils.initMap as the reference position.
                        MapUtils.initMap(baiduMap, endLating, false);

                    } else if (latLngs.size() == 1) {
                        // A single point cannot form a line, so only the end marker is placed on
                        // it.
                        LatLng endLating = latLngs.get(latLngs.size() - 1);
                        //定义终点图标
                        BitmapDescriptor endBD = BitmapDescriptorFactory.
                                fromResource(R.drawable.icon_en);
                        //生成一个终点Marker
                        //生成MakerOption
                        MarkerOptions endMarkerOption = new MarkerOptions().position(endLating).icon(endBD);
                        //添加终点图层到地图
                        baiduMap.addOverlay(endMarkerOption);
                        MapUtils.initMap(baiduMap, endLating, false);
                    } else {
                        // With no points at all, a no-track toast is shown and the map is set up
                        // through MapUtils.initDefaultMap.
                        showToastOnUiThread("暂无轨迹");
                        MapUtils.initDefaultMap(baiduMap);
                    }
                } else {
                    // The empty-string prefix turns a null message into the text null instead of
                    // passing null to showToast.
                    showToast("" + response.getMsg());
                }

                // The dismiss comes after both branches, so the loading dialog closes whether or
                // not any points arrived.
                dismissLoadingDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToastOnUiThread(getErrorMessage(error));
                dismissLoadingDialog();
            }
        });
        // The request is queued like the others, and the loading dialog opened above is closed
        // only by one of these two callbacks.
        RequestManager.getInstance(activityContext).addRequest(request);
    }
}
