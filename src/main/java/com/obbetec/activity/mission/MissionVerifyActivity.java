/*
 * Lists entries that carry an approve state, page by page, and opens MissionVerifyDetailActivity
 * for a tapped row with its Guid and a status label. onResume resets pageNumber to 1 and calls
 * loadVerifyList, which posts the page number, ten rows, the session header and BodyID. A
 * non-empty reply appends to verifyList and advances the page. Pull-down clears and restarts from
 * page 1, and pull-up asks for the next page. getApproveStateName turns the numeric state into the
 * label sent with a tap.
 */
package com.obbetec.activity.mission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.adapter.MissionVerifyListAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.mission.VerifyListBean;
import com.obbetec.bean.org.NewPageBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.LogUtil;
import com.obbetec.util.StatusBarUtil;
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

public class MissionVerifyActivity extends BaseActivity {

    private Context context;
    @Bind(R.id.lv_mission)
    PullToRefreshListView lvMission;
    /**
     * Next page to request. A page-1 reply clears the list before adding, and each non-empty reply
     * adds one; for example, after pages 1 and 2 it is 3.
     */
    private int pageNumber = 1;
    /**
     * The adapter holds this same list, so changes here appear after notifyDataSetChanged.
     */
    private List<VerifyListBean.ResultsBean> verifyList = new ArrayList<>();
    private MissionVerifyListAdapter adapter;
    @Bind(R.id.backIv)
    ImageView iv_back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mission_verify);
        context = this;
        StatusBarUtil.setColor(this, getResources().getColor(R.color.mission_status_bar));
        // Binding comes after the status bar color and before initList, which needs lvMission to
        // be set.
        ButterKnife.bind(this);
        // There is no initData step; initList builds the adapter directly, in onCreate, ahead of
        // onResume's first request.
        initList();
        initListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets paging without clearing the list; the old rows are dropped only when page 1
        // returns non-empty.
        pageNumber = 1;
        loadVerifyList();
    }

    private void loadVerifyList() {
        showLoading();
        HeaderBean header = new HeaderBean();
        header.setLoginKey(DbManager.getInstance().getSession().getKey());
        header.setVersion("" + AppUtils.getVersion(context));
        header.setClientVersion(ClientVersionUtil.getClientVersion());
        NewPageBean pageBean = new NewPageBean();
        pageBean.setPageNumber(pageNumber);
        pageBean.setRows(10);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("Header", header);
        map.put("page", pageBean);
        // BodyID comes from userManager, which this class inherits rather than declares.
        map.put("BodyID", userManager.getJurisdiction().getBodyID());
        try {
            JSONObject jsonObject = new JSONObject(new Gson().toJson(map));
            GsonPostRequest<VerifyListBean> request = new GsonPostRequest<VerifyListBean>("http://api.example:8001/Api/V3/SjyyTask/GetMyJwTaskPersonalPage",
                    VerifyListBean.class, jsonObject,
                    new Response.Listener<VerifyListBean>() {
                        @Override
                        public void onResponse(VerifyListBean response) {
                            // The refresh is ended first, so the list leaves its refreshing state
                            // on every reply.
                            lvMission.onRefreshComplete();
                            dismissLoadingDialog();
                            // With a non-zero status the reply only ends the refresh and hides the
                            // dialog; no toast is shown and the list is unchanged.
                            if (response.getStatus() == 0) {
                                // An empty page shows a toast and keeps pageNumber, so the next
                                // pull-up requests the same page again.
                                if (response.getResults().size() > 0) {
                                    if (pageNumber == 1) {
                                        verifyList.clear();
                                    }
                                    verifyList.addAll(response.getResults());
                                    adapter.notifyDataSetChanged();
                                    pageNumber++;
                                } else {
                                    ToastUtil.showToast(context, "没有更多数据");
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    lvMission.onRefreshComplete();
                    showToastOnUiThread(getErrorMessage(error));
                    dismissLoadingDialog();
                }
            });
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.logError(e.getMessage());
        }
    }

    private void initList() {
        // BOTH allows pull-down and pull-up; onRefresh tells them apart by which loading layout is
        // showing.
        lvMission.setMode(PullToRefreshBase.Mode.BOTH);
        lvMission.getLoadingLayoutProxy().setRefreshingLabel("正在加载");// 下拉刷新标签
        lvMission.getLoadingLayoutProxy().setPullLabel("准备加载");
        lvMission.getLoadingLayoutProxy().setPullLabel("准备加载");
        lvMission.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");
        lvMission.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down empties the rows at once and restarts from page 1. Pull-up requests
                // the current pageNumber, which already points past the last loaded page.
                if (refreshView.isHeaderShown()) {// 下拉刷新
                    pageNumber = 1;
                    verifyList.clear();
                    adapter.notifyDataSetChanged();
                    loadVerifyList();
                } else if (refreshView.isFooterShown()) {
                    loadVerifyList();
                } else {
                    lvMission.onRefreshComplete();
                }
            }
        });
        // The adapter must exist before onResume's first reply calls notifyDataSetChanged on it.
        adapter = new MissionVerifyListAdapter(context, verifyList);
        lvMission.getRefreshableView().setAdapter(adapter);
    }

    protected void initListeners() {
        lvMission.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the list's refresh header
                startActivity(new Intent(context, MissionVerifyDetailActivity.class).
                        putExtra("Guid", verifyList.get(position - 1).getGuid()).
                        putExtra("status", getApproveStateName(verifyList.get(position - 1).getApproveState())));
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 审核状态名称
     */
    private String getApproveStateName(int approveState) {
        // State 1 gives the pending label, states 2 and 3 share the reviewed label, and any other
        // value, including 0, gives an empty string. For example, approveState 3 returns the
        // reviewed label.
        switch (approveState) {
            case 1:
                return "待审核";
            case 2:
            case 3:
                return "已审核";
            default:
                return "";
        }
    }
}
