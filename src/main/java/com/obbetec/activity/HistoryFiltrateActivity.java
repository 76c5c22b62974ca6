/*
 * Fetches one list of past work times, keyed by the current time and the session user, and shows
 * it in a list. onCreate reads the stored login key and attaches the adapter to resultList, then
 * calls initData, which sends a single POST. A successful response appends the results and
 * refreshes the list. A non-zero status or a request error shows a toast instead.
 */
package com.obbetec.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.adapter.WorkTimeGridAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.HistoryFiltrateBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DateUtil;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.LogUtil;
import com.obbetec.util.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryFiltrateActivity extends BaseActivity {
    @Bind(R.id.lv_history_filtrate)
    ListView lvHistoryFiltrate;
    private WorkTimeGridAdapter adapter;
    private List<HistoryFiltrateBean.ResultsBean> resultList = new ArrayList<>();
    /**
     * Preferences file named history; onCreate reads its key entry into loginKey.
     */
    private SharedPreferences prefs;
    /**
     * Login key sent in the request header; it is an empty string when the preferences hold no key
     * entry.
     */
    private String loginKey;
    private RequestManager requestManager;
    /**
     * Single Gson instance reused to serialise the request map.
     */
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_filtrate);
        ButterKnife.bind(this);
        requestManager = RequestManager.getInstance(this);
        prefs = getSharedPreferences("history", Context.MODE_PRIVATE);
        // Must run before initData, which puts loginKey into the header.
        loginKey = prefs.getString("key", "");
        adapter = new WorkTimeGridAdapter(context, resultList);
        // The adapter is attached before the request is sent, so the response can append to
        // resultList and notify it.
        lvHistoryFiltrate.setAdapter(adapter);
        initData();
        initListeners();
        setSubtitle("选择时间");
        showBackButton();
    }

    protected void initListeners() {

    }

    protected void initData() {
        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(loginKey);
        headerBean.setVersion("" + AppUtils.getVersionName(context));
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("header", headerBean);
        // Current moment as formatted by DateUtil.
        infoMap.put("WorkDateTime", DateUtil.formatNow(null));
        infoMap.put("UserInfoId",DbManager.getInstance().getSession().getGuid());
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(infoMap));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.logError(jsonObject.toString());
        GsonPostRequest<HistoryFiltrateBean> request = new GsonPostRequest<HistoryFiltrateBean>("http://policing.example:8001/Api/V3/Gov_SqjwApp/SqjwGetHistoryWorkTimeListByWeek", HistoryFiltrateBean.class,jsonObject,
                new Response.Listener<HistoryFiltrateBean>() {
                    @Override
                    public void onResponse(HistoryFiltrateBean response) {
                        LogUtil.logError(""+response.getMsg());
                        // Status 0 is success. For any other status the server's msg is shown;
                        // concatenating it with an empty string turns a null msg into the text
                        // null instead of failing.
                        if (response.getStatus() == 0) {
                            resultList.addAll(response.getResults());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showMessage(context, ""+response.getMsg());

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Errors only produce a toast from getErrorMessage; resultList is left as it was.
                showToastOnUiThread(getErrorMessage(volleyError));
            }
        });
        requestManager.addRequest(request);
    }

}
