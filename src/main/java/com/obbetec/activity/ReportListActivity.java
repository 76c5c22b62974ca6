/*
 * Shows the user's own reports in a paged list that can be narrowed by a three-level organisation
 * filter. Start-up runs a chain of requests: loadOrgTree fetches the organisation tree, and its
 * success queues loadOrgLevels. That reply reads the user's grade, hides the filter rows above the
 * user's level for grades 4 and 5, preselects the user's own units and calls loadReports. Each
 * filter pick, the reset label and a return from the detail screen clear the list, go back to page
 * 1 and reload; scrolling to the end fetches the next page. The shared state is levels plus the
 * index fields that walk down orgTree.
 */
package com.obbetec.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.adapter.ReportListAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.PoliceLevelBean;
import com.obbetec.bean.ReportListBean;
import com.obbetec.bean.org.NewPageBean;
import com.obbetec.bean.org.OrgParkBean;
import com.obbetec.bean.org.OrgParkResultsResultsBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.LevelUtils;
import com.obbetec.util.PopupUtils;
import com.obbetec.util.ToastUtil;
import com.obbetec.view.LoadMoreListView;
import com.google.gson.Gson;
import com.obbetec.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on BaseActivity for userManager, context, the loading dialog, the empty view and
 * error-message helpers used by the requests below.
 */
public class ReportListActivity extends BaseActivity {


    /**
     * The bound fields are filled by the generated ViewBinder during ButterKnife.bind in onCreate
     * and are null before it.
     */
    @Bind(R.id.lv_report)
    LoadMoreListView lvReport;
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
    @Bind(R.id.tv_reset)
    TextView tv_reset;

    /**
     * This is the 1-based page requested by loadReports. Every filter change resets it to 1,
     * load-more adds 1, and a failed request steps it back unless it is already 1.
     */
    private int pageNumber = 1;
    /**
     * Changed only in place and followed by notifyDataSetChanged; item clicks read the clicked
     * report from here by position.
     */
    private List<ReportListBean.ResultsBean> reportList = new ArrayList<>();
    private ReportListAdapter reportAdapter;
    private Context mContext;
    /**
     * Sent as Levels with every report request. It holds the getLevels value of the most recently
     * picked or preselected tree node and is emptied by reset.
     */
    private String levels = "";
    //level,区县，派出所等层级
    private int districtIndex = -1;
    //选择的区县，派出所，警务室数组下标
    private int selectedDistrict = -1;
    /**
     * Together these index one path:
     * orgTree[0].children[districtIndex].children[selectedDistrict].children[selectedStation].children[selectedRoom].
     * A value of -1 means nothing is chosen at that level, and the station and room pickers refuse
     * to open until the levels above them are set.
     */
    private int selectedStation = -1;
    private int selectedRoom = -1;
    //组织机构数据
    private List<OrgParkBean> orgTree = new ArrayList<>();
    //级联popupWindow选中的三个position
    private int districtChoice = -1;
    /**
     * Passed back to showCascadePopup as its last argument. Each is set to the picked position and
     * set to -1 when a level above it is picked or on reset.
     */
    private int stationChoice = -1;
    private int roomChoice = -1;


    /**
     * The layout must be set before ButterKnife.bind, and mContext before initData, which builds
     * the adapter with it and starts the first request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list);
        ButterKnife.bind(this);
        mContext = this;
        showMessage(R.color.white);
        initData();
        initListeners();


    }

    /**
     * Attaches the adapter over reportList, gives the reset control its label only for supported
     * jurisdiction levels, and starts the tree request that begins the loading chain.
     */
    protected void initData() {
        showBackButton();
        setSubtitle("举报");
        reportAdapter = new ReportListAdapter(mContext, reportList);
        lvReport.setAdapter(reportAdapter);
        if (LevelUtils.isSupportedLevel(DbManager.getInstance().getJurisdiction().getGuid())) {
            tv_reset.setText("重置");
        }
        // No report is loaded here; the first page is requested only once the tree and grade
        // replies have arrived.
        loadOrgTree();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 111 matches the detail launch in initListeners. An OK result refetches from page 1
        // with the current filter.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            reportList.clear();
            reportAdapter.notifyDataSetChanged();
            pageNumber = 1;
            loadReports();
        }
    }

    protected void initListeners() {
        lvReport.setLoadMoreListen(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request because loadReports reads pageNumber,
                // and its error path undoes the step. For example, going from 2 to 3 fails and
                // falls back to 2, so the next load-more asks for 3 again.
                pageNumber++;
                loadReports();
            }
        });
        lvReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes reportList directly. The report's guid goes to the detail
                // screen as id, and 111 routes its result back to onActivityResult.
                startActivityForResult(new Intent(mContext, ReportDetailActivity.class)
                        .putExtra("id", reportList.get(position).getGuid()), 111);

            }
        });
    }

    /**
     * One handler for the three filter rows and the reset label. Each pick stores its index, sets
     * levels from the picked node, clears the list and reloads page 1.
     */
    @OnClick({R.id.ll_incident_choose_district, R.id.ll_incident_choose_station, R.id.ll_incident_room,R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_incident_choose_district:
                // The district picker has no guard. It receives the whole tree, the current
                // district and station indexes and districtChoice, and reports the picked
                // position.
                PopupUtils.showCascadePopup(this, llFiltrate, "2", orgTree, 0, selectedDistrict, selectedStation, new PopupUtils.OnItemPickListener() {
                    @Override
                    public void onSelect(int position) {
                        selectedDistrict = position;
                        // The position indexes the children of the districtIndex node, so the
                        // label comes from orgTree[0].children[districtIndex].children[position].
                        tvIncidentChooseDistrict.setText(orgTree.get(0).getChildren().get(districtIndex).getChildren().get(selectedDistrict).getText());
                        tvIncidentChooseStation.setText("请选择派出所");
                        tvIncidentRoom.setText("请选择警务室");
                        levels = orgTree.get(0).getChildren().get(districtIndex).getChildren().get(selectedDistrict).getLevels();
                        reportList.clear();
                        reportAdapter.notifyDataSetChanged();
                        pageNumber = 1;
                        districtChoice = position;
                        // A new district makes any station or room choice beneath it invalid, so
                        // both the popup choices and the selected indexes return to -1 before
                        // reloading.
                        stationChoice = -1;
                        roomChoice = -1;
                        selectedRoom=-1;
                        selectedStation=-1;
                        loadReports();
                    }
                }, districtChoice);
                break;
            case R.id.ll_incident_choose_station:
                // Station positions index the chosen district's children, so a district is needed
                // first; districtIndex stays -1 until the tree has arrived.
                if (districtIndex < 0 || selectedDistrict < 0) {
                    ToastUtil.showMessage(mContext, "请先选择上层组织机构");
                    return;
                }
                PopupUtils.showCascadePopup(this, llFiltrate, "3", orgTree, 0, selectedDistrict, selectedStation, new PopupUtils.OnItemPickListener() {
                    @Override
                    public void onSelect(int position) {
                        selectedStation = position;
                        // The label and levels come from the station node under the selected
                        // district.
                        tvIncidentChooseStation.setText(orgTree.get(0).getChildren().get(districtIndex).getChildren().get(selectedDistrict).getChildren().get(selectedStation).getText());
                        levels = orgTree.get(0).getChildren().get(districtIndex).getChildren().get(selectedDistrict).getChildren().get(selectedStation).getLevels();
                        tvIncidentRoom.setText("请选择警务室");
                        reportList.clear();
                        reportAdapter.notifyDataSetChanged();
                        pageNumber = 1;
                        stationChoice = position;
                        // The room popup choice is cleared because the previous room belonged to
                        // another station.
                        roomChoice = -1;
                        loadReports();
                    }
                }, stationChoice);
                break;
            case R.id.ll_incident_room:
                // Room positions index the chosen station's children, so all three indexes above
                // must be set.
                if (districtIndex < 0 || selectedDistrict < 0 || selectedStation < 0) {
                    ToastUtil.showMessage(mContext, "请先选择上层组织机构");
                    return;
                }
                PopupUtils.showCascadePopup(this, llFiltrate, "4", orgTree, 0, selectedDistrict, selectedStation, new PopupUtils.OnItemPickListener() {
                    @Override
                    public void onSelect(int position) {
                        selectedRoom = position;
                        // The room node is the fourth step down the path, and its levels become
                        // the narrowest filter.
                        tvIncidentRoom.setText(orgTree.get(0).getChildren().get(districtIndex).getChildren().get(selectedDistrict).getChildren().get(selectedStation).getChildren().get(selectedRoom).getText());
                        levels = orgTree.get(0).getChildren().get(districtIndex).getChildren().get(selectedDistrict).getChildren().get(selectedStation).getChildren().get(selectedRoom).getLevels();
                        reportList.clear();
                        reportAdapter.notifyDataSetChanged();
                        pageNumber = 1;
                        roomChoice = position;
                        loadReports();
                    }
                }, roomChoice);

                break;
            case R.id.tv_reset:
                // Reset clears every label, index and levels, then asks for the user's grade
                // again. loadOrgLevels reapplies the default preselection and itself calls
                // loadReports, so no report load starts in this branch.
                tvIncidentChooseStation.setText("请选择派出所");
                tvIncidentRoom.setText("请选择警务室");
                tvIncidentChooseDistrict.setText("请选择区");
                levels = "";
                roomChoice = -1;
                stationChoice = -1;
                districtChoice = -1;
                selectedDistrict = selectedStation = selectedRoom = -1;
                loadOrgLevels();
                reportList.clear();
                reportAdapter.notifyDataSetChanged();
                pageNumber = 1;
                break;
        }
    }

    /**
     * Requests the organisation chain for the user's jurisdiction and uses it to decide which
     * filter rows stay visible and which tree nodes are preselected. It reads orgTree and
     * districtIndex, so the tree must already be stored.
     */
    private void loadOrgLevels() {
        HeaderBean header = new HeaderBean();
        header.setLoginKey(userManager.getUser().getKey());
        header.setVersion(AppUtils.getVersionCode(context) + "");
        header.setClientVersion(ClientVersionUtil.getClientVersion());
        Map<String, Object> params = new HashMap<>();
        params.put("Header", header);
        // Unlike the tree request, this body also carries the jurisdiction's BodyID as Guid.
        params.put("Guid", DbManager.getInstance().getJurisdiction().getBodyID());
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d((Object) jsonObject.toString());
        GsonPostRequest<PoliceLevelBean> request =
                new GsonPostRequest<>("http://api.example:8001/Api/V3/Gov_SqjwApp/SqjwGetOrgStrAll", PoliceLevelBean.class, jsonObject, new Response.Listener<PoliceLevelBean>() {
                    @Override
                    public void onResponse(PoliceLevelBean response) {
                        dismissLoadingDialog();
                        if (response.getStatus() == 0) {
                            List<PoliceLevelBean.ResultsBean> datas = response.getResults();
                            // Only the first result's grade selects the case. Other grades leave
                            // visibility and levels unchanged but still load reports.
                            switch (datas.get(0).getGrade()) {
                                case 3:
                                    llIncidentChooseDistrict.setVisibility(View.VISIBLE);
                                    llIncidentChooseStation.setVisibility(View.VISIBLE);
                                    llIncidentRoom.setVisibility(View.VISIBLE);
                                    // Grade 3 keeps all three pickers and filters by the
                                    // districtIndex node itself, one level above the district
                                    // list.
                                    levels = orgTree.get(0).getChildren().get(districtIndex).getLevels();
                                    break;
                                case 4:
                                    llIncidentChooseDistrict.setVisibility(View.GONE);
                                    llIncidentChooseStation.setVisibility(View.VISIBLE);
                                    llIncidentRoom.setVisibility(View.VISIBLE);
                                    //使筛选框选中自己的分组机构
                                    for (int i = 0; i < orgTree.get(0).getChildren().get(districtIndex).getChildren().size(); i++) {
                                        if (orgTree.get(0).getChildren().get(districtIndex).getChildren().get(i).getGuid().equals(datas.get(0).getGuid())) {
                                            selectedDistrict = i;
                                            break;
                                        }
                                    }
                                    levels = orgTree.get(0).getChildren().get(districtIndex).getChildren().get(selectedDistrict).getLevels();
                                    break;
                                case 5:
                                    llIncidentChooseDistrict.setVisibility(View.GONE);
                                    llIncidentChooseStation.setVisibility(View.GONE);
                                    llIncidentRoom.setVisibility(View.VISIBLE);
                                    //使筛选框选中自己的分组机构
                                    for (int i = 0; i < orgTree.get(0).getChildren().get(districtIndex).getChildren().size(); i++) {
                                        if (orgTree.get(0).getChildren().get(districtIndex).getChildren().get(i).getGuid().equals(datas.get(1).getGuid())) {
                                            selectedDistrict = i;
                                            break;
                                        }
                                    }
                                    for (int i = 0; i < orgTree.get(0).getChildren().get(districtIndex).getChildren().get(selectedDistrict).getChildren().size(); i++) {
                                        if (orgTree.get(0).getChildren().get(districtIndex).getChildren().get(selectedDistrict).getChildren().get(i).getGuid().equals(datas.get(0).getGuid())) {
                                            selectedStation = i;
                                            break;
                                        }
                                    }
                                    // The filter starts at the user's own station node.
                                    levels = orgTree.get(0).getChildren().get(districtIndex).getChildren().get(selectedDistrict).getChildren().get(selectedStation).getLevels();

                                    break;
                            }
                            // Reports are loaded only after the grade handling, so the first page
                            // already uses the preselected levels.
                            loadReports();
                        } else {
                            // A non-zero status shows a failure toast and loads no reports.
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
        RequestManager.getInstance(mContext).addRequest(request);

    }


    /**
     * Fetches the full organisation tree with just the header. On status 0 it queues
     * loadOrgLevels, then replaces orgTree and sets districtIndex to 0; the level reply reads
     * both.
     */
    private void loadOrgTree() {
        // The dialog is closed in both the success and error callbacks.
        showLoadingWithMessage("加载中...");
        HeaderBean header = new HeaderBean();
        header.setLoginKey(userManager.getUser().getKey());
        header.setVersion(AppUtils.getVersionCode(context) + "");
        header.setClientVersion(ClientVersionUtil.getClientVersion());
        Map<String, Object> params = new HashMap<>();
        params.put("Header", header);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d((Object) jsonObject.toString());
        GsonPostRequest<OrgParkResultsResultsBean> request =
                new GsonPostRequest<>("http://api.example:8001/Api/V3/Gov_SqjwApp/SqjwGetTreeOrgAll", OrgParkResultsResultsBean.class, jsonObject, new Response.Listener<OrgParkResultsResultsBean>() {
                    @Override
                    public void onResponse(OrgParkResultsResultsBean response) {
                        dismissLoadingDialog();
                        if (response.getStatus() == 0) {
                            loadOrgLevels();
                            // Replacing rather than appending keeps orgTree.get(0) as the root of
                            // the latest response.
                            orgTree.clear();
                            orgTree.addAll(response.getResults().getOrgTree());
                            //区县，派出所等默认第0个下标
                            districtIndex = 0;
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
        RequestManager.getInstance(mContext).addRequest(request);
    }


    /**
     * 获取我的举报
     */
    private void loadReports() {
        // Every call asks for 10 rows of page pageNumber filtered by levels, with an empty TypeID.
        // Results are appended, so callers clear reportList first when starting over.
        setEmptyViewVisible(false);
        showLoading();
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(userManager.getUser().getKey());
            headerBean.setVersion(AppUtils.getVersionCode(mContext) + "");
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<String, Object> map = new HashMap<>();
            NewPageBean pageBean = new NewPageBean();
            pageBean.setPageNumber(pageNumber);
            pageBean.setRows(10);
            map.put("Page", pageBean);
            map.put("Header", headerBean);
            map.put("Levels", levels);
            map.put("TypeID", "");
            // The JSONObject constructor is why the body sits inside try. A JSONException shows an
            // error toast and sends no request.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(map));
            Logger.d((Object) jsonObject.toString());
            GsonPostRequest<ReportListBean> listRequest =
                    new GsonPostRequest<>("http://api.example:8001/Api/V3/Gov_Inform/GetMyClueReportingList", ReportListBean.class, jsonObject, new Response.Listener<ReportListBean>() {
                        @Override
                        public void onResponse(ReportListBean response) {
                            if (response.getStatus() == 0) {
                                // A non-zero status adds nothing but still closes the dialog and
                                // ends loading below.
                                reportList.addAll(response.getResults());
                                reportAdapter.notifyDataSetChanged();
                                // The empty view appears only for an empty first page; an empty
                                // later page just ends loading.
                                if (pageNumber == 1 && response.getResults().size() == 0)
                                    setEmptyViewVisible(true);
                            }
                            dismissLoadingDialog();
                            // finishLoading is called on the success, failed-status and error
                            // paths alike.
                            lvReport.finishLoading();
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            ToastUtil.showMessage(mContext, getErrorMessage(error));
                            dismissLoadingDialog();
                            lvReport.finishLoading();
                            // Stepping back means the failed page is requested again on the next
                            // load-more; page 1 stays 1.
                            if (pageNumber > 1) {
                                pageNumber--;
                            }
                        }
                    });
            RequestManager.getInstance(mContext).addRequest(listRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(mContext, "数据异常");
        }
    }
}
