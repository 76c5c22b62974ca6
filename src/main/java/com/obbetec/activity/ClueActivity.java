/*
 * Shows a paged list of clue reports, filtered by a levels code picked from a three-level picker
 * over an organization tree. Startup requests the tree, and its reply starts a grade lookup. That
 * lookup's reply hides picker rows according to the grade, presets the indices along the returned
 * branch, sets levels and loads page 1. Each picker selection or reset rewrites levels, clears the
 * state below it, empties reports and reloads page 1, while scrolling to the end advances
 * pageNumber. A sequence counter lets only the newest list request's reply change the list or roll
 * back the page.
 */
package com.obbetec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.manager.UserManager;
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

public class ClueActivity extends BaseActivity {


    /**
     * ButterKnife.bind in onCreate fills these fields, so they are null before binding. They are
     * package-visible so the binder can assign them.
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
     * One-based page to request next. Load-more raises it before loading, a failed later-page load
     * lowers it back, and each picker selection and reset set it to 1.
     */
    private int pageNumber = 1;
    private ReportListAdapter reportAdapter;
    /**
     * Shared with the adapter. It is only cleared and appended in place, each time followed by
     * notifyDataSetChanged, so the adapter keeps reading the same list.
     */
    private List<ReportListBean.ResultsBean> reports = new ArrayList<>();
    /**
     * Sent as Levels in every list request. It is empty after reset until the grade lookup or a
     * picker fills it.
     */
    private String levels="";//组织机构层级编码
    /**
     * Index of the organization under the root orgTree.get(0). It stays -1 until the tree loads
     * and is then set to 0, so the station and room guards use it to tell whether the tree has
     * arrived.
     */
    private int selectedOrgIndex = -1;
    /**
     * These indices walk one level deeper at a time along organization, district, station and
     * room, and -1 means nothing is chosen. Each is set by a picker or, for district and station,
     * by the grade lookup.
     */
    private int selectedDistrictIndex = -1;
    private int selectedStationIndex = -1;
    private int selectedRoomIndex = -1;
    private List<OrgParkBean> orgTree = new ArrayList<>();
    /**
     * Unlike the selected indices, these three record only picker choices and are handed back to
     * showCascadePopup as its last argument. The grade lookup never sets them.
     */
    private int districtPopupIndex =-1;//记录区级popup选中位置
    private int stationPopupIndex =-1;//记录所级popup选中位置
    private int roomPopupIndex =-1;//记录室级popup选中位置
    private int reportRequestSeq = 0;//列表请求序号，只处理最新一次请求的结果

    /**
     * Attaches the adapter before any request, so replies have somewhere to go. The tree request
     * here starts the chain that ends in the first list load.
     */
    protected void initData() {
        showBackButton();
        setSubtitle("疫情线索");
        reportAdapter = new ReportListAdapter(context, reports);
        lvReport.setAdapter(reportAdapter);
        if(LevelUtils.isSupportedLevel(DbManager.getInstance().getJurisdiction().getGuid())){
            loadOrgTree();
            tv_reset.setText("重置");
        }

        loadOrgTree();
    }

    /**
     * setContentView must come before ButterKnife.bind so the views exist. Binding must come
     * before initData and setListeners, because both use the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clue);
        ButterKnife.bind(this);
        showMessage(R.color.white);

        initData();
        setListeners();


    }

    /**
     * One handler serves the three filter rows and the reset text, told apart by view id. Picking
     * a level rewrites the levels filter and clears everything beneath it before reloading page 1.
     */
    @OnClick({R.id.ll_incident_choose_district, R.id.ll_incident_choose_station, R.id.ll_incident_room, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_incident_choose_district:
                PopupUtils.showCascadePopup(ClueActivity.this, llFiltrate, "2",
                        orgTree, 0, selectedDistrictIndex, selectedStationIndex,
                        new PopupUtils.OnItemPickListener() {
                            @Override
                            public void onSelect(int data) {
                                // A new district makes the station and room under it invalid.
                                // Their labels go back to prompts and their indices to -1, so the
                                // room picker refuses to open until a station is picked again. For
                                // example, choosing district 2 sets levels to that node's code and
                                // reloads page 1 filtered by it.
                                selectedDistrictIndex = data;
                                tvIncidentChooseDistrict.setText(orgTree.get(0).getChildren().get(selectedOrgIndex).getChildren().get(selectedDistrictIndex).getText());
                                tvIncidentChooseStation.setText("请选择派出所");
                                tvIncidentRoom.setText("请选择警务室");
                                levels = orgTree.get(0).getChildren().get(selectedOrgIndex).getChildren().get(selectedDistrictIndex).getLevels();
                                reports.clear();
                                reportAdapter.notifyDataSetChanged();
                                pageNumber =1;

                                districtPopupIndex =data;
                                stationPopupIndex =-1;
                                roomPopupIndex =-1;

                                selectedRoomIndex =-1;
                                selectedStationIndex =-1;

                                loadReports();

                            }
                        },
                        districtPopupIndex);
                break;
            case R.id.ll_incident_choose_station:


                // Opens only once the tree has loaded and a district is known, either picked or
                // preset by a grade 4 or 5 lookup. Otherwise a toast asks for the upper level
                // first.
                if (selectedOrgIndex >= 0 && selectedDistrictIndex >= 0) {
                    PopupUtils.showCascadePopup(ClueActivity.this, llFiltrate, "3",
                            orgTree, 0, selectedDistrictIndex, selectedStationIndex,

                            new PopupUtils.OnItemPickListener() {
                                @Override
                                public void onSelect(int data) {
                                    // Picking a station resets only the room label and
                                    // roomPopupIndex. It then narrows levels to the station's code
                                    // and reloads from page 1.
                                    selectedStationIndex = data;
                                    tvIncidentChooseStation.setText(
                                            orgTree.get(0)
                                                    .getChildren()
                                                    .get(selectedOrgIndex)
                                                    .getChildren()
                                                    .get(selectedDistrictIndex)
                                                    .getChildren()
                                                    .get(selectedStationIndex)
                                                    .getText());
                                    levels = orgTree.get(0).getChildren().get(selectedOrgIndex).getChildren().get(selectedDistrictIndex).getChildren().get(selectedStationIndex).getLevels();
                                    tvIncidentRoom.setText("请选择警务室");
                                    reports.clear();
                                    reportAdapter.notifyDataSetChanged();
                                    pageNumber = 1;

                                    stationPopupIndex =data;
                                    roomPopupIndex =-1;
                                    loadReports();
                                }
                            },
                            stationPopupIndex
                            );
                } else {
                    ToastUtil.showMessage(context, "请先选择上层组织机构");
                }
                break;
            case R.id.ll_incident_room:
                // Needs the district and station both known. After a grade 5 lookup these are
                // preset, and this is the only picker row left visible.
                if (selectedOrgIndex >= 0 && selectedDistrictIndex >= 0 && selectedStationIndex >= 0) {
                    PopupUtils.showCascadePopup(ClueActivity.this, llFiltrate, "4",
                            orgTree, 0, selectedDistrictIndex, selectedStationIndex,
                            new PopupUtils.OnItemPickListener() {
                                @Override
                                public void onSelect(int data) {
                                    // The room is the deepest level, so its code becomes levels
                                    // and there is no lower state to reset.
                                    selectedRoomIndex = data;
                                    tvIncidentRoom.setText(
                                            orgTree.get(0)
                                                    .getChildren()
                                                    .get(selectedOrgIndex)
                                                    .getChildren()
                                                    .get(selectedDistrictIndex)
                                                    .getChildren()
                                                    .get(selectedStationIndex)
                                                    .getChildren()
                                                    .get(selectedRoomIndex)
                                                    .getText());
                                    levels = orgTree.get(0).getChildren().get(selectedOrgIndex).getChildren().get(selectedDistrictIndex).getChildren().get(selectedStationIndex).getChildren().get(selectedRoomIndex).getLevels();
                                    reports.clear();
                                    reportAdapter.notifyDataSetChanged();
                                    pageNumber = 1;

                                    roomPopupIndex =data;
                                    loadReports();
                                }
                            },
                            roomPopupIndex);
                } else {
                    ToastUtil.showMessage(context, "请先选择上层组织机构");
                }

                break;
            // Reset clears every label, index and levels, then calls loadOrgLevel and also loads
            // page 1 at once with an empty levels. The immediate list request goes out first. When
            // the grade lookup answers, it loads again with a higher sequence number, so an older
            // reply that arrives later is dropped.
            case R.id.tv_reset:
                tvIncidentChooseStation.setText("请选择派出所");
                tvIncidentRoom.setText("请选择警务室");
                tvIncidentChooseDistrict.setText("请选择区");
                levels ="";

                roomPopupIndex =-1;
                stationPopupIndex =-1;
                districtPopupIndex =-1;

                selectedRoomIndex =-1;
                selectedStationIndex =-1;
                selectedDistrictIndex =-1;

                loadOrgLevel();
                reports.clear();
                reportAdapter.notifyDataSetChanged();
                pageNumber =1;
                loadReports();
                break;
        }
    }

    /**
     * 查询组织机构等级，据此设置筛选项并加载列表
     */
    private void loadOrgLevel() {
        // The request carries the login header plus the jurisdiction's body id as Guid, and the
        // reply carries the grade and guids used below.
        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(UserManager.getLoginInfo().getKey());
        headerBean.setVersion(AppUtils.getVersionCode(context) + "");
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());

        Map<String, Object> data = new HashMap<>();

        data.put("Header", headerBean);
        data.put("Guid",DbManager.getInstance().getJurisdiction().getBodyID());

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(data));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        GsonPostRequest request = new GsonPostRequest<>(
                "http://police-platform.example:8001/Api/V3/Gov_SqjwApp/SqjwGetOrgStrAll",
                PoliceLevelBean.class,
                jsonObject,
                new Response.Listener<PoliceLevelBean>() {
                    @Override
                    public void onResponse(PoliceLevelBean response) {
                        dismissLoadingDialog();
                        // Status 0 is success. Any other status only shows a toast, leaving the
                        // filters unchanged and skipping the list load.
                        if (response.getStatus() == 0) {
                            List<PoliceLevelBean.ResultsBean> results = response.getResults();
                            int grade = results.get(0).getGrade();
                            // The grade decides which picker rows stay visible and how deep the
                            // branch is preset. Any grade other than 3, 4 or 5 changes neither,
                            // yet the list still loads with the current levels.
                            switch (grade){
                                case 3:
                                    llIncidentChooseDistrict.setVisibility(View.VISIBLE);
                                    llIncidentChooseStation.setVisibility(View.VISIBLE);
                                    llIncidentRoom.setVisibility(View.VISIBLE);
                                    // Grade 3: all three pickers stay visible, and the filter
                                    // starts at the organization node itself.
                                    levels = orgTree.get(0).getChildren().get(selectedOrgIndex).getLevels();
                                    break;
                                case 4:
                                    llIncidentChooseDistrict.setVisibility(View.GONE);
                                    llIncidentChooseStation.setVisibility(View.VISIBLE);
                                    llIncidentRoom.setVisibility(View.VISIBLE);
                                    // Grade 4: results.get(0) is matched by guid among the
                                    // organization's children to preset the district. If nothing
                                    // matches, selectedDistrictIndex keeps its earlier value.
                                    for (int i = 0;i<orgTree.get(0).getChildren().get(selectedOrgIndex).getChildren().size();i++){
                                        if (orgTree.get(0).getChildren().get(selectedOrgIndex).getChildren().get(i).getGuid().equals(results.get(0).getGuid())){
                                            selectedDistrictIndex = i;
                                            break;
                                        }
                                    }
                                    levels = orgTree.get(0).getChildren().get(selectedOrgIndex).getChildren().get(selectedDistrictIndex).getLevels();
                                    break;
                                case 5:
                                    llIncidentChooseDistrict.setVisibility(View.GONE);
                                    llIncidentChooseStation.setVisibility(View.GONE);
                                    llIncidentRoom.setVisibility(View.VISIBLE);
                                    // Grade 5: results.get(1) is matched among the districts and
                                    // results.get(0) among that district's stations. For example,
                                    // results [S, D] with D at district index 1 and S at station
                                    // index 3 set the indices to 1 and 3, and levels to S's code.
                                    for (int i = 0;i<orgTree.get(0).getChildren().get(selectedOrgIndex).getChildren().size();i++){
                                        if (orgTree.get(0).getChildren().get(selectedOrgIndex).getChildren().get(i).getGuid().equals(results.get(1).getGuid())){
                                            selectedDistrictIndex = i;
                                            break;
                                        }
                                    }
                                    for (int i = 0;i<orgTree.get(0).getChildren().get(selectedOrgIndex).getChildren().get(selectedDistrictIndex).getChildren().size();i++){
                                        if (orgTree.get(0).getChildren().get(selectedOrgIndex).getChildren().get(selectedDistrictIndex).getChildren().get(i).getGuid().equals(results.get(0).getGuid())){
                                            selectedStationIndex = i;
                                            break;
                                        }
                                    }
                                    levels = orgTree.get(0).getChildren().get(selectedOrgIndex).getChildren().get(selectedDistrictIndex).getChildren().get(selectedStationIndex).getLevels();
                                    break;

                            }
                            loadReports();
                        } else {
                            ToastUtil.showMessage(context, "加载失败");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network error only a toast shows. The filters stay as they were and
                        // no list request follows.
                        ToastUtil.showMessage(context, getErrorMessage(error));
                        dismissLoadingDialog();
                    }
                }
        );
        RequestManager.getInstance(context).addRequest(request);
    }

    /**
     * 获取组织机构树
     */
    private void loadOrgTree() {
        showLoadingWithMessage("加载中...");
        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(UserManager.getLoginInfo().getKey());
        headerBean.setVersion(AppUtils.getVersionCode(context) + "");
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());

        Map<String, Object> data = new HashMap<>();

        data.put("Header", headerBean);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(data));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        GsonPostRequest request = new GsonPostRequest<>(
                "http://police-platform.example:8001/Api/V3/Gov_SqjwApp/SqjwGetTreeOrgAll",
                OrgParkResultsResultsBean.class,
                jsonObject,
                new Response.Listener<OrgParkResultsResultsBean>() {
                    @Override
                    public void onResponse(OrgParkResultsResultsBean response) {
                        dismissLoadingDialog();
                        if (response.getStatus() == 0) {
                            // loadOrgLevel is queued before the tree is copied. Its reply still
                            // finds the tree filled, because Volley delivers that reply in a later
                            // main-thread callback, after this one has finished.
                            loadOrgLevel();
                            orgTree.clear();
                            orgTree.addAll(response.getResults().getOrgTree());
                            // The first child of the root is always used as the organization, so
                            // every later lookup walks orgTree.get(0).getChildren().get(0).
                            selectedOrgIndex = 0;

                        } else {
                            ToastUtil.showMessage(context, "加载失败");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ToastUtil.showMessage(context, getErrorMessage(error));
                        dismissLoadingDialog();
                    }
                }
        );
        RequestManager.getInstance(context).addRequest(request);
    }

    /**
     * Requests the page in pageNumber, ten rows at a time, under the current levels and a fixed
     * TypeID. The reply appends to reports, or replaces them on page 1.
     */
    private void loadReports() {
        showLoading();
        // Capturing the sequence number and page at send time lets the callbacks tell whether a
        // newer request has started and which page this one asked for. For example, reset sends
        // request 5 and the grade lookup then sends 6; if 5 replies last, it returns early and
        // leaves the list to 6.
        final int requestSeq = ++reportRequestSeq;
        final int requestPage = pageNumber;
        try {

            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(UserManager.getLoginInfo().getKey());
            headerBean.setVersion(AppUtils.getVersionCode(context) + "");
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());

            Map<String, Object> data = new HashMap<>();
            NewPageBean pageBean = new NewPageBean();
            pageBean.setPageNumber(pageNumber);
            pageBean.setRows(10);
            data.put("Page",pageBean);

            data.put("Header", headerBean);
            data.put("Levels",levels);
            data.put("TypeID", "17f3563c-0a35-44a7-9faa-e833405438cc");

            JSONObject jsonObject = new JSONObject(new Gson().toJson(data));
            GsonPostRequest request = new GsonPostRequest<>(
                    "http://police-platform.example:8001/Api/V3/Gov_Inform/GetMyClueReportingList",
                    ReportListBean.class,
                    jsonObject,
                    new Response.Listener<ReportListBean>() {
                        @Override
                        public void onResponse(ReportListBean response) {
                            // A stale reply returns without closing the loading dialog or
                            // finishing load-more. The newest request's callback does both.
                            if (requestSeq != reportRequestSeq) {
                                return;
                            }
                            if (response.getStatus() == 0) {
                                // Page 1 replaces the list instead of appending to it, and an
                                // empty page 1 brings a no-data toast.
                                if (pageNumber == 1) {
                                    reports.clear();
                                }
                                reports.addAll(response.getResults());
                                reportAdapter.notifyDataSetChanged();
                                if (pageNumber == 1 && response.getResults().size() == 0) {
                                    ToastUtil.showToast(context, "暂无数据");
                                }
                            } else if (requestPage > 1) {
                                pageNumber--;
                            }
                            dismissLoadingDialog();
                            lvReport.finishLoading();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            ToastUtil.showMessage(context, getErrorMessage(error));
                            // Only the newest request may roll the page back, so a stale failure
                            // cannot undo a page that a newer load advanced.
                            if (requestSeq == reportRequestSeq && requestPage > 1) {
                                pageNumber--;
                            }
                            dismissLoadingDialog();
                            lvReport.finishLoading();
                        }
                    }
            );
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    protected void setListeners() {
        lvReport.setLoadMoreListen(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before loading. loadReports then keeps it on success or
                // lowers it again on failure.
                pageNumber++;
                loadReports();
            }
        });

        lvReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes straight into reports, the adapter's list, and the chosen
                // report's guid goes to ReportDetailActivity as the id extra.
                startActivity(new Intent(context,ReportDetailActivity.class)
                        .putExtra("id",reports.get(position).getGuid()));
            }
        });
    }
}
