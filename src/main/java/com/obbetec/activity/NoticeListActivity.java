/*
 * Shows a paged list of notices from the server and opens either a notice's detail screen or the
 * publishing screen. onResume resets pageNumber to 1, clears messages and calls loadNotices, and
 * onLoadMore advances pageNumber and calls it again. Each successful response is converted into
 * TaskMessageBean.ResultsBean items and appended to messages, the list the adapter was built with.
 * A failed request steps pageNumber back so the next load-more retries the same page. onCreate
 * must bind views, read the login key and create the adapter before onResume first runs
 * loadNotices.
 */
package com.obbetec.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.adapter.TaskMessageAdapter;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.NoticeListBean;
import com.obbetec.bean.TaskMessageBean;
import com.obbetec.bean.org.NewPageBean;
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

/**
 * 类名称: 公告列表
 */

public class NoticeListActivity extends BaseActivity implements LoadMoreListView.OnLoadMoreListener,
        AdapterView.OnItemClickListener {

    /**
     * Set to this activity in onCreate before initData, because the adapter, toasts and intents
     * all use it.
     */
    private Context mContext;
    @Bind(R.id.lvMessage)
    LoadMoreListView lvMessage;
    @Bind(R.id.tv_titlebar_right)
    TextView tvTitleBarRight;

    private Gson gson = new Gson();

    /**
     * One-based page to request next: reset to 1 in onResume, raised by onLoadMore and lowered
     * again when a request fails.
     */
    private int pageNumber = 1;

    private SharedPreferences preferences;
    private String loginKey;
    private RequestManager requestManager;

    private TaskMessageAdapter adapter;

    /**
     * Items shown by the adapter: loadNotices appends to it, onResume clears it, and onItemClick
     * reads from it by position.
     */
    private List<TaskMessageBean.ResultsBean> messages = new ArrayList<>();

    /**
     * Queues one POST for pageNumber with 10 rows and appends the converted results on success;
     * both callbacks hide the loading dialog and end the list's loading state.
     */
    public void loadNotices(){
        showLoadingDialog();
        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(loginKey);
        headerBean.setVersion("" + AppUtils.getVersionName(context));
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());

        NewPageBean newPageBean = new NewPageBean();
        newPageBean.setPageNumber(pageNumber);
        newPageBean.setRows(10);

        String url = AppConfig.buildApiUrl(loginKey, "Api/V3/Gov_SqjwApp/GetPoliceMsgByCategory");
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("page", newPageBean);
        bodyMap.put("header", headerBean);
        // Fixed parent and child category ids are sent as given, and UserId carries the same login
        // key that goes into the header.
        bodyMap.put("PCategoryID", "C2F684F7-7CF6-45C8-A6E8-79A8B2BB3DA9");
        bodyMap.put("CCategoryID", "cc15f1ac-b04a-4470-a28a-c676a74e6ddd");
        bodyMap.put("UserId", loginKey);

        JSONObject bodyObject = null;
        try{
            bodyObject = new JSONObject(gson.toJson(bodyMap));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d(bodyObject.toString());
        GsonPostRequest<NoticeListBean> sqjwGetNoticeRequest = new GsonPostRequest<>(url, NoticeListBean.class, bodyObject, new Response.Listener<NoticeListBean>() {
            @Override
            public void onResponse(NoticeListBean response) {
                // Status 0 is success; a null results list adds nothing, but loading still ends
                // below.
                if (response.getStatus() == 0) {
                    if (response.getResults() != null){
                        List<TaskMessageBean.ResultsBean> list = new ArrayList<>();
                        for (NoticeListBean.ResultsBean bean : response.getResults()){
                            TaskMessageBean.ResultsBean resultsBean = new TaskMessageBean.ResultsBean();
                            resultsBean.setContents(bean.getContents());
                            resultsBean.setCreateTime(bean.getCreateTime());
                            resultsBean.setTitle(bean.getTitle());
                            // Only contents, time, title and guid are carried over, and every
                            // converted notice is marked read.
                            resultsBean.setIsRead(true);
                            resultsBean.setGuid(bean.getGuid());
                            list.add(resultsBean);
                        }
                        messages.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Any non-zero status shows a fixed failure toast and leaves messages
                    // unchanged.
                    ToastUtil.showMessage(mContext, "设置失败");

                }
                dismissLoadingDialog();
                lvMessage.finishLoading();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                dismissLoadingDialog();
                lvMessage.finishLoading();
                // Undoes the increment from onLoadMore: a failed page 3 leaves pageNumber at 2, so
                // the next scroll asks for page 3 again; page 1 is never lowered.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                showToastOnUiThread(getErrorMessage(volleyError));
            }
        });
        requestManager.addRequest(sqjwGetNoticeRequest);
    }

    protected void bindListeners() {
        lvMessage.setLoadMoreListen(this);
        lvMessage.setOnItemClickListener(this);
        tvTitleBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coming back from the publishing screen triggers onResume, which reloads from
                // page 1.
                startActivity(new Intent(mContext, IssueNoticeActivity.class));
            }
        });
    }

    protected void initData() {
        // The adapter is given the messages list, so later changes to it appear after
        // notifyDataSetChanged.
        adapter = new TaskMessageAdapter(mContext, messages);
        lvMessage.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);
        ButterKnife.bind(this);
        setSubtitle("公告");
        showMessage(R.color.white);
        showBackButton();
        tvTitleBarRight.setText("发布新公告");
        mContext = this;
        requestManager = RequestManager.getInstance(this);
        preferences = mContext.getSharedPreferences("history", Context.MODE_PRIVATE);
        // Empty string when no key is stored; it is then sent as is in the URL, header and body.
        loginKey = preferences.getString("key", "");
        initData();
        bindListeners();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes messages directly to choose the guid passed to the detail screen.
        startActivity(new Intent(mContext, MessageDetailActivity.class)
                .putExtra("guid",messages.get(i).getGuid()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume starts over at page 1, clearing old items first so a reload does not
        // duplicate them.
        pageNumber = 1;
        messages.clear();
        adapter.notifyDataSetChanged();
        loadNotices();
    }

    @Override
    public void onLoadMore() {
        // Advances before loading; the error callback in loadNotices reverses this if the request
        // fails.
        pageNumber++;
        loadNotices();
    }
}
