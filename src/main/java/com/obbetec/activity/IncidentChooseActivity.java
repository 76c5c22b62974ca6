/*
 * Shows community police officers as map markers, filtered by a district → police station → police
 * room cascade over an organisation tree. Loading runs as a chain: onCreate builds the map and
 * requests the tree, the tree response requests the user's own jurisdiction levels, and that
 * response picks default indices and a levels string by grade, then requests the officer list for
 * those levels. Picking a row in a cascade popup updates the shared index fields and levels, then
 * reloads officers. Tapping a marker opens a popup whose track icon starts IncidentActivity with
 * that officer.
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
 * 事件轨迹
 */

public class IncidentChooseActivity extends BaseActivity {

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
    @Bind(R.id.mMapView_choose)
    MapView mMapView;
    @Bind(R.id.tv_reset)
    TextView tv_reset;
    /**
     * Set in onCreate right after binding; anonymous listeners use it for toasts, inflation and
     * intents.
     */
    private Context mContext;

    private BaiduMap baiduMap;
    /**
     * Levels string of the currently chosen tree node, sent as "Levels" to the officer query.
     * Reset sets it to an empty string until the levels response fills it again.
     */
    private String levels;

    /**
     * The indices form a path into orgTree: node = orgTree.get(0).getChildren().get(orgIndex),
     * then its children at districtIndex, then stationIndex, then roomIndex. -1 means nothing
     * chosen; orgIndex becomes 0 once the tree has loaded, and the station and room popups are
     * only opened when every index above them is at least 0.
     */
    private int orgIndex = -1;
    private int districtIndex = -1;
    private int stationIndex = -1;
    private int roomIndex = -1;
    /**
     * Root list of the organisation tree; only element 0 is ever read, and it is refilled whenever
     * the tree request succeeds.
     */
    private List<OrgParkBean> orgTree = new ArrayList<>();
    /**
     * Officers returned by the last successful query; each one becomes a marker if it has a
     * latitude.
     */
    private List<TrackChoosePoliceBean.ResultsBeanX.ResultsBean> policeList = new ArrayList<>();


    /**
     * 显示map点
     */
    private void showPoliceMarkers() {
        // Every officer is packed into a Bundle under "police", so the marker click handler can
        // read the bean back from the marker's extra info.
        for (int position = 0; position < policeList.size(); position++) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("police", policeList.get(position));
            if (policeList.get(position).getLatitude() != null) {
                MapUtils.addMarkerWithInfo(baiduMap, new LatLng(
                        Double.parseDouble(policeList.get(position).getLatitude()),
                        Double.parseDouble(policeList.get(position).getLongitude())), bundle);
            }

        }
        // Centres at zoom 15 on the first officer; that officer's latitude may be null, in which
        // case parsing throws and the error is only logged, leaving the camera where it was.
        try {
            MapUtils.initMapWithZoom(baiduMap,
                    new LatLng(Double.parseDouble(policeList.get(0).getLatitude()),
                            Double.parseDouble(policeList.get(0).getLongitude())), false, 15);
        } catch (Exception e) {
            LogUtil.logError(e.getMessage());
        }


        // Returning true marks the click as handled; any exception while building the popup is
        // logged and false is returned instead.
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Bundle bundle = marker.getExtraInfo();
                try {
                    final TrackChoosePoliceBean.ResultsBeanX.ResultsBean police
                            = (TrackChoosePoliceBean.ResultsBeanX.ResultsBean) bundle.getSerializable("police");

                    View view;
                    // A fresh popup is inflated on every tap; it is shown centred over the map,
                    // offset by 20 and 30, and outside touches can dismiss it.
                    view = LayoutInflater.from(mContext).inflate(R.layout.track_popwindow, null, false);
                    PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popupwindows_background));

                    popupWindow.setOutsideTouchable(true);
                    popupWindow.showAtLocation(mMapView, Gravity.CENTER, 20, 30);
                    TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                    TextView tv_unit = (TextView) view.findViewById(R.id.tv_unit);
                    tv_name.setText(police.getName());
                    // The unit label shows only the part after the first dash, e.g. "A-B-C" splits
                    // into A, B, C and shows "B"; names without a dash leave the label as
                    // inflated.
                    if (police.getJurisdictionName().contains("-")) {
                        tv_unit.setText(police.getJurisdictionName().split("-")[1]);
                    }

                    View img_track = view.findViewById(R.id.img_track);
                    // The track icon hands the whole officer bean to IncidentActivity under
                    // "bean"; the bean is Serializable, as the marker bundle already requires.
                    img_track.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //事件轨迹事件
                            Intent intent = new Intent(mContext, IncidentActivity.class);
                            intent.putExtra("bean", police);
                            startActivity(intent);
                        }
                    });
                } catch (Exception e) {
                    LogUtil.logError("" + e.getMessage());
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * The map must exist before loadOrgTree, because the request chain it starts ends in
     * loadPolices, which clears the map and adds markers.
     */
    protected void initData() {
        showMessage(R.color.white);
        this.showBackButton();
        this.setSubtitle("事件轨迹");
        initMap();
        loadOrgTree();
    }

    protected void onPostInit() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incident_choose);
        // Binding has to run before anything touches a bound field; tv_reset and, through
        // initData, mMapView are used right after.
        ButterKnife.bind(this);
        mContext = this;
        tv_reset.setText("重置");
        initData();
        onPostInit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view's lifecycle is forwarded from the activity's own onResume, onPause and
        // onDestroy; the map is destroyed before the superclass tears down the activity.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    @OnClick({R.id.ll_incident_choose_district, R.id.ll_incident_choose_station, R.id.ll_incident_room, R.id.tv_reset})
    public void onViewClicked(View view) {
        // One handler serves all four clickable views, told apart by view id.
        switch (view.getId()) {
            case R.id.tv_reset:
                // Reset returns the three labels to their prompts and clears every index, the
                // levels string, the map, the officer list and the popup selections.
                tvIncidentChooseStation.setText("请选择派出所");
                tvIncidentRoom.setText("请选择警务室");
                tvIncidentChooseDistrict.setText("请选择区");

                levels = "";
                roomIndex = -1;
                stationIndex = -1;
                districtIndex = -1;
                // Refetching the levels rebuilds the default district and station indices for the
                // user's grade and then reloads officers, so after a reset the map refills with
                // the default scope.
                loadOrgLevels();
                baiduMap.clear();
                policeList.clear();

                districtSelected = -1;
                stationSelected = -1;
                roomSelected = -1;
                break;
            case R.id.ll_incident_choose_district:
                // Each cascade popup gets the tree, the current district and station indices, a
                // level string ("2" district, "3" station, "4" room) and the last selected
                // position to preselect.
                PopupUtils.showCascadePopup(IncidentChooseActivity.this,
                        llFiltrate, "2", orgTree, 0, districtIndex, stationIndex,
                        new PopupUtils.OnItemPickListener() {
                            @Override
                            public void onSelect(int position) {
                                // Choosing a district invalidates the station and room below it,
                                // so both labels and indices are reset before loading officers for
                                // the district's levels.
                                districtIndex = position;
                                tvIncidentChooseDistrict.setText(orgTree.get(0)
                                        .getChildren().get(orgIndex).getChildren().get(districtIndex)
                                        .getText());
                                tvIncidentChooseStation.setText("请选择派出所");
                                tvIncidentRoom.setText("请选择警务室");
                                levels = orgTree.get(0).getChildren()
                                        .get(orgIndex).getChildren().get(districtIndex).getLevels();

                                roomIndex = -1;
                                stationIndex = -1;

                                // The selection fields only track what the user picked in popups;
                                // the index fields may also be filled from the levels response.
                                districtSelected = position;
                                stationSelected = -1;
                                roomSelected = -1;

                                loadPolices();
                            }
                        }, districtSelected);
                break;
            case R.id.ll_incident_choose_station:
                // Station choices depend on a chosen district; without one the user only gets a
                // toast.
                if (orgIndex < 0 || districtIndex < 0) {
                    ToastUtil.showMessage(mContext, "请先选择上层组织机构");
                    return;
                }

                PopupUtils.showCascadePopup(IncidentChooseActivity.this,
                        llFiltrate, "3", orgTree, 0, districtIndex, stationIndex,
                        new PopupUtils.OnItemPickListener() {
                            @Override
                            public void onSelect(int position) {
                                stationIndex = position;
                                tvIncidentChooseStation.setText(orgTree.get(0)
                                        .getChildren().get(orgIndex).getChildren().get(districtIndex)
                                        .getChildren().get(stationIndex).getText());
                                // The station's levels replace the district's, so the next query
                                // narrows to that station; any room pick is cleared.
                                levels = orgTree.get(0).getChildren()
                                        .get(orgIndex).getChildren().get(districtIndex).getChildren()
                                        .get(stationIndex).getLevels();

                                stationSelected = position;
                                roomSelected = -1;

                                loadPolices();
                                tvIncidentRoom.setText("请选择警务室");
                            }
                        }, stationSelected);
                break;
            case R.id.ll_incident_room:
                // Rooms need a full path down to a station; for a grade 5 user the levels response
                // fills districtIndex and stationIndex, so this popup opens even though the
                // district and station rows are hidden.
                if (orgIndex >= 0 && districtIndex >= 0 && stationIndex >= 0) {
                    PopupUtils.showCascadePopup(IncidentChooseActivity.this,
                            llFiltrate, "4", orgTree, 0, districtIndex, stationIndex,
                            new PopupUtils.OnItemPickListener() {
                                @Override
                                public void onSelect(int position) {
                                    roomIndex = position;
                                    tvIncidentRoom.setText(orgTree.get(0)
                                            .getChildren().get(orgIndex).getChildren().get(districtIndex)
                                            .getChildren().get(stationIndex).getChildren().get(roomIndex).getText());
                                    levels = orgTree.get(0).getChildren()
                                            .get(orgIndex).getChildren().get(districtIndex).getChildren()
                                            .get(stationIndex).getChildren().get(roomIndex).getLevels();
                                    roomSelected = position;

                                    loadPolices();
                                }
                            }, roomSelected);
                } else {
                    ToastUtil.showMessage(mContext, "请先选择上层组织机构");
                }
                break;
        }
    }

    /**
     * 根据查询条件获取人员列表
     */
    private void loadPolices() {
        // Old markers are removed as soon as a query starts, so a failed or empty query leaves the
        // map blank.
        baiduMap.clear();
        showLoadingWithMessage("加载中...");
        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(userManager.getUser().getKey());
        headerBean.setVersion(AppUtils.getVersion(context) + "");
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
        // The request body holds a Header with the user's login key, the app version and the
        // client version, plus the current levels string.
        Map<String, Object> map = new HashMap<>();
        map.put("Header", headerBean);
        map.put("Levels", levels);

        JSONObject jsonObject = null;
        try {
            // The map is serialised with Gson and parsed back into a JSONObject, because
            // GsonPostRequest takes its body as a JSONObject.
            jsonObject = new JSONObject(new Gson().toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d(jsonObject.toString());
        GsonPostRequest<TrackChoosePoliceBean> request = new GsonPostRequest<TrackChoosePoliceBean>(
                "http://api.server.example:8001/Api/V3/Gov_SqjwApp/SqjwGetOneselfPolicesByOrg",
                TrackChoosePoliceBean.class,
                jsonObject,
                new Response.Listener<TrackChoosePoliceBean>() {
                    @Override
                    public void onResponse(TrackChoosePoliceBean response) {
                        dismissLoadingDialog();
                        // Status 0 means success; the list is replaced wholesale, and an empty
                        // result only gives a toast instead of markers.
                        if (response.getStatus() == 0) {
                            policeList.clear();
                            policeList.addAll(response.getResults().getResults());
                            if (policeList.size() > 0) {
                                showPoliceMarkers();
                            } else {
                                ToastUtil.showMessage(mContext, "暂无人员");
                            }

                        } else {
                            ToastUtil.showMessage(mContext, "加载失败");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ToastUtil.showMessage(mContext, getErrorMessage(error));
                        dismissLoadingDialog();
                    }
                });
        RequestManager.getInstance(mContext).addRequest(request);
    }

    /**
     * Positions last picked in each popup, handed back to showCascadePopup so it can mark them; -1
     * means no pick, and choosing a higher level resets the lower ones to -1.
     */
    private int districtSelected = -1;
    private int stationSelected = -1;
    private int roomSelected = -1;

    /**
     * 获取当前辖区所属层级，确定可选的组织范围
     */
    private void loadOrgLevels() {
        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(userManager.getUser().getKey());
        headerBean.setVersion(AppUtils.getVersion(context) + "");
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());

        Map<String, Object> map = new HashMap<>();
        map.put("Header", headerBean);
        // The query is keyed by the body ID of the jurisdiction stored in DbManager, i.e. the
        // user's own organisation.
        map.put("Guid", DbManager.getInstance().getJurisdiction().getBodyID());
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d(jsonObject.toString());
        GsonPostRequest<PoliceLevelBean> request =
                new GsonPostRequest<PoliceLevelBean>(
                        "http://api.server.example:8001/Api/V3/Gov_SqjwApp/SqjwGetOrgStrAll",
                        PoliceLevelBean.class,
                        jsonObject,
                        new Response.Listener<PoliceLevelBean>() {
                            @Override
                            public void onResponse(PoliceLevelBean response) {
                                dismissLoadingDialog();
                                if (response.getStatus() == 0) {
                                    List<PoliceLevelBean.ResultsBean> results = response.getResults();
                                    // The grade of the first result decides how much of the
                                    // cascade the user may choose. For grade 5 the results also
                                    // carry a district guid in element 1, for grade 4 the district
                                    // guid is in element 0, and for grade 3 the whole organisation
                                    // node is used. Other grades leave levels untouched but still
                                    // load officers.
                                    switch (results.get(0).getGrade()) {
                                        case 5:
                                            llIncidentChooseDistrict.setVisibility(View.GONE);
                                            llIncidentChooseStation.setVisibility(View.GONE);
                                            llIncidentRoom.setVisibility(View.VISIBLE);

                                            // Finds the district whose guid matches the second
                                            // result. The first match wins, and if none matches
                                            // the index keeps its previous value.
                                            for (int i = 0; i < orgTree.get(0).getChildren()
                                                    .get(orgIndex).getChildren().size(); i++) {
                                                if (orgTree.get(0).getChildren().get(orgIndex).getChildren()
                                                        .get(i).getGuid().equals(results.get(1).getGuid())) {
                                                    districtIndex = i;
                                                    break;
                                                }
                                            }

                                            // Inside the found district, the station whose guid
                                            // matches the first result is located, and that
                                            // station's levels scope the query.
                                            for (int i = 0; i < orgTree.get(0).getChildren()
                                                    .get(orgIndex).getChildren().get(districtIndex).getChildren().size(); i++) {
                                                if (orgTree.get(0).getChildren().get(orgIndex).getChildren().get(districtIndex)
                                                        .getChildren().get(i).getGuid().equals(results.get(0).getGuid())) {
                                                    stationIndex = i;
                                                    break;
                                                }
                                            }
                                            levels =
                                                    orgTree.get(0).getChildren().get(orgIndex).getChildren()
                                                            .get(districtIndex).getChildren().get(stationIndex).getLevels();
                                            break;
                                        // For grade 4 the user's unit is a district, so only the
                                        // station and room rows stay visible and the query is
                                        // scoped to that district's levels.
                                        case 4:
                                            llIncidentChooseDistrict.setVisibility(View.GONE);
                                            llIncidentChooseStation.setVisibility(View.VISIBLE);
                                            llIncidentRoom.setVisibility(View.VISIBLE);

                                            for (int i = 0; i < orgTree.get(0).getChildren()
                                                    .get(orgIndex).getChildren().size(); i++) {
                                                if (orgTree.get(0).getChildren().get(orgIndex).getChildren()
                                                        .get(i).getGuid().equals(results.get(0).getGuid())) {
                                                    districtIndex = i;
                                                    break;
                                                }
                                            }
                                            levels =
                                                    orgTree.get(0).getChildren().get(orgIndex).getChildren()
                                                            .get(districtIndex).getLevels();
                                            break;
                                        // For grade 3 all three rows are shown and the query
                                        // covers the whole organisation node at orgIndex.
                                        case 3:
                                            levels =
                                                    orgTree.get(0).getChildren().get(orgIndex).getLevels();
                                            llIncidentChooseDistrict.setVisibility(View.VISIBLE);
                                            llIncidentChooseStation.setVisibility(View.VISIBLE);
                                            llIncidentRoom.setVisibility(View.VISIBLE);
                                            break;
                                    }
                                    // Officers are loaded once the defaults are set, which
                                    // finishes the startup chain.
                                    loadPolices();
                                } else {
                                    ToastUtil.showMessage(mContext, "加载失败");
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                ToastUtil.showMessage(mContext, getErrorMessage(error));
                                dismissLoadingDialog();
                            }
                        });
        RequestManager.getInstance(mContext).addRequest(request);
    }

    /**
     * 初始化百度地图
     */
    private void initMap() {
        // 百度地图相关
        baiduMap = mMapView.getMap();
        // Moves the map's zoom buttons to screen point (50, 50).
        mMapView.setZoomControlsPosition(new Point(50, 50));
        MapUtils.initDefaultMap(baiduMap);
    }

    /**
     * 获取组织机构列表
     */
    private void loadOrgTree() {
        showLoadingWithMessage("加载中...");
        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(userManager.getUser().getKey());
        headerBean.setVersion(AppUtils.getVersion(context) + "");
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());

        Map<String, Object> map = new HashMap<>();
        map.put("Header", headerBean);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d(jsonObject.toString());
        GsonPostRequest<OrgParkResultsResultsBean> request = new GsonPostRequest<OrgParkResultsResultsBean>(
                "http://api.server.example:8001/Api/V3/Gov_SqjwApp/SqjwGetTreeOrgAll",
                OrgParkResultsResultsBean.class,
                jsonObject,
                new Response.Listener<OrgParkResultsResultsBean>() {
                    @Override
                    public void onResponse(OrgParkResultsResultsBean response) {
                        dismissLoadingDialog();
                        if (response.getStatus() == 0) {
                            // The levels request is only sent here, and its response arrives
                            // through a later callback, so orgTree and orgIndex are filled below
                            // before the levels handler indexes into them.
                            loadOrgLevels();
                            orgTree.clear();
                            orgTree.addAll(response.getResults().getOrgTree());
                            // The tree loads at a single organisation level, so the first child of
                            // the root becomes the fixed organisation for all later paths.
                            orgIndex = 0;
                        } else {
                            ToastUtil.showMessage(mContext, "加载失败");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ToastUtil.showMessage(mContext, getErrorMessage(error));
                        dismissLoadingDialog();
                    }
                });
        RequestManager.getInstance(mContext).addRequest(request);
    }
}
