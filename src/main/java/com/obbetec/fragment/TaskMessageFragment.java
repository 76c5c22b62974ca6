package com.obbetec.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.activity.MessageActivity;
import com.obbetec.activity.MessageDetailActivity;
import com.obbetec.activity.ReportDetailActivity;
import com.obbetec.activity.ReportListActivity;
import com.obbetec.adapter.TaskMessageAdapter;
import com.obbetec.api.AppConfig;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.ReadBean;
import com.obbetec.bean.TaskMessageBean;
import com.obbetec.bean.org.NewPageBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.StringUtils;
import com.obbetec.util.ToastUtil;
import com.obbetec.view.LoadMoreListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskMessageFragment extends BaseFragment implements LoadMoreListView.OnLoadMoreListener, AdapterView.OnItemClickListener {
    @Bind(R.id.lvMessage)
    LoadMoreListView lvMessage;
    private RequestManager requestManager;
    private TaskMessageAdapter adapter;
    private Gson gson = new Gson();
    private int pageNumber = 1;
    private Context context;
    private SharedPreferences preferences2;
    private String loginKey;
    private List<TaskMessageBean.ResultsBean> messages = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_message, container, false);
        ButterKnife.bind(this, v);
        context = getActivity();
        requestManager = RequestManager.getInstance(getContext());
        preferences2 = getActivity().getSharedPreferences("history", Context.MODE_PRIVATE);
        loginKey = preferences2.getString("key", "");
        setupAdapter();
        setupListeners();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void setupAdapter() {
        adapter = new TaskMessageAdapter(getActivity(), messages);
        lvMessage.setAdapter(adapter);
        loadMessages();
    }

    private void setupListeners() {
        lvMessage.setLoadMoreListen(this);
        lvMessage.setOnItemClickListener(this);
    }

    public void loadMessages() {
        showLoading();
        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(loginKey);
        headerBean.setVersion(AppUtils.getVersion(context) + "");
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
        NewPageBean page = new NewPageBean();
        page.setPageNumber(pageNumber);
        page.setRows(10);
        String url = AppConfig.buildApiUrl(loginKey, "Api/V3/Message/GetPoliceMsg");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", page);
        paramsMap.put("header", headerBean);
        paramsMap.put("UserId", loginKey);
        JSONObject params = null;
        try {
            params = new JSONObject(gson.toJson(paramsMap));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d(hideLoginKey(params.toString()));
        Response.Listener<TaskMessageBean> listener = new Response.Listener<TaskMessageBean>() {
            @Override
            public void onResponse(TaskMessageBean response) {
                if (lvMessage == null) {
                    return;
                }
                if (response.getStatus() == 0) {
                    if (response.getResults() != null) {
                        messages.addAll(response.getResults());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showMessage(getActivity(), "设置失败");
                }
                dismissLoadingDialog();
                lvMessage.loadComplete();
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (pageNumber > 1) {
                    pageNumber--;
                }
                dismissLoadingDialog();
                if (lvMessage == null) {
                    return;
                }
                lvMessage.loadComplete();
                showToast(getErrorMessage(error));
            }
        };
        GsonPostRequest<TaskMessageBean> request = new GsonPostRequest<>(url, TaskMessageBean.class, params, listener, errorListener);
        requestManager.addRequest(request);
    }

    @Override
    public void onLoadMore() {
        pageNumber++;
        loadMessages();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        markReadAndOpen(position);
    }

    private void markReadAndOpen(final int position) {
        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(loginKey);
        headerBean.setVersion(AppUtils.getVersion(context) + "");
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
        String url = AppConfig.buildApiUrl(loginKey, "Api/V3/Message/EidtPoliceMsgStatus");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("header", headerBean);
        paramsMap.put("BodyID", loginKey);
        paramsMap.put("MessageID", messages.get(position).getGuid() + "");
        JSONObject params = null;
        try {
            params = new JSONObject(gson.toJson(paramsMap));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d(hideLoginKey(params.toString()));
        Response.Listener<ReadBean> listener = new Response.Listener<ReadBean>() {
            @Override
            public void onResponse(ReadBean response) {
                if (response.getStatus() == 0) {
                    if (response.getResults() == 0) {
                        if (getActivity() == null) {
                            return;
                        }
                        ((MessageActivity) getActivity()).checkTaskMessages();
                        messages.get(position).setIsRead(true);
                        adapter.notifyDataSetChanged();
                        if (messages.get(position).getCCategoryID().equals("cc15f1ac-b04a-4470-a28a-c676a74e6ddd")) {
                            startActivity(new Intent(mContext, MessageDetailActivity.class)
                                    .putExtra("guid", messages.get(position).getGuid()));
                        } else if (messages.get(position).getCCategoryID().equals("e4fbcdc7-2179-4dbe-867a-32734289d3e4")) {
                            startActivity(new Intent(mContext, StringUtils.isEmpty(messages.get(position).getBodyID()) ? ReportListActivity.class : ReportDetailActivity.class)
                                    .putExtra("id", messages.get(position).getBodyID()));
                        }
                    }
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToast(getErrorMessage(error));
            }
        };
        GsonPostRequest<ReadBean> request = new GsonPostRequest<>(url, ReadBean.class, params, listener, errorListener);
        requestManager.addRequest(request);
    }

    // 日志中隐藏登录凭据
    private String hideLoginKey(String text) {
        if (loginKey == null || loginKey.isEmpty()) {
            return text;
        }
        return text.replace(loginKey, "***");
    }
}
