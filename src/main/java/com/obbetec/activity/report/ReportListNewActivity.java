/*
 * Shows the signed-in user's reports as a paged, pull-to-refresh list that a type spinner and a
 * status spinner filter. Start-up first fetches the category list, and only that answer builds the
 * two spinners. Their selections set typeId and statusId and call reload, which resets pageIndex
 * to 1, empties reportList and asks for page one. Each successful answer appends its rows and
 * advances pageIndex, so pulling up fetches the next page. Tapping a row opens its detail screen,
 * and a RESULT_OK return from that screen reloads the list.
 */
package com.obbetec.activity.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.adapter.ReportNewAdapter;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.CommunityManagementSortBean;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.org.NewPageBean;
import com.obbetec.bean.report.ReportNewListBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.LogUtil;
import com.obbetec.util.StringUtils;
import com.obbetec.util.ToastUtil;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportListNewActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.spn_type)
    Spinner spnType;
    @Bind(R.id.spn_status)
    Spinner spnStatus;
    @Bind(R.id.lv_report)
    PullToRefreshListView lvReport;

    private Context mContext;
    private int loadState;
    /**
     * Next page to ask for, starting at 1. It moves forward only after a successful answer, so a
     * failed or rejected request asks for the same page again.
     */
    private int pageIndex = 1;
    /**
     * Categories from the server plus an added "all" entry at index 0, so a type spinner position
     * indexes this list directly.
     */
    private List<CommunityManagementSortBean.ResultsBean> sortList;
    private ReportNewAdapter reportAdapter;
    private List<ReportNewListBean.ResultsBean> reportList = new ArrayList<>();

    /**
     * Guid of the chosen category, sent as TypeID; it is empty when the "all" entry is chosen.
     */
    private String typeId = "";
    /**
     * Category name from the launching intent's "type" extra. When it is set, the type spinner is
     * hidden and initTypeSpinner selects the entry with this name.
     */
    private String typeName = "";
    /**
     * Status filter sent as Status. It is empty for all statuses, otherwise the status spinner
     * position minus one.
     */
    private String statusId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_list_new);

        setStatusBar();
        ButterKnife.bind(this);
        initData();
        initListeners();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Hides the empty-state view and empties the shown rows before asking for page one, so rows
     * from the previous filter never mix with the new answer.
     */
    private void reload() {
        setEmptyViewVisible(false);
        pageIndex = 1;
        RequestManager.getInstance(mContext).getRequestQueue().cancelAll("http://server.example:8001/Api/V3/Gov_Inform/GetMyClueReportingList"); // drops list answers still on their way, so page 1 is listed once
        reportList.clear();
        reportAdapter.notifyDataSetChanged();
        requestReportList();
    }

    private void initListView() {

        lvReport.setMode(PullToRefreshBase.Mode.BOTH);
        lvReport.getLoadingLayoutProxy().setRefreshingLabel("正在加载");
        lvReport.getLoadingLayoutProxy().setPullLabel("准备加载");
        lvReport.getLoadingLayoutProxy().setPullLabel("准备加载");
        lvReport.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");
        // A visible header means a pull down, which restarts from page one; a visible footer means
        // a pull up, which appends pageIndex. Any other case only ends the refresh animation,
        // because no request would end it.
        lvReport.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                if (refreshView.isHeaderShown()) {//下拉刷新
                    reload();
                } else if (refreshView.isFooterShown()) {//上拉加载
                    requestReportList();
                } else {
                    lvReport.onRefreshComplete();
                }
            }
        });
        reportAdapter = new ReportNewAdapter(mContext, reportList);
        ((ListView) lvReport.getRefreshableView()).setAdapter(reportAdapter);
    }

    /**
     * Runs after ButterKnife.bind, since it reads spnType and lvReport. The list itself is first
     * requested only once the category answer reaches initTypeSpinner.
     */
    protected void initData() {
        mContext = this;
        //根据intent中的type判断是否显示类型spinner
        typeName = getIntent().getStringExtra("type");
        // An empty extra leaves the user free to choose a type. A given name fixes the type
        // instead: the spinner is hidden and the matching category is selected later.
        if (StringUtils.isEmpty(typeName)) {
            spnType.setVisibility(View.VISIBLE);
        } else {
            spnType.setVisibility(View.GONE);
        }

        initListView();
        loadSortList();
    }

    private void initStatusSpinner() {

        final String all = "全部";
        final String notCheck = "待核实";
        final String pass = "已通过";
        final String reject = "已驳回";

        final String[] statusArray = {all, notCheck, pass, reject};
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this, R.layout.item_spinner_city, statusArray);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the position to the Status value: position 0 gives an empty string, and
                // positions 1 to 3 give "0" to "2". For example, position 2 sends "1".
                if (position == 0) {
                    statusId = "";
                } else {
                    statusId = position - 1 + "";

                }
                reload();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spnStatus.setAdapter(typeAdapter);
    }

    /**
     * Runs only after loadSortList's answer has filled sortList. The type spinner lists the
     * category names in sortList order, so spinner position i is sortList.get(i).
     */
    private void initTypeSpinner() {
        String[] typeArray = new String[sortList.size()];
        for (int i = 0; i < sortList.size(); i++) {
            typeArray[i] = sortList.get(i).getName();
        }
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(this, R.layout.item_spinner_city, typeArray);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the added entry with an empty guid, so choosing it removes the
                // type filter.
                typeId = sortList.get(position).getGuid();
                reload();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spnType.setAdapter(typeAdapter);
        // Preselects the category named by the intent. If several categories share the name the
        // last one wins, and if none match, typeId keeps its current value.
        for (int i = 0; i < sortList.size(); i++) {
            if (sortList.get(i).getName().equals(typeName)) {
                typeId = sortList.get(i).getGuid();
                spnType.setSelection(i);
            }
        }
        // Requests page one with the filters set above, whether or not a spinner selection has
        // fired yet.
        reload();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used when opening a report's detail screen. Only a RESULT_OK
        // return refreshes the list.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            reload();
        }
    }

    protected void initListeners() {
        lvReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The code treats the clicked position as one past reportList's index, so it
                // subtracts one to get the tapped report's guid.
                startActivityForResult(new Intent(mContext, ReportDetailNewActivity.class)
                        .putExtra("guid", reportList.get(position - 1).getGuid()), 1000);
            }
        });
    }


    /**
     * 从服务器加载所有社区类型数据的方法
     */
    private void loadSortList() {
        showLoading();
        // The server address is built from the "key" entry of the "history" preferences, which
        // defaults to an empty string.
        String url = AppConfig.buildApiUrl(getSharedPreferences("history", MODE_PRIVATE)
                .getString("key", ""), "PageService/Category/format/LoginKey/GetListEntityAll");
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("Guid", "d0714e4b-2c68-4163-b21a-f00e4136170d");

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(paramsMap));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.logError(jsonObject.toString());
        GsonPostRequest<CommunityManagementSortBean> gsonPostRequest = new GsonPostRequest<>(
                url,
                CommunityManagementSortBean.class,
                jsonObject,
                new Response.Listener<CommunityManagementSortBean>() {
                    @Override
                    public void onResponse(CommunityManagementSortBean sortBean) {
                        dismissLoadingDialog();
                        // The added entry goes in at index 0 with an empty guid, so choosing it
                        // sends an empty TypeID. Both spinners are built only here, so a failed
                        // category request leaves them empty and the list never requested.
                        sortList = sortBean.getResults();
                        CommunityManagementSortBean.ResultsBean allTypeBean = new CommunityManagementSortBean.ResultsBean();
                        allTypeBean.setName("全部上报信息");
                        allTypeBean.setGuid("");
                        sortList.add(0, allTypeBean);
                        initTypeSpinner();
                        initStatusSpinner();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ToastUtil.showMessage(mContext, getErrorMessage(error));
                        dismissLoadingDialog();
                    }
                });
        RequestManager.getInstance(mContext).addRequest(gsonPostRequest);
    }

    private void requestReportList() {
        showLoading();
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(userManager.getLoginInfo().getKey());
            headerBean.setVersion(AppUtils.getVersionCode(mContext) + "");
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());

            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("Header", headerBean);
            NewPageBean newPageBean = new NewPageBean();
            // Asks for one page of 10 rows. After two good answers, for example, pageIndex is 3
            // and the third page is asked for.
            newPageBean.setPageNumber(pageIndex);
            newPageBean.setRows(10);
            paramsMap.put("page",newPageBean);
            paramsMap.put("BodyID",userManager.getUserInfo().getBodyID());
            loadState = 1;
            paramsMap.put("IsCommon",1);
            paramsMap.put("TypeID",typeId);
            paramsMap.put("Status",this.statusId);

            JSONObject jsonObject = new JSONObject(new Gson().toJson(paramsMap));
            Logger.d((Object) jsonObject.toString());
            GsonPostRequest<ReportNewListBean> request = new GsonPostRequest<>(
                    "http://server.example:8001/Api/V3/Gov_Inform/GetMyClueReportingList",
                    ReportNewListBean.class, jsonObject,
                    new Response.Listener<ReportNewListBean>() {
                        @Override
                        public void onResponse(ReportNewListBean reportListBean) {
                            // Status 0 marks success. Any other status only stops the refresh
                            // animation; it adds no rows and keeps pageIndex.
                            if (reportListBean.getStatus() == 0) {
                                // The empty view is shown only for an empty first page; an empty
                                // later page just adds nothing.
                                if (pageIndex == 1 && reportListBean.getResults().size() == 0) {
                                    ReportListNewActivity.this.setEmptyViewVisible(true);
                                }
                                ReportListNewActivity.this.lvReport.onRefreshComplete();
                                reportList.addAll(reportListBean.getResults());
                                reportAdapter.notifyDataSetChanged();
                                pageIndex++;
                            } else {
                                ReportListNewActivity.this.lvReport.onRefreshComplete();
                            }

                            dismissLoadingDialog();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // Ends the pull-to-refresh animation on failure as well, so the list
                            // can be pulled again.
                            ReportListNewActivity.this.lvReport.onRefreshComplete();
                            ToastUtil.showMessage(mContext, getErrorMessage(volleyError));
                            dismissLoadingDialog();
                        }
                    });
            RequestManager.getInstance(mContext).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(mContext, "数据异常");
        }
    }

}
