/*
 * Shows a paged, pull-to-refresh list of actual houses fetched from a remote API, narrowed by a
 * search name and a three-level district, station and room filter. onCreate binds the views,
 * initData builds the list and filter panel, and bindListeners wires the search icon and row
 * clicks. A new search, a filter selection or a detail screen returning OK all go through
 * refreshList, which restarts at page 1 and calls loadHousePages. A footer pull calls
 * loadHousePages alone to append the next page. pageNumber, houseList and adapter are the state
 * these paths share.
 */
package com.obbetec.activity.actual;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.activity.SearchActivity;
import com.obbetec.adapter.ActualHouseListAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.actual.ActualHouseListBean;
import com.obbetec.bean.org.NewPageBean;
import com.obbetec.filtrate.OrgFilterPanel;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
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

/**
 * 实有房屋管理
 */

public class ActualHouseListActivity extends BaseActivity {

    /**
     * The header pull of this view reloads the list and the footer pull pages it.
     */
    @Bind(R.id.lv_actrul)
    PullToRefreshListView lvActrul;
    @Bind(R.id.ll_filtrate_district)
    LinearLayout llFiltrateDistrict;
    @Bind(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @Bind(R.id.tv_filtrate_district)
    TextView tvFiltrateDistrict;
    @Bind(R.id.ll_filtrate_station)
    LinearLayout llFiltrateStation;
    @Bind(R.id.tv_filtrate_station)
    TextView tvFiltrateStation;
    @Bind(R.id.ll_filtrate_room)
    LinearLayout llFiltrateRoom;
    @Bind(R.id.tv_filtrate_room)
    TextView tvFiltrateRoom;
    @Bind(R.id.ll_filtrate)
    LinearLayout llFiltrate;
    private Context context;
    /**
     * Next page to request, starting at 1. refreshList resets it, and it only advances after a
     * status-0 response, so a failed load retries the same page on the next footer pull.
     */
    private int pageNumber = 1;
    /**
     * Rows shown by the adapter. Pages are appended here and only refreshList clears it. Row
     * clicks index into it.
     */
    private List<ActualHouseListBean.ResultsBean> houseList = new ArrayList<>();
    private ActualHouseListAdapter adapter;
    private String searchName;//搜索名称
    /**
     * Filter ids reported by the org filter panel. They stay null until a selection arrives and
     * are sent in every request as they stand.
     */
    private String districtId;
    private String policeStationId;
    private String policeRoomId;

    /**
     * Must run after ButterKnife.bind because it uses bound views. initListView comes before
     * initFilter because a filter selection calls refreshList, which needs the adapter created
     * there.
     */
    protected void initData() {
        context = this;
        showMessage(R.color.white);
        setSubtitle("实有房屋管理");
        showBackButton();
        ivTitleBarRight.setVisibility(View.VISIBLE);
        initListView();
        initFilter();
    }

    /**
     * Two results restart the list at page 1. One is the search screen (request 1111) replying
     * with code 167 and data, whose "result" extra becomes the new search name. The other is the
     * detail screen (request 1000) replying RESULT_OK. Any other result leaves the list untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1111 && resultCode == 167 && data != null) {
            searchName = data.getStringExtra("result");
            refreshList();
        } else if (requestCode == 1000 && resultCode == RESULT_OK) {
            refreshList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actual_house_list);
        ButterKnife.bind(this);
        initData();
        bindListeners();
    }

    /**
     * Old rows are cleared and the adapter told before loading, so stale rows are not shown while
     * page 1 is fetched. The empty view is hidden here and shown again only if page 1 returns
     * nothing.
     */
    private void refreshList() {
        setEmptyViewVisible(false);
        pageNumber = 1;
        houseList.clear();
        adapter.notifyDataSetChanged();
        loadHousePages();
    }

    private void initListView() {
        // BOTH enables the header pull (reload) and the footer pull (next page).
        lvActrul.setMode(PullToRefreshBase.Mode.BOTH);
        lvActrul.getLoadingLayoutProxy().setRefreshingLabel("正在加载");
        lvActrul.getLoadingLayoutProxy().setPullLabel("准备加载");
        lvActrul.getLoadingLayoutProxy().setPullLabel("准备加载");
        lvActrul.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");
        lvActrul.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Any state other than header or footer just ends the refresh animation, so the
                // view does not stay stuck refreshing.
                if (refreshView.isHeaderShown()) {
                    refreshList();
                } else if (refreshView.isFooterShown()) {
                    loadHousePages();
                } else {
                    lvActrul.onRefreshComplete();
                }
            }
        });
        // The adapter is set on the inner ListView that getRefreshableView returns.
        adapter = new ActualHouseListAdapter(context, houseList);
        ((ListView) lvActrul.getRefreshableView()).setAdapter(adapter);
    }

    /**
     * The panel drives the three filter rows. Only onIdsSelected affects the list: it stores the
     * chosen ids and reloads from page 1. onError shows the error text as a toast.
     */
    private void initFilter() {
        new OrgFilterPanel(this, llFiltrateDistrict, llFiltrateStation, llFiltrateRoom, tvFiltrateDistrict,
                tvFiltrateStation, tvFiltrateRoom, llFiltrate).setOnFiltrateListener(new OrgFilterPanel.OrgFilterListener() {
            @Override
            public void onError(VolleyError volleyError) {
                ToastUtil.showMessage(context, getErrorMessage(volleyError));
            }

            @Override
            public void onIdsSelected(String districtId, String policeStationId, String policeRoomId) {
                ActualHouseListActivity.this.districtId = districtId;
                ActualHouseListActivity.this.policeStationId = policeStationId;
                ActualHouseListActivity.this.policeRoomId = policeRoomId;
                refreshList();
            }

            @Override
            public void onLevelsChanged(String s) {

            }

            @Override
            public void onSelectionChanged() {

            }
        });
    }

    /**
     * Builds one POST body and queues it on the shared request queue. The body holds a header with
     * the login key and version info, a page of 10 rows at pageNumber, the search name, the body
     * id and the three filter ids. The response callback appends results and advances the page.
     */
    private void loadHousePages() {
        showLoading();
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(userManager.getLoginInfo().getKey());
            headerBean.setVersion(AppUtils.getVersionCode(context) + "");
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<String, Object> postMap = new HashMap<>();
            postMap.put("Header", headerBean);
            NewPageBean pageBean = new NewPageBean();
            pageBean.setPageNumber(pageNumber);
            pageBean.setRows(10);
            postMap.put("page", pageBean);
            postMap.put("Name", searchName);
            postMap.put("BodyID", userManager.getUserInfo().getBodyID());
            postMap.put("DistrictID", districtId);
            postMap.put("PoliceStationID", policeStationId);
            postMap.put("PoliceRoomID", policeRoomId);
            // Gson serialises the map, and the text is parsed again into the JSONObject the
            // request takes. This parse is what can throw JSONException.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(postMap));
            Logger.d((Object) jsonObject.toString());
            GsonPostRequest<ActualHouseListBean> request = new GsonPostRequest<ActualHouseListBean>("http://api.server.example:8001/Api/V3/Info_Park/GetActualHousePages", ActualHouseListBean.class, jsonObject,
                    new Response.Listener<ActualHouseListBean>() {
                        @Override
                        public void onResponse(ActualHouseListBean actualHouseListBean) {
                            // The pull animation is ended first, whatever the outcome.
                            lvActrul.onRefreshComplete();
                            // Status 0 means success. Any other status shows a toast and leaves
                            // the rows and page number unchanged.
                            if (actualHouseListBean.getStatus() == 0) {
                                // Example: a search with no matches returns an empty page 1, so
                                // the empty view appears. An empty page 3 just adds nothing.
                                if (pageNumber == 1 && actualHouseListBean.getResults().size() == 0) {
                                    setEmptyViewVisible(true);
                                }
                                houseList.addAll(actualHouseListBean.getResults());
                                adapter.notifyDataSetChanged();
                                // After page 1 arrives pageNumber is 2, so the next footer pull
                                // asks for page 2 with 10 rows.
                                pageNumber++;
                            } else {
                                ToastUtil.showMessage(context, "数据异常");
                            }
                            dismissLoadingDialog();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // On a network or server error the page is not advanced, so pulling
                            // the footer again re-requests the same page.
                            lvActrul.onRefreshComplete();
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
     * Called from onCreate after initData, so the bound views and adapter already exist.
     */
    protected void bindListeners() {
        // Opens the detail screen with request code 1000, so a RESULT_OK return reloads the list.
        // The clicked row's house id goes in the "guid" extra.
        lvActrul.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the list's header view takes position 0
                startActivityForResult(new Intent(context, ActualHouseDetailActivity.class)
                        .putExtra("guid", houseList.get(position - 1).getHouseID()), 1000);
            }
        });
        ivTitleBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends search type 8 and the current search name. The reply returns through
                // onActivityResult under request 1111.
                startActivityForResult(new Intent(context, SearchActivity.class)
                        .putExtra("default", searchName)
                        .putExtra("searchType", 8), 1111);
            }
        });
    }

}
