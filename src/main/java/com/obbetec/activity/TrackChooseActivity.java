/*
 * Shows on a map where police staff of one organisation unit are, and lets the user choose that
 * unit through cascading district, station and room pickers. On create it sets up the map and
 * requests the full organisation tree. When the tree arrives, it requests the user's own
 * organisation grade, which hides the pickers above that grade, fixes the matching tree indices
 * and derives the levels string. Every pick, and every grade result, sends that levels string to
 * fetch staff, and a marker is added for each one with coordinates. Tapping a marker opens a popup
 * whose button starts TrackActivity for that person.
 */
package com.obbetec.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.obbetec.R;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.PoliceLevelBean;
import com.obbetec.bean.TrackChoosePoliceBean;
import com.obbetec.bean.org.OrgParkBean;
import com.obbetec.bean.org.OrgParkResultsResultsBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.LogUtil;
import com.obbetec.util.MapUtils;
import com.obbetec.util.PopupUtils;
import com.obbetec.util.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * userSession, context and the loading dialog helpers are not declared here, so they come from
 * BaseActivity.
 */
public class TrackChooseActivity extends BaseActivity {
    @Bind(R.id.tv_incident_choose_district)
    TextView tvIncidentChooseDistrict;
    @Bind(R.id.ll_incident_choose_district)
    LinearLayout llIncidentChooseDistrict;
    @Bind(R.id.tv_incident_choose_station)
    TextView tvIncidentChooseStation;
    @Bind(R.id.ll_incident_choose_station)
    LinearLayout llIncidentChooseStation;
    @Bind(R.id.tv_incident_room)
    TextView tvIncidentRoom;
    @Bind(R.id.ll_incident_room)
    LinearLayout llIncidentRoom;
    @Bind(R.id.ll_filtrate)
    LinearLayout llFiltrate;
    @Bind(R.id.mapView)
    MapView mMapView;
    @Bind(R.id.tv_reset)
    TextView tv_reset;
    /**
     * Taken from mMapView in initMap. It is cleared before each staff query and on reset, and it
     * receives the markers.
     */
    private BaiduMap mBaiduMap;
    /**
     * -1 until the tree loads, then 0. It is only assigned here and in the tree callback, so every
     * lookup goes through the first child of orgTree.get(0).
     */
    private int bureauPosition = -1;
    //区
    private int districtPosition = -1;
    //所
    private int stationPosition = -1;
    //警务室
    private int roomPosition = -1;
    /**
     * Only element 0 is ever read. The path orgTree.get(0).getChildren().get(bureauPosition) leads
     * to the district list.
     */
    private List<OrgParkBean> orgTree = new ArrayList<>();
    private Context mContext;
    /**
     * Staff from the latest successful query. It is cleared and refilled on each status-0
     * response, and the markers are built from it.
     */
    private List<TrackChoosePoliceBean.ResultsBeanX.ResultsBean> list = new ArrayList<>();
    /**
     * The levels string of the unit now being queried, sent as "Levels". Reset sets it to "", and
     * loadOrgLevels then overwrites it for grades 3, 4 and 5. For any other grade it keeps its
     * current value.
     */
    private String mLevels;
    /**
     * The indices passed to the popups as their pre-selected row. Each pick sets its own index and
     * resets the ones below it to -1.
     */
    private int districtSelection = -1, stationSelection = -1, roomSelection = -1;


    /**
     * Does nothing. Clicks reach onViewClicked through the listeners the binder attaches.
     */
    @Override
    protected void initListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bind must follow setContentView, because the views are looked up in the inflated
        // layout. initData must follow the bind, because it uses tv_reset and mMapView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_choose);
        ButterKnife.bind(this);
        this.mContext = this;
        initData();
        initListeners();
    }

    /**
     * initMap runs before loadOrgTree, so mBaiduMap exists before any response callback clears it
     * or adds markers.
     */
    protected void initData() {
        showMessage(R.color.white);
        tv_reset.setText("重置");
        showBackButton();
        setSubtitle("轨迹");
        initMap();
        loadOrgTree();
    }

    /**
     * Each picker case opens a cascade popup at llFiltrate, with the level code "2", "3" or "4".
     * The callback rebuilds the label and mLevels by walking the tree with the current indices,
     * then fetches staff.
     */
    @OnClick({R.id.ll_incident_choose_district,
            R.id.ll_incident_choose_station,
            R.id.ll_incident_room,
            R.id.tv_reset,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_incident_choose_district:
                // Picking district 2 sets districtPosition to 2. The label and mLevels then come
                // from the district list's entry 2. The station and room indices drop to -1, so
                // later lookups cannot use child indices that belonged to the previous district.
                PopupUtils.showCascadePopup(this, llFiltrate, "2", orgTree, 0, districtPosition, stationPosition, new PopupUtils.OnItemPickListener() {
                    @Override
                    public void onSelect(int position) {
                        districtPosition = position;
                        tvIncidentChooseDistrict.setText(orgTree.get(0).getChildren().get(bureauPosition).getChildren().get(districtPosition).getText());
                        tvIncidentChooseStation.setText("请选择派出所");
                        tvIncidentRoom.setText("请选择警务室");
                        mLevels = orgTree.get(0).getChildren().get(bureauPosition).getChildren().get(districtPosition).getLevels();
                        districtSelection = position;
                        stationSelection = -1;
                        roomSelection = -1;
                        roomPosition = -1;
                        stationPosition = -1;
                        loadPoliceList();
                    }
                }, districtSelection);
                break;
            case R.id.ll_incident_choose_station:
                // bureauPosition stays -1 until the tree has loaded, so this check also blocks the
                // station picker before then. districtPosition is set either by a district pick or
                // by the grade 4 or 5 lookup in loadOrgLevels.
                if ((bureauPosition < 0) || districtPosition < 0) {
                    ToastUtil.showMessage(mContext, "请先选择上层组织机构");
                    return;
                }
                PopupUtils.showCascadePopup(this, llFiltrate, "3", orgTree, 0, districtPosition, stationPosition, new PopupUtils.OnItemPickListener() {
                    @Override
                    public void onSelect(int position) {
                        // The name and levels are read from the chosen district's child list at
                        // this index. roomSelection is cleared so the room popup opens with
                        // nothing pre-selected.
                        stationPosition = position;
                        tvIncidentChooseStation.setText(orgTree.get(0).getChildren().get(bureauPosition).getChildren().get(districtPosition).getChildren().get(stationPosition).getText());
                        mLevels = orgTree.get(0).getChildren().get(bureauPosition).getChildren().get(districtPosition).getChildren().get(stationPosition).getLevels();
                        stationSelection = position;
                        roomSelection = -1;
                        loadPoliceList();
                        tvIncidentRoom.setText("请选择警务室");
                    }
                }, stationSelection);
                break;
            case R.id.ll_incident_room:
                // The room picker needs all three parent indices, because its callback walks
                // bureau, district and station before indexing the room list.
                if (bureauPosition < 0 || (districtPosition < 0) || (stationPosition < 0)) {
                    ToastUtil.showMessage(mContext, "请先选择上层组织机构");
                    return;
                }
                PopupUtils.showCascadePopup(this, llFiltrate, "4", orgTree, 0, districtPosition, stationPosition, new PopupUtils.OnItemPickListener() {
                    @Override
                    public void onSelect(int position) {
                        roomPosition = position;
                        tvIncidentRoom.setText(orgTree.get(0).getChildren().get(bureauPosition).getChildren().get(districtPosition).getChildren().get(stationPosition).getChildren().get(roomPosition).getText());
                        mLevels = orgTree.get(0).getChildren().get(bureauPosition).getChildren().get(districtPosition).getChildren().get(stationPosition).getChildren().get(roomPosition).getLevels();
                        roomSelection = position;
                        loadPoliceList();
                    }
                }, roomSelection);
                break;
            // Resets labels, indices and mLevels. loadOrgLevels then derives the user's default
            // unit again and reloads staff. The map and list are emptied at once, before that
            // request answers. bureauPosition stays 0, so the loaded tree remains usable.
            case R.id.tv_reset:
                tvIncidentChooseStation.setText("请选择派出所");
                tvIncidentRoom.setText("请选择警务室");
                tvIncidentChooseDistrict.setText("请选择区");
                mLevels = "";
                roomSelection = -1;
                stationSelection = -1;
                districtSelection = -1;
                roomPosition = -1;
                stationPosition = -1;
                districtPosition = -1;
                loadOrgLevels();
                mBaiduMap.clear();
                list.clear();
                break;
        }
    }

    /**
     * The map is cleared before the request, so markers from the previous unit are gone even if
     * this query fails or comes back empty.
     */
    private void loadPoliceList() {
        mBaiduMap.clear();
        showLoadingWithMessage("加载中...");
        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(userSession.getUser().getKey());
        headerBean.setVersion("" + AppUtils.getVersionCode(context));
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("Header", headerBean);
        // mLevels decides which unit's staff the server returns.
        map.put("Levels", mLevels);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // the header carries the login key, so it stays out of the log
        Map<String, Object> logMap = new HashMap<String, Object>(map);
        logMap.remove("Header");
        Logger.d((Object) new Gson().toJson(logMap));
        GsonPostRequest<TrackChoosePoliceBean> trackChoosePoliceBeanGsonPostRequest = new GsonPostRequest<>("http://server.example:8001/Api/V3/Gov_SqjwApp/SqjwGetOneselfPolicesByOrg", TrackChoosePoliceBean.class, jsonObject, new Response.Listener<TrackChoosePoliceBean>() {
            @Override
            public void onResponse(TrackChoosePoliceBean trackChoosePoliceBean) {
                dismissLoadingDialog();
                // Status 0 is the success case. An empty result shows a notice and leaves the map
                // without markers.
                if (trackChoosePoliceBean.getStatus() == 0) {
                    list.clear();
                    list.addAll(trackChoosePoliceBean.getResults().getResults());
                    if (list.size() > 0) {
                        addPoliceMarkers();
                    } else {
                        ToastUtil.showMessage(mContext, "暂无人员或未曾上传坐标");
                    }
                } else {
                    ToastUtil.showMessage(mContext, "加载失败");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors show the message built by getErrorMessage and then close the loading
                // dialog.
                ToastUtil.showMessage(mContext, getErrorMessage(error));
                dismissLoadingDialog();
            }
        });
        RequestManager.getInstance(mContext).addRequest(trackChoosePoliceBeanGsonPostRequest);
    }

    /**
     * Each entry with a non-null latitude gets one marker. The marker carries a Bundle holding the
     * entry under "police", which the click listener reads back.
     */
    private void addPoliceMarkers() {
        for (int i = 0; i < list.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("police", list.get(i));
            if (list.get(i).getLatitude() != null) {
                MapUtils.addMarkerWithInfo(mBaiduMap, new LatLng(Double.parseDouble(list.get(i).getLatitude()), Double.parseDouble(list.get(i).getLongitude())), bundle);
            }
        }
        try {
            // Centres the map on the first entry at zoom 15. If that entry has no latitude,
            // Double.parseDouble(null) throws; the exception is logged and the camera stays where
            // it was.
            MapUtils.initMapWithZoom(mBaiduMap, new LatLng(Double.parseDouble(list.get(0).getLatitude()), Double.parseDouble(list.get(0).getLongitude())), false, 15);
        } catch (Exception e) {
            LogUtil.logError(e.getMessage());
        }
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // If the bundle or its "police" entry is missing, or inflating fails, the
                // exception is logged and false is returned. Otherwise the click returns true once
                // the popup is shown.
                Bundle bundle = marker.getExtraInfo();
                try {
                    TrackChoosePoliceBean.ResultsBeanX.ResultsBean police = (TrackChoosePoliceBean.ResultsBeanX.ResultsBean) bundle.getSerializable("police");
                    View view = LayoutInflater.from(mContext).inflate(R.layout.popup_police_info, null, false);
                    PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.msg_normal_bg));
                    popupWindow.setOutsideTouchable(true);
                    // The popup is shown before its text views are filled. Setting text afterwards
                    // still updates the visible views.
                    popupWindow.showAtLocation(mMapView, Gravity.CENTER, 20, 30);
                    TextView tv_police_name = view.findViewById(R.id.tv_incident_id);
                    tv_police_name.setText(police.getName());
                    TextView tv_station = view.findViewById(R.id.tv_station_id);
                    tv_station.setText(police.getJurisdictionName());
                    // The button passes the staff guid as "id" and the name as "name" to
                    // TrackActivity. The popup itself is left open.
                    view.findViewById(R.id.ll_play_video).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, TrackActivity.class);
                            intent.putExtra("id", police.getGuid());
                            intent.putExtra("name", police.getName());
                            startActivity(intent);
                        }
                    });

                } catch (Exception e) {
                    LogUtil.logError(e.getMessage() + "");
                    return false;
                }
                return true;
            }
        });
    }

    /*
     * 请求组织机构等级
     * */
    private void loadOrgLevels() {
        // Sends the jurisdiction body id from DbManager as "Guid". The callback reads the grade
        // from results[0], which this code treats as the user's own unit; for grade 5 it treats
        // results[1] as that unit's parent.
        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(userSession.getUser().getKey());
        headerBean.setVersion("" + AppUtils.getVersionCode(context));
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("Header", headerBean);
        map.put("Guid", DbManager.getInstance().getJurisdiction().getBodyID());
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // the header carries the login key, so it stays out of the log
        Map<String, Object> logMap = new HashMap<String, Object>(map);
        logMap.remove("Header");
        Logger.d((Object) new Gson().toJson(logMap));
        GsonPostRequest<PoliceLevelBean> policeLevelBeanGsonPostRequest = new GsonPostRequest<>("http://server.example:8001/Api/V3/Gov_SqjwApp/SqjwGetOrgStrAll", PoliceLevelBean.class, jsonObject, new Response.Listener<PoliceLevelBean>() {
            @Override
            public void onResponse(PoliceLevelBean policeLevelBean) {
                // This request shows no loading dialog of its own. Dismissing here covers the
                // reset path harmlessly, and loadPoliceList shows the dialog again.
                dismissLoadingDialog();
                if (policeLevelBean.getStatus() == 0) {
                    List<PoliceLevelBean.ResultsBean> results = policeLevelBean.getResults();
                    // Reading results.get(0) requires at least one result in a status-0 response.
                    int level = results.get(0).getGrade();
                    //区级
                    switch (level) {
                        // Grade 3 keeps all three pickers visible and queries the whole bureau
                        // node.
                        case 3:
                            llIncidentChooseDistrict.setVisibility(View.VISIBLE);
                            llIncidentChooseStation.setVisibility(View.VISIBLE);
                            llIncidentRoom.setVisibility(View.VISIBLE);
                            mLevels = orgTree.get(0).getChildren().get(bureauPosition).getLevels();
                            break;
                        //派出所
                        case 4:
                            // Grade 4 hides the district picker and searches the bureau's children
                            // for results[0]'s guid. If the match is at index 1, districtPosition
                            // becomes 1 and mLevels comes from that child. With no match, the
                            // index keeps its previous value.
                            llIncidentChooseDistrict.setVisibility(View.GONE);
                            llIncidentChooseStation.setVisibility(View.VISIBLE);
                            llIncidentRoom.setVisibility(View.VISIBLE);
                            for (int i = 0; i < orgTree.get(0).getChildren().get(bureauPosition).getChildren().size(); i++) {
                                if (orgTree.get(0).getChildren().get(bureauPosition).getChildren().get(i).getGuid().equals(results.get(0).getGuid())) {
                                    districtPosition = i;
                                    break;
                                }
                            }
                            mLevels = orgTree.get(0).getChildren().get(bureauPosition).getChildren().get(districtPosition).getLevels();
                            break;
                        //警务室
                        case 5:
                            // Grade 5 hides the district and station pickers. It finds results[1]
                            // among the bureau's children to set districtPosition, then finds
                            // results[0] among that district's children to set stationPosition,
                            // and queries that station-level node.
                            llIncidentChooseDistrict.setVisibility(View.GONE);
                            llIncidentChooseStation.setVisibility(View.GONE);
                            llIncidentRoom.setVisibility(View.VISIBLE);
                            for (int i = 0; i < orgTree.get(0).getChildren().get(bureauPosition).getChildren().size(); i++) {
                                if (orgTree.get(0).getChildren().get(bureauPosition).getChildren().get(i).getGuid().equals(results.get(1).getGuid())) {
                                    districtPosition = i;
                                    break;
                                }
                            }
                            for (int i = 0; i < orgTree.get(0).getChildren().get(bureauPosition).getChildren().get(districtPosition).getChildren().size(); i++) {
                                if (orgTree.get(0).getChildren().get(bureauPosition).getChildren().get(districtPosition).getChildren().get(i).getGuid().equals(results.get(0).getGuid())) {
                                    stationPosition = i;
                                    break;
                                }
                            }
                            mLevels = orgTree.get(0).getChildren().get(bureauPosition).getChildren().get(districtPosition).getChildren().get(stationPosition).getLevels();
                            break;
                    }
                    // Any status-0 grade response reloads staff, including grades that fall
                    // outside the switch.
                    loadPoliceList();
                } else {
                    ToastUtil.showMessage(mContext, "加载失败");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtil.showMessage(mContext, getErrorMessage(error));
                dismissLoadingDialog();
            }
        });
        RequestManager.getInstance(mContext).addRequest(policeLevelBeanGsonPostRequest);
    }


    /**
     * Places the map's zoom controls at pixel (50, 50), then applies MapUtils' default map setup.
     */
    private void initMap() {
        mBaiduMap = mMapView.getMap();
        mMapView.setZoomControlsPosition(new Point(50, 50));
        MapUtils.initDefaultMap(mBaiduMap);
    }

    /**
     * The body holds only the header. On success the tree fills orgTree and enables the pickers.
     */
    private void loadOrgTree() {
        showLoadingWithMessage("加载中...");
        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(userSession.getUser().getKey());
        headerBean.setVersion("" + AppUtils.getVersionCode(context));
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("Header", headerBean);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // the header carries the login key, so it stays out of the log
        Map<String, Object> logMap = new HashMap<String, Object>(map);
        logMap.remove("Header");
        Logger.d((Object) new Gson().toJson(logMap));
        GsonPostRequest<OrgParkResultsResultsBean> orgParkResultsResultsBeanGsonPostRequest = new GsonPostRequest<>("http://server.example:8001/Api/V3/Gov_SqjwApp/SqjwGetTreeOrgAll", OrgParkResultsResultsBean.class, jsonObject, new Response.Listener<OrgParkResultsResultsBean>() {
            @Override
            public void onResponse(OrgParkResultsResultsBean orgParkResultsResultsBean) {
                dismissLoadingDialog();
                if (orgParkResultsResultsBean.getStatus() == 0) {
                    // The levels request is sent before orgTree is filled and before
                    // bureauPosition is set to 0. Its callback depends on both, which are assigned
                    // in the next lines of this callback.
                    loadOrgLevels();
                    orgTree.clear();
                    orgTree.addAll(orgParkResultsResultsBean.getResults().getOrgTree());
                    bureauPosition = 0;
                } else {
                    ToastUtil.showMessage(mContext, "加载失败");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtil.showMessage(mContext, getErrorMessage(error));
                dismissLoadingDialog();
            }
        });
        RequestManager.getInstance(mContext).addRequest(orgParkResultsResultsBeanGsonPostRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Baidu MapView must be passed the activity's resume and pause so its rendering
        // follows the activity's lifecycle.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before super.onDestroy, while the activity is still intact.
        mMapView.onDestroy();
        super.onDestroy();
    }
}
