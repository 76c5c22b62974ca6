/*
 * Shows a grid of equipment categories for the entity in the "id" extra and opens the detail list
 * for a tapped category. initData reads the id and calls loadParkList, which posts the session
 * header and Guid as JSON. A status 0 reply replaces resultList and installs a fresh adapter over
 * it. Tapping a cell starts SafeDetailListActivity with the same id and the cell's parent category
 * id as CompanyID.
 */
package com.obbetec.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.adapter.SafeListAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.SafeListBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SafeListActivity extends BaseActivity {

    @Bind(R.id.gvSafeList)
    GridView gvSafeList;
    private Context context;
    private SafeListAdapter adapter;
    private String guid;
    /**
     * Null until the first successful reply; no adapter exists before then, so the click handler
     * cannot index it early.
     */
    private List<SafeListBean.ResultsBean> resultList;

    private void loadParkList() {
        showLoading();

        HeaderBean header = new HeaderBean();
        header.setLoginKey(dbManager.getSession().getKey());
        header.setVersion(AppUtils.getVersionCode(mContext) + "");
        header.setClientVersion(ClientVersionUtil.getClientVersion());

        Map<String, Object> map = new HashMap<>();
        map.put("Header", header);
        map.put("Guid", guid);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Logger.d((Object) jsonObject.toString());

        GsonPostRequest<SafeListBean> request = new GsonPostRequest<SafeListBean>("http://server.example:8001/Api/V3/Gov_AppStats/GetEquipPark", SafeListBean.class, jsonObject, new Response.Listener<SafeListBean>() {
            @Override
            public void onResponse(SafeListBean safeListBean) {
                if (safeListBean.getStatus() == 0) {
                   // Each successful load swaps in a new list and a new adapter rather than
                   // updating the old ones.
                   resultList = safeListBean.getResults();
                   adapter = new SafeListAdapter(context,resultList);
                   gvSafeList.setAdapter(adapter);
                }
                dismissLoadingDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On failure the grid keeps whatever adapter it already had, possibly none.
                ToastUtil.showMessage(context,getErrorMessage(volleyError));
                dismissLoadingDialog();
            }
        });

        RequestManager.getInstance(context).addRequest(request);
    }

    protected void initListener() {
        gvSafeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context,SafeDetailListActivity.class);
                intent.putExtra("id",guid);
                // position indexes resultList directly because the adapter was built over that
                // same list. No isMerchant extra is sent, so the detail screen uses its
                // non-merchant endpoint and reads this CompanyID.
                intent.putExtra("CompanyID",resultList.get(position).getCategoryParentID());
                startActivity(intent);
            }
        });
    }

    protected void initData() {
        guid = getIntent().getStringExtra("id");
        showBackButton();
        setSubtitle("安防设备");
        // Loading starts before the click listener is attached, but the grid has no adapter until
        // the reply arrives.
        loadParkList();
        showMessage(R.color.white);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_list);
        ButterKnife.bind(this);
        // context must be set before initData, since loadParkList passes it to the request queue.
        context = this;
        initData();
        initListener();
    }

}
