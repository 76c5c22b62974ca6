/*
 * Shows a paged list of service companies for the current user and jurisdiction, ten per page, in
 * a pull-to-refresh list. refresh resets the page counter to 1, empties the companies list and
 * loads the first page. Pulling from the bottom loads the next page and appends it. companies is
 * the same list object given to the adapter, so it is only cleared and appended in place. Tapping
 * a row opens the detail screen for that company.
 */
package com.obbetec.activity.interview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.adapter.CompanyListAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.interview.CompanyListBean;
import com.obbetec.bean.org.NewPageBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.StatusBarUtil;
import com.obbetec.util.ToastUtil;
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

/*
 * 文件名: CompanyListActivity
 * 包名: com.obbetec.activity.interview
 * 描述: 服务企业列表
 */
public class CompanyListActivity extends BaseActivity {

    @Bind(R.id.lv_company)
    PullToRefreshListView lvCompany;
    private CompanyListAdapter companyAdapter;
    private List<CompanyListBean.ResultsBean> companies = new ArrayList<>();
    /**
     * Next page to request, counting from 1. It rises by one after each successful response, so
     * after two loads it is 3 and the list holds up to 20 companies.
     */
    private int pageNumber = 1;
    private Context mContext;
    protected void initListeners() {
        lvCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pull-to-refresh list puts its loading header at position 0 of the inner
                // list, so row positions are one ahead of indexes into companies.
                startActivity(new Intent(mContext, CompanyDetailActivity.class)
                        .putExtra("guid", companies.get(position - 1).getId())
                );
            }
        });
    }
    protected void initData() {
        mContext = this;
        StatusBarUtil.setColor(this, R.color.white, true);
        setSubtitle("服务企业");
        showBackButton();
        // initListView must run before refresh, because refresh notifies companyAdapter, which
        // initListView creates.
        initListView();
        refresh();
    }

    private void initListView() {
        // Mode BOTH enables pulling from the top and from the bottom; the listener below tells
        // which end was used.
        lvCompany.setMode(PullToRefreshBase.Mode.BOTH);
        lvCompany.getLoadingLayoutProxy().setRefreshingLabel("正在加载");// 刷新时
        lvCompany.getLoadingLayoutProxy().setPullLabel("准备加载");// 刚下拉时，
        lvCompany.getLoadingLayoutProxy().setPullLabel("准备加载");// 刚下拉时，
        lvCompany.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");// 下来达到一定距离时，显示的提示
        lvCompany.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                if(refreshView.isHeaderShown()){
                    refresh();
                }else if(refreshView.isFooterShown()){
                    loadCompanies();
                }else {
                    // Neither end is showing, so the refresh state is simply ended without a
                    // request.
                    lvCompany.onRefreshComplete();
                }
            }
        });
        // The adapter receives the companies list itself, so changes to it appear after
        // notifyDataSetChanged.
        companyAdapter = new CompanyListAdapter(mContext, companies);
        ((ListView)lvCompany.getRefreshableView()).setAdapter(companyAdapter);
    }

    private void loadCompanies(){
        showLoading();
        try {
            HeaderBean header = new HeaderBean();
            header.setLoginKey(dbManager.getSession().getKey());
            header.setVersion(AppUtils.getVersionCode(mContext) + "");
            header.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<String, Object> map = new HashMap<>();
            map.put("Header", header);
            // Next to the common Header, the body carries the user's guid, a page of pageNumber
            // with 10 rows, and the jurisdiction's body id.
            map.put("userId", dbManager.getSession().getGuid());
            NewPageBean pageBean = new NewPageBean();
            pageBean.setPageNumber(pageNumber);
            pageBean.setRows(10);
            map.put("page", pageBean);
            map.put("BodyID", dbManager.getJurisdiction().getBodyID());
            JSONObject jsonObject = new JSONObject(new Gson().toJson(map));
            GsonPostRequest<CompanyListBean> getRequest = new GsonPostRequest<CompanyListBean>
                    ("http://poi-api.example:8016/api/info_bigemap_poi/GetPolicePoiPages", CompanyListBean.class,
                            jsonObject, new Response.Listener<CompanyListBean>() {
                        @Override
                        public void onResponse(CompanyListBean s) {
                            // The empty view is shown only when the first page comes back empty;
                            // an empty later page just adds nothing.
                            if (pageNumber == 1 && s.getResults().size() == 0) {
                                setEmptyViewVisible(true);
                            }
                            lvCompany.onRefreshComplete();
                            companies.addAll(s.getResults());
                            companyAdapter.notifyDataSetChanged();
                            // The counter moves on even when the page was empty or shorter than 10
                            // rows.
                            pageNumber++;
                            dismissLoadingDialog();
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // On error pageNumber is kept, so the next pull from the bottom asks
                            // for the same page again.
                            lvCompany.onRefreshComplete();
                            ToastUtil.showMessage(mContext, getErrorMessage(volleyError));
                            dismissLoadingDialog();
                        }
                    });
            RequestManager.getInstance(mContext).addRequest(getRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(mContext, "数据异常");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_list);
        ButterKnife.bind(this);
        initData();
        initListeners();
    }

    private void refresh() {
        // Hides an earlier empty view before reloading. The clear and notify empty the visible
        // list at once, before the first page arrives.
        setEmptyViewVisible(false);
        pageNumber = 1;
        companies.clear();
        companyAdapter.notifyDataSetChanged();
        loadCompanies();
    }
}
