/*
 * Shows a paged list of volunteer records that the current user can audit, filtered by approval
 * state through three tabs. A tab click sets approveState, recolors the tabs and calls refresh,
 * which resets paging and calls loadList. loadList posts the state and page number, then appends
 * each returned page to the results list that the adapter shares. Adapter row actions open a
 * confirm dialog, and confirming calls verifyApproval. A successful verification reloads from the
 * first page. A row tap opens the detail screen, and an OK result from it also triggers a reload.
 */
package com.obbetec.activity.sjyy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.adapter.SJYYAuditListAdapter;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.PageBean;
import com.obbetec.bean.sjyy.SJYYAuditListBean;
import com.obbetec.callback.IntCallback;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.ToastUtil;
import com.obbetec.fragment.dialog.SJYYAuditConfirmDialogFragment;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SJYYAuditListActivity extends BaseActivity {


    @Bind(R.id.tv_pass)
    TextView tvPass;
    @Bind(R.id.tv_check_pending)
    TextView tvCheckPending;
    @Bind(R.id.tv_refuse)
    TextView tvRefuse;
    @Bind(R.id.mPullRefreshListView)
    PullToRefreshListView mPullRefreshListView;
    /**
     * The adapter is given this same list instance, so changing it and calling
     * notifyDataSetChanged updates the rows on screen.
     */
    private List<SJYYAuditListBean.ResultsBean> results = new ArrayList<>();
    /**
     * Holds the next page to request, not the last page received; it starts at 1 and advances only
     * after a successful response.
     */
    private int pageNumber = 1;
    private Context context;
    private ListView listView;
    private SJYYAuditListAdapter adapter;

    /**
     * Each request asks for 10 rows of the current approveState. For example, after refresh
     * pageNumber is 1; a successful reply appends rows 1–10 and sets pageNumber to 2, so the next
     * pull-up fetches rows 11–20. On a non-zero status or a network error pageNumber stays put, so
     * the next attempt asks for the same page again.
     */
    private void loadList() {
        showLoading();
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(userManager.getSession().getKey());
            headerBean.setVersion(AppUtils.getVersionCode(context) + "");
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            PageBean pageBean = new PageBean();
            pageBean.setRows(10);
            pageBean.setPageNumber(pageNumber);
            Map<String, Object> params = new HashMap<>();
            params.put("Page", pageBean);
            params.put("Name", "");
            params.put("Header", headerBean);
            params.put("Status", approveState);

            // The map is turned into a JSON string by Gson and then reparsed into a JSONObject for
            // the request body; a JSONException from that parse is caught below.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(params));
            GsonPostRequest<SJYYAuditListBean> gsonPostRequest = new GsonPostRequest<SJYYAuditListBean>("http://service.example:8001/Api/V3/YiYongUser/GetYiYongByPoliceId",
                    SJYYAuditListBean.class,
                    jsonObject,
                    new Response.Listener<SJYYAuditListBean>() {
                        @Override
                        public void onResponse(SJYYAuditListBean response) {
                            // The refresh indicator is ended on success, failure and error status
                            // alike, so a pull gesture never stays stuck in its refreshing state.
                            mPullRefreshListView.onRefreshComplete();
                            dismissLoadingDialog();
                            if (response.getStatus() == 0) {
                                // The first page replaces whatever the list holds instead of being
                                // appended to it.
                                if (pageNumber == 1) {
                                    results.clear();
                                }
                                results.addAll(response.getResults());
                                adapter.notifyDataSetChanged();
                                pageNumber++;
                            } else {
                                showToastOnUiThread("" + response.getMsg());
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mPullRefreshListView.onRefreshComplete();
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

    /**
     * The list is cleared and redrawn before the request goes out, so rows from the previous tab
     * or state do not show while page 1 loads.
     */
    private void refresh() {
        pageNumber = 1;
        results.clear();
        adapter.notifyDataSetChanged();
        loadList();
    }

    /**
     * listView must already be set by initPullToRefresh before this runs, since the adapter is
     * attached to it here.
     */
    protected void initData() {
        showBackButton();
        setSubtitle("盛京义勇");
        // The adapter reports row actions by list position: onStateChanged asks to reject and
        // onCountChanged asks to pass. Each opens a new confirm dialog and keeps it in
        // confirmDialog so verifyApproval can close it on success.
        this.adapter = new SJYYAuditListAdapter(context, new IntCallback() {
            @Override
            public void onStateChanged(final int position) {
                confirmDialog = SJYYAuditConfirmDialogFragment.newInstance("是否驳回");
                confirmDialog.setConfirmCallback(new SJYYAuditConfirmDialogFragment.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // The row is looked up by position when the user confirms, so the position
                        // still has to match the results list at that moment.
                        verifyApproval(results.get(position).getGuid(), AppConfig.RoleCodes.REFUSE);
                    }
                });
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                confirmDialog.show(transaction, "backConfirm");
            }

            @Override
            public void onCountChanged(final int position) {
                confirmDialog = SJYYAuditConfirmDialogFragment.newInstance("是否通过");
                confirmDialog.setConfirmCallback(new SJYYAuditConfirmDialogFragment.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        verifyApproval(results.get(position).getGuid(), AppConfig.RoleCodes.PASS);
                    }
                });
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                confirmDialog.show(transaction, "backConfirm");
            }
        }, results);
        listView.setAdapter(adapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is the request code used when opening the detail screen; only an OK result from it
        // reloads the list.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            refresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage(R.color.white);
        context = this;
        setContentView(R.layout.act_sjyy_audit_list);
        ButterKnife.bind(this);
        // Order matters: initPullToRefresh assigns listView, which initData and
        // initItemClickListener use. selectTab comes last because it needs the adapter and starts
        // the first load.
        initPullToRefresh();
        initData();
        initItemClickListener();
        selectTab(tvPass);
    }

    @OnClick({R.id.tv_pass, R.id.tv_check_pending, R.id.tv_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pass:
                // approveState is set before selectTab because selectTab hands it to the adapter,
                // and loadList sends it as the Status filter.
                approveState = AppConfig.RoleCodes.PASS;
                selectTab(tvPass);
                break;
            case R.id.tv_check_pending:
                approveState = AppConfig.RoleCodes.CHECK_PENDING;
                selectTab(tvCheckPending);
                break;
            case R.id.tv_refuse:
                approveState = AppConfig.RoleCodes.REFUSE;
                selectTab(tvRefuse);
                break;
        }
    }

    private void initPullToRefresh() {

        // BOTH enables pulling from the top and from the bottom; the listener below tells the two
        // apart.
        this.mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");// 刷新时
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");// 下来达到一定距离时，显示的提示
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");// 释放时

        this.mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull from the top reloads from page 1 and a pull from the bottom fetches
                // pageNumber. If neither end is showing, the refresh is completed at once so the
                // indicator does not hang.
                if (refreshView.isHeaderShown()) {
                    // pulled from the top: reload from the first page
                    refresh();
                } else if (refreshView.isFooterShown()) {
                    // pulled from the bottom: load the next page
                    loadList();
                } else {
                    mPullRefreshListView.onRefreshComplete();
                }
            }
        });
        // The inner ListView is kept so the adapter and item click listener can be attached to it
        // directly.
        this.listView = this.mPullRefreshListView.getRefreshableView();

    }

    protected void initItemClickListener() {
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // One is subtracted from position to index results, because the refreshable list
                // reports data rows starting at position 1. The selected record goes to the detail
                // screen under the extra key "bean", with request code 111 for the reload in
                // onActivityResult.
                startActivityForResult(new Intent(context, SJYYAuditDetailActivity.class).putExtra("bean", results.get(position - 1)), 111);
            }

        });
    }

    /**
     * All three tabs are reset to black before the chosen one is highlighted, so exactly one tab
     * shows the primary color.
     */
    private void selectTab(TextView textView) {
        tvPass.setTextColor(getResources().getColor(R.color.black));
        tvCheckPending.setTextColor(getResources().getColor(R.color.black));
        tvRefuse.setTextColor(getResources().getColor(R.color.black));
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        adapter.setStatus(approveState);
        refresh();
    }

    /**
     * The default matches the tab highlighted in onCreate, so the first load and the highlighted
     * tab agree.
     */
    private int approveState = AppConfig.RoleCodes.PASS;

    /**
     * Holds the most recently opened confirm dialog; it is replaced each time a row action opens a
     * new one.
     */
    SJYYAuditConfirmDialogFragment confirmDialog;

    /**
     * Sends the record's ID and the chosen state. A zero status shows the server message, closes
     * the dialog and reloads from page 1. A non-zero status or network error only shows a message,
     * and the dialog stays open.
     */
    private void verifyApproval(String id, int state) {
        showLoading();
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(userManager.getSession().getKey());
            headerBean.setVersion(AppUtils.getVersionCode(context) + "");
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<String, Object> params = new HashMap<>();
            params.put("BodyID", id);
            params.put("Header", headerBean);
            params.put("ApproveState", state);

            JSONObject jsonObject = new JSONObject(new Gson().toJson(params));
            GsonPostRequest<SJYYAuditListBean> gsonPostRequest = new GsonPostRequest<SJYYAuditListBean>("http://service.example:8001/Api/V3/ObbeTec/VerifySSYY",
                    SJYYAuditListBean.class,
                    jsonObject,
                    new Response.Listener<SJYYAuditListBean>() {
                        @Override
                        public void onResponse(SJYYAuditListBean response) {
                            dismissLoadingDialog();
                            if (response.getStatus() == 0) {
                                showToastOnUiThread(response.getMsg());
                                confirmDialog.dismiss();
                                refresh();
                            } else {
                                showToastOnUiThread("" + response.getMsg());
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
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

}
