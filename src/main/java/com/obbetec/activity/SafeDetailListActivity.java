/*
 * Shows a paged list of equipment for one entity, whose id arrives as the "id" extra. onCreate
 * binds the views, then initData reads the extras, attaches an adapter over the shared resultList
 * and loads page 1, and initListener hooks the list's load-more callback. Each load posts a JSON
 * body with the session header, Guid and a 10-row page to one of two endpoints chosen by
 * isMerchant. A successful reply appends its rows to resultList. pageNumber holds the page last
 * asked for and is stepped back when a request fails.
 */
package com.obbetec.activity;

import android.content.Context;
import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.adapter.SafeDetailListAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.SafeDetailBean;
import com.obbetec.bean.org.NewPageBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.ToastUtil;
import com.obbetec.view.LoadMoreListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SafeDetailListActivity extends BaseActivity {

    /**
     * Read once from the "isMerchant" extra; it selects both the endpoint and whether CompanyID is
     * sent.
     */
    private boolean isMerchant;
    private String guid;
    private String companyId;
    @Bind(R.id.lvSafeDetail)
    LoadMoreListView lvSafeDetail;
    private Context context;
    private List<SafeDetailBean.ResultsBean> resultList = new ArrayList<>();
    private SafeDetailListAdapter adapter;
    /**
     * One-based index of the last requested page; load-more increments it before loading, and the
     * error path decrements it.
     */
    private int pageNumber = 1;

    protected void initListener() {
        lvSafeDetail.setLoadMoreListen(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNumber++;
                loadDeviceList();
            }
        });
    }

    private void loadDeviceList() {
        showLoading();
        String url;
        if (isMerchant) {
            url = "http://server.example:8001/Api/V3/Gov_AppStats/GetPagesListStoreEquip";
        } else {
            url = "http://server.example:8001/Api/V3/Gov_AppStats/GetPagesListEquip";
        }

        HeaderBean header = new HeaderBean();
        header.setLoginKey(DbManager.getInstance().getSession().getKey());
        header.setVersion(AppUtils.getVersionCode(mContext) + "");
        header.setClientVersion(ClientVersionUtil.getClientVersion());

        NewPageBean page = new NewPageBean();
        page.setPageNumber(pageNumber);
        page.setRows(10);

        Map<String, Object> map = new HashMap<>();
        map.put("Header", header);
        map.put("Guid", guid);
        // Merchant requests omit CompanyID, matching initData, which reads that extra only when
        // isMerchant is false.
        if (!isMerchant) {
            map.put("CompanyID", companyId);
        }
        map.put("page", page);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d((Object) jsonObject.toString());

        GsonPostRequest<SafeDetailBean> request = new GsonPostRequest<SafeDetailBean>(url, SafeDetailBean.class, jsonObject, new Response.Listener<SafeDetailBean>() {
            @Override
            public void onResponse(SafeDetailBean safeDetailBean) {
                lvSafeDetail.finishLoading();
                // Only status 0 adds rows, and results are appended, never cleared, so page 2
                // follows page 1 in the same list the adapter reads.
                if (safeDetailBean.getStatus() == 0) {
                    resultList.addAll(safeDetailBean.getResults());
                    adapter.notifyDataSetChanged();
                }
                dismissLoadingDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                ToastUtil.showMessage(context, getErrorMessage(volleyError));
                lvSafeDetail.finishLoading();
                // Undoes the load-more increment so the next scroll asks for the same page again.
                // For example, a failed page 3 leaves pageNumber at 2; page 1 is never lowered.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                dismissLoadingDialog();
            }
        });

        RequestManager.getInstance(context).addRequest(request);
    }

    protected void initData() {
        setSubtitle("设备列表");
        showBackButton();
        showMessage(R.color.white);
        isMerchant = getIntent().getBooleanExtra("isMerchant", false);

        if (!isMerchant) {
            companyId = getIntent().getStringExtra("CompanyID");
        }

        guid = getIntent().getStringExtra("id");

        // The adapter keeps resultList itself, so later addAll calls only need
        // notifyDataSetChanged.
        adapter = new SafeDetailListAdapter(context, resultList);
        lvSafeDetail.setAdapter(adapter);

        loadDeviceList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_detail_list);
        // context is set before initData because the adapter, the toast and the request queue all
        // take it.
        context = this;
        ButterKnife.bind(this);
        initData();
        initListener();
    }
}
