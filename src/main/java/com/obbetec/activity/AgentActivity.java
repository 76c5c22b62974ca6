/*
 * Shows a paged list of agents, requesting ten rows at a time sorted by ProcessingTime with Audit
 * "0". Each onResume restarts from page 1 with an empty list. Reaching the end of the
 * LoadMoreListView calls loadAgents for the next page, and tapping a row opens
 * AgentPersonalDetailsActivity with that agent's Id. agentList is shared with the adapter, so it
 * is changed in place and then followed by notifyDataSetChanged.
 */
package com.obbetec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.adapter.AgentListAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.AgentListBean;
import com.obbetec.bean.HeaderBean;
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

public class AgentActivity extends BaseActivity {
    @Bind(R.id.iv_titleBar_left)
    ImageView ivTitleBarBack;
    @Bind(R.id.lv_agent)
    LoadMoreListView lvAgent;
    /**
     * The next page to request, starting at 1. It advances only after a non-empty page, so an
     * empty or failed page is requested again on the next load-more.
     */
    private int pageIndex = 1;
    List<AgentListBean.ResultsBean> agentList = new ArrayList<>();
    private AgentListAdapter adapter;

    /**
     * The body is a map of header, Audit and page, turned into JSON by Gson and then into a
     * JSONObject. With 10 rows per page, page 3 covers rows 21 to 30.
     */
    private void loadAgents() {
        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(DbManager.getInstance().getSession().getKey());
        headerBean.setVersion("" + AppUtils.getAppVersion(context));
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
        NewPageBean pageBean = new NewPageBean();
        pageBean.setPageNumber(pageIndex);
        pageBean.setRows(10);
        pageBean.setSort("ProcessingTime");
        Map data = new HashMap();
        data.put("header", headerBean);
        data.put("Audit", "0");
        data.put("page", pageBean);
        JSONObject requestBody = null;
        try {
            String str = new Gson().toJson(data);
            requestBody = new JSONObject(str);
            Logger.d((Object) requestBody.toString());
            GsonPostRequest<AgentListBean> request = new GsonPostRequest<AgentListBean>(
                    "http://service.example:8001/Api/V3/ObbeTec/GetIntermediaryPage", AgentListBean.class, requestBody,
                    new Response.Listener<AgentListBean>() {
                        @Override
                        public void onResponse(AgentListBean response) {
                            // finishLoading runs on both success and error so the list can trigger
                            // load-more again.
                            lvAgent.finishLoading();
                            dismissLoadingDialog();
                            // Only status 0 is handled; any other status leaves the list and
                            // pageIndex unchanged and shows nothing.
                            if (response.getStatus() == 0) {
                                if (response.getResults().size() > 0) {
                                    agentList.addAll(response.getResults());
                                    adapter.notifyDataSetChanged();
                                    pageIndex++;
                                } else {
                                    // An empty page means there is no more data; pageIndex stays
                                    // the same.
                                    ToastUtil.showToast(context, "没有更多数据");
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    lvAgent.finishLoading();
                    showToastOnUiThread(getErrorMessage(error));
                    dismissLoadingDialog();
                }
            });
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected void bindListeners() {
        lvAgent.setLoadMoreListen(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadAgents();
            }
        });
        lvAgent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, AgentPersonalDetailsActivity.class);
                // The row position is used directly as an index into agentList.
                intent.putExtra("Id", agentList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * The adapter must exist before onResume calls notifyDataSetChanged on it.
     */
    protected void initData() {
        showBackButton();
        adapter = new AgentListAdapter(context, agentList);
        lvAgent.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent);
        // bind fills lvAgent and ivTitleBarBack, so it must run before initData and bindListeners.
        ButterKnife.bind(this);
        initData();
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageIndex = 1;
        agentList.clear();
        adapter.notifyDataSetChanged();
        loadAgents();
    }
}
