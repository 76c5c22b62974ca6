/*
 * Lists the user's problems in pages of 10 under two tabs: pending (statusFilter 1) and handled
 * (statusFilter 2). initData sets up the pull-to-refresh list and its adapter, then reload clears
 * the results list and loadPage fetches page 1. Each successful page is appended to results and
 * advances pageNumber. Pulling down reloads and pulling up fetches the next page. Tapping a row
 * opens the pending or handled detail screen with request code 1000, and a RESULT_OK return
 * triggers a reload.
 */
package com.obbetec.activity.interview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.adapter.ProblemListAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.interview.ProblemListBean;
import com.obbetec.bean.org.NewPageBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.StatusBarUtil;
import com.obbetec.util.ToastUtil;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obbetec.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能:问题处理列表
 */

public class ProblemListActivity extends BaseActivity {
    @Bind(R.id.tv_status0)
    TextView tvStatus0;
    @Bind(R.id.iv_status0)
    ImageView ivStatus0;
    @Bind(R.id.tv_status1)
    TextView tvStatus1;
    @Bind(R.id.iv_status1)
    ImageView ivStatus1;
    @Bind(R.id.lv_problem)
    PullToRefreshListView lvProblem;
    private Context context;
    /**
     * adapter is given results when it is created. The code changes results in place and then
     * calls notifyDataSetChanged; it never hands the adapter a new list.
     */
    private ProblemListAdapter adapter;
    private List<ProblemListBean.ResultsBean> results = new ArrayList<>();
    /**
     * Next page to request. It starts at 1 and reload resets it to 1.
     */
    private int pageNumber = 1;
    /**
     * Chooses both the status sent to the server and which detail screen a row opens.
     */
    private int statusFilter = 1;//1待处理view2已处理

    @Override
    protected void initData() {
        context = this;
        StatusBarUtil.setStatusBarColor(this, R.color.white, true);
        showBackButton();
        setSubtitle("问题处理");
        // setupListView must run before reload, because reload calls notifyDataSetChanged on the
        // adapter that setupListView creates.
        setupListView();//配置ListView
        reload();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from a request-1000 launch reloads. ProblemDetail0Activity sets that
        // result after a successful submit, so the list is refetched from page 1. Backing out
        // without it leaves the list as it is.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            reload();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_list);
        ButterKnife.bind(this);

        // initData runs before setupListeners, and both rely on the views bound just above.
        initData();
        setupListeners();
    }

    @OnClick({R.id.llStatus0, R.id.llStatus1})
    public void onViewClicked(View view) {
        // Each tab click highlights its own label and marker, dims the other, sets statusFilter
        // and reloads from page 1, even if that tab was already selected.
        switch (view.getId()) {
            case R.id.llStatus0:
                tvStatus0.setTextColor(getResources().getColor(R.color.tab_text_selected));
                ivStatus0.setVisibility(View.VISIBLE);
                tvStatus1.setTextColor(getResources().getColor(R.color.gray_999999));
                ivStatus1.setVisibility(View.INVISIBLE);
                statusFilter = 1;
                reload();
                break;
            case R.id.llStatus1:
                tvStatus1.setTextColor(getResources().getColor(R.color.tab_text_selected));
                ivStatus1.setVisibility(View.VISIBLE);
                tvStatus0.setTextColor(getResources().getColor(R.color.gray_999999));
                ivStatus0.setVisibility(View.INVISIBLE);
                statusFilter = 2;
                reload();
                break;
        }
    }

    /**
     * 重新加载列表
     */
    private void reload() {
        // Resetting to page 1 and clearing results before loadPage means the next response is
        // treated as the first page. That page decides whether the empty view is shown.
        setEmptyViewVisible(false);
        pageNumber = 1;
        results.clear();
        adapter.notifyDataSetChanged();

        loadPage();
    }

    private void loadPage() {
        showLoading();
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(userManager.getUser().getKey());
            headerBean.setVersion(AppUtils.getAppVersion(context) + "");
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            Map totalMap = new HashMap();
            totalMap.put("Header", headerBean);

            NewPageBean newPageBean = new NewPageBean();
            // For example, after two successful loads pageNumber is 3, so this request asks for
            // page 3 with 10 rows.
            newPageBean.setPageNumber(pageNumber);
            newPageBean.setRows(10);
            totalMap.put("page", newPageBean);

            totalMap.put("userId", userManager.getUser().getGuid());
            totalMap.put("status", statusFilter + 0);//1待处理；2已处理

            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject(gson.toJson(totalMap));
            Logger.d((Object) jsonObject.toString());

            GsonPostRequest<ProblemListBean> gsonPostRequest = new GsonPostRequest<>("http://service.example:8016/api/visit_question/GetPages", ProblemListBean.class, jsonObject, new Response.Listener<ProblemListBean>() {
                @Override
                public void onResponse(ProblemListBean response) {
                    // Both callbacks call onRefreshComplete first, so the pull indicator stops
                    // whether the request came from a pull or from reload.
                    lvProblem.onRefreshComplete();
                    // Status 0 means success: an empty first page shows the empty view, results
                    // are appended and pageNumber advances. Any other status shows the empty view
                    // only for page 1. For later pages it leaves the list and pageNumber
                    // unchanged, so the next pull-up asks for the same page again.
                    if (response.getStatus() == 0) {
                        if (pageNumber == 1) {
                            if (response.getResults().size() == 0) {
                                setEmptyViewVisible(true);
                            }
                        }
                        results.addAll(response.getResults());
                        adapter.notifyDataSetChanged();

                        pageNumber++;
                    } else if (pageNumber == 1) {
                        setEmptyViewVisible(true);
                    }
                    dismissLoadingDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    lvProblem.onRefreshComplete();
                    ToastUtil.showMessage(context, getErrorMessage(error));
                    dismissLoadingDialog();
                }
            });
            RequestManager.getInstance(context).addRequest(gsonPostRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    private void setupListView() {
        lvProblem.setMode(PullToRefreshBase.Mode.BOTH);
        lvProblem.getLoadingLayoutProxy().setRefreshingLabel("正在加载");
        lvProblem.getLoadingLayoutProxy().setPullLabel("准备加载");
        lvProblem.getLoadingLayoutProxy().setPullLabel("准备加载");
        lvProblem.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");
        lvProblem.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The end of the list that is shown tells which pull happened. The header means a
                // pull-down, which restarts from page 1. The footer means a pull-up, which fetches
                // the next page. Otherwise the refresh is simply ended.
                if (refreshView.isHeaderShown()) {
                    reload();
                } else if (refreshView.isFooterShown()) {
                    loadPage();
                } else {
                    lvProblem.onRefreshComplete();
                }
            }
        });
        ListView refreshableView = lvProblem.getRefreshableView();

        adapter = new ProblemListAdapter(context, results);
        refreshableView.setAdapter(adapter);
    }

    @Override
    protected void setupListeners() {
        lvProblem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions are one higher than results indexes here, so position 1 opens
                // results.get(0). The pending tab opens ProblemDetail0Activity and the handled tab
                // opens ProblemDetail1Activity, both with the row's id passed as "guid".
                if (statusFilter == 1) {
                    startActivityForResult(new Intent(context, ProblemDetail0Activity.class)
                            .putExtra("guid", results.get(position - 1).getId()), 1000);
                } else if (statusFilter == 2) {
                    startActivityForResult(new Intent(context, ProblemDetail1Activity.class)
                            .putExtra("guid", results.get(position - 1).getId()), 1000);
                }
            }
        });
    }
}
