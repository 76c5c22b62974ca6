/*
 * Lists warnings page by page, filtered by verification state. reload clears the shared results
 * list and resets pageNumber to 1 before calling loadPage. loadPage posts the login header, a
 * ten-row page request, the user's body ID and the isVerify flag, and a successful reply appends
 * its rows and advances pageNumber. Pulling down reloads, pulling up loads the next page,
 * switching the radio group changes isVerify and reloads, and tapping a row opens
 * WarningDetailActivity with that row's ID.
 */
package com.obbetec.activity.warning;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.adapter.WarningListAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.org.NewPageBean;
import com.obbetec.bean.warning.WarningListBean;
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
 * 类描述：隐患预警
 */

public class WarningListActivity extends BaseActivity {
    @Bind(R.id.rb0)
    RadioButton rb0;
    @Bind(R.id.rb1)
    RadioButton rb1;
    @Bind(R.id.rgStatus)
    RadioGroup rgStatus;
    @Bind(R.id.llNoData)
    LinearLayout llNoData;
    @Bind(R.id.lvWarning)
    PullToRefreshListView lvWarning;

    private Context mContext;
    /**
     * Backing list shared with the adapter, which receives this same instance. It is changed in
     * place with clear and addAll followed by notifyDataSetChanged, and never reassigned.
     */
    private List<WarningListBean.ResultsBean> results = new ArrayList<>();
    /**
     * One-based number of the next page to request: reload sets it to 1, and each successful reply
     * adds one.
     */
    private int pageNumber = 1;
    /**
     * Verification filter, 0 for the unchecked tab and 1 for the checked one, sent as the
     * "IsVerity" parameter.
     */
    private int isVerify = 0;
    private WarningListAdapter adapter;

    /**
     * 初始化标签
     */
    private void initListView() {
        // BOTH lets the user pull down from the top and pull up from the bottom.
        lvWarning.setMode(PullToRefreshBase.Mode.BOTH);
        // 设置下拉刷新
        lvWarning.getLoadingLayoutProxy().setRefreshingLabel(
                "正在加载");
        lvWarning.getLoadingLayoutProxy().setPullLabel("准备加载");
        lvWarning.getLoadingLayoutProxy().setPullLabel("准备加载");
        lvWarning.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");
        lvWarning.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // A pull down restarts from page 1, and a pull up fetches the page after the last
                // one loaded. If neither end is showing, the refresh is closed at once so the
                // indicator does not stay up.
                if (refreshView.isHeaderShown()) {  //下拉刷新
                    reload();
                } else if (refreshView.isFooterShown()) {  //上拉加载
                    loadPage();
                } else {
                    lvWarning.onRefreshComplete();
                }
            }
        });
        // The adapter is created before reload because reload calls notifyDataSetChanged on it.
        adapter = new WarningListAdapter(mContext, results);
        lvWarning.getRefreshableView().setAdapter(adapter);
        reload();
    }

    /**
     * 加载数据
     */
    private void loadPage() {
        showLoading();
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(userManager.getLoginResult().getKey());
            headerBean.setVersion("" + AppUtils.getVersionCode(mContext));
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<Object, Object> paramMap = new HashMap<>();
            paramMap.put("Header", headerBean);
            NewPageBean page = new NewPageBean();
            page.setPageNumber(pageNumber);
            page.setRows(10);
            paramMap.put("page", page);
            paramMap.put("BodyID", userManager.getUserInfo().getBodyID());
            paramMap.put("IsVerity", isVerify);
            String jsonParams = new Gson().toJson(paramMap);
            JSONObject jsonObject = new JSONObject(jsonParams);
            Logger.d((Object) jsonObject.toString());
            GsonPostRequest<WarningListBean> gsonPostRequest = new GsonPostRequest<>(
                    "http://backend.example:8001/Api/V3/ModelWaterCost/GetModelWaterPage", WarningListBean.class, jsonObject, new Response.Listener<WarningListBean>() {

                @Override
                public void onResponse(WarningListBean warningDetailBean) {
                    if (warningDetailBean.getStatus() == 0) {
                        // The empty view is shown only when page 1 comes back empty. An empty
                        // later page appends nothing but still advances pageNumber, for example
                        // from 3 to 4.
                        if (pageNumber == 1) {
                            if (warningDetailBean.getResults().size() == 0) {
                                setEmptyViewVisible(true);
                            }
                        }
                        lvWarning.onRefreshComplete();

//                    处理数据
                        List<WarningListBean.ResultsBean> results = warningDetailBean.getResults();
                        // The local results shadows the field, so the outer reference is needed to
                        // append to the list the adapter shows.
                        WarningListActivity.this.results.addAll(results);
                        adapter.notifyDataSetChanged();

                        pageNumber++;
                    } else {
                        // A non-zero status keeps the rows and page number as they were, so the
                        // same page is requested on the next pull up.
                        lvWarning.onRefreshComplete();
                    }
                    dismissLoadingDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    lvWarning.onRefreshComplete();
                    ToastUtil.showMessage(mContext, getErrorMessage(volleyError));
                    dismissLoadingDialog();
                }
            });
            RequestManager.getInstance(mContext).addRequest(gsonPostRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(mContext, "数据异常");
        }

    }


    @Override
    protected void initData() {
        // mContext is assigned before initListView because the adapter, the request and the toasts
        // all use it.
        mContext = this;
        initListView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from a screen with request code 1000 and RESULT_OK reloads the list from page
        // 1.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            reload();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_list);
        setStatusBar();
        // Binding comes before initData and initListeners because both touch the bound list, group
        // and buttons.
        ButterKnife.bind(this);
        initData();
        initListeners();
    }

    @OnClick(R.id.llBack)
    public void onViewClicked() {
        finish();
    }

    /**
     * 刷新
     */
    private void reload() {
        // Hiding the empty view and clearing the rows before the request makes the old filter's
        // rows vanish at once, and page 1 always starts from an empty list.
        setEmptyViewVisible(false);
        pageNumber = 1;
        results.clear();
        adapter.notifyDataSetChanged();
        loadPage();
    }

    @Override
    protected void initListeners() {
        rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The selected id decides the filter: rb0 means unchecked (0), any other id means
                // checked (1), and each change reloads from page 1.
                if (checkedId == rb0.getId()) {//未核查
                    isVerify = 0;
                    rb0.setChecked(true);
                    rb1.setChecked(false);
                    reload();
                } else {//已核查
                    isVerify = 1;
                    rb0.setChecked(false);
                    rb1.setChecked(true);
                    reload();
                }
            }
        });

        lvWarning.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position counts one row ahead of results, so position 1 opens results.get(0).
                // The row's ID travels as the "guid" extra that WarningDetailActivity reads.
                startActivity(new Intent(mContext, WarningDetailActivity.class).putExtra("guid",results.get(position-1).getID()));
            }
        });
    }

}
