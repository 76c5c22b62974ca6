/*
 * Shows the user's system messages as a paged list and marks a message read when it is tapped.
 * onCreateView binds the list and reads the login key. setupAdapter then attaches the adapter to
 * the shared messages list and loads the first page. Each load-more raises pageNumber and appends
 * the next ten rows, and a failed load steps the page number back. A tap sends the message's GUID
 * to the read-status endpoint. On success it flips the local read flag and asks the host
 * MessageActivity to recheck its system messages.
 */
package com.obbetec.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.obbetec.adapter.SysMessageAdapter;
import com.obbetec.api.AppConfig;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.ReadBean;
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
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SysMessageFragment extends BaseFragment
        implements LoadMoreListView.OnLoadMoreListener, AdapterView.OnItemClickListener {

    @Bind(R.id.lv_message)
    LoadMoreListView lvMessage;

    private SharedPreferences prefs;
    private Context context;
    /**
     * The one-based page that loadMessages requests. onLoadMore raises it, and a failed load
     * lowers it by one, never below 1.
     */
    private int pageNumber = 1;
    private Gson gson = new Gson();
    /**
     * Shared with the adapter, so new rows appear by appending here and calling
     * notifyDataSetChanged. Pages are only appended, never cleared.
     */
    private ArrayList<TaskMessageBean.ResultsBean> messages = new ArrayList<>();
    private SysMessageAdapter adapter;
    /**
     * Read once in onCreateView and sent as the login key, the BodyID and the PoliceId in the
     * requests.
     */
    private String loginKey;
    private MessageActivity messageActivity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sys_message, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        // This cast requires MessageActivity as the host, because markRead calls its
        // checkSysMessages.
        messageActivity = (MessageActivity) getActivity();
        // Assigns the request queue that both requests in this class are added to.
        preferences = RequestManager.getInstance(getContext());
        prefs = getActivity().getSharedPreferences("history", Context.MODE_PRIVATE);
        loginKey = prefs.getString("key", "");
        setupAdapter();
        bindListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void setupAdapter() {
        adapter = new SysMessageAdapter(getActivity(), messages);
        lvMessage.setAdapter(adapter);
        loadMessages();
    }

    private void bindListeners() {
        lvMessage.setLoadMoreListen(this);
        lvMessage.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        markRead(position);
    }

    private void markRead(final int position) {
        HeaderBean header = new HeaderBean();
        header.setLoginKey(loginKey);
        header.setVersion("" + AppUtils.getVersionCode(context));
        header.setClientVersion(ClientVersionUtil.getClientVersion());

        String url = AppConfig.buildApiUrl(loginKey, "Api/V3/Message/EidtPoliceSysMsgStatus");
        Map<String, Object> params = new HashMap<>();
        params.put("header", header);
        params.put("BodyID", loginKey);
        // The message is taken from messages at the clicked position. Its GUID is joined with an
        // empty string so it is sent as text.
        params.put("MessageID", messages.get(position).getGuid()+"");
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d(jsonObject.toString());
        GsonPostRequest<ReadBean> request = new GsonPostRequest<>(url, ReadBean.class, jsonObject,
                new Response.Listener<ReadBean>() {
                    @Override
                    public void onResponse(ReadBean response) {
                        // Both the status and the result value must be 0 for the message to count
                        // as read. Otherwise nothing changes and nothing is shown.
                        if (response.getStatus() == 0
                         && response.getResults() == 0) {
                            messageActivity.checkSysMessages();
                            messages.get(position).setIsRead(true);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToast(getErrorMessage(error));
            }
        });
        preferences.addRequest(request);
    }

    public void loadMessages() {
        showLoading();
        HeaderBean header = new HeaderBean();
        header.setLoginKey(loginKey);
        header.setVersion("" + AppUtils.getVersionCode(context));
        header.setClientVersion(ClientVersionUtil.getClientVersion());
        NewPageBean page = new NewPageBean();
        page.setPageNumber(pageNumber);
        page.setRows(10);
        String url = AppConfig.buildApiUrl(loginKey, "Api/V3/Message/GetPoliceSysMsg");
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("header", header);
        params.put("PoliceId", loginKey);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d(jsonObject.toString());
        GsonPostRequest<TaskMessageBean> request = new GsonPostRequest<>(url, TaskMessageBean.class, jsonObject,
                new Response.Listener<TaskMessageBean>() {
                    @Override
                    public void onResponse(TaskMessageBean response) {
                        // lvMessage is null once onDestroyView has unbound the views, so a late
                        // response is dropped here.
                        if (lvMessage == null) {
                            return;
                        }
                        if (response.getStatus() == 0) {
                            if (response.getResults() != null) {
                                // Results are appended after earlier pages. For example, once
                                // pages 1 and 2 succeed, the list holds up to 20 messages.
                                messages.addAll(response.getResults());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtil.showMessage(getActivity(), "设置失败");
                        }
                        // The loading dialog and the list's load-more state are reset after both
                        // success and a non-zero status.
                        dismissLoadingDialog();
                        lvMessage.finishLoading();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Stepping back keeps the next load-more on the same page. At page 3, onLoadMore
                // asks for page 4; if that fails, the number returns to 3 and the next load-more
                // asks for page 4 again.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                // The loading dialog is dismissed before the view check, so it closes even when
                // the views are already unbound.
                dismissLoadingDialog();
                if (lvMessage == null) {
                    return;
                }
                lvMessage.finishLoading();
                showToast(getErrorMessage(error));
            }
        });
        preferences.addRequest(request);
    }

    @Override
    public void onLoadMore() {
        pageNumber++;
        loadMessages();
    }
}
