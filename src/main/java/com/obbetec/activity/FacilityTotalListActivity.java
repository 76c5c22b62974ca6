/*
 * Shows a paged list of records fetched by POST, five rows per request. initData attaches the
 * adapter over resultList and requests page 1, and the load-more listener from initListeners
 * raises page and requests the next one. A successful response appends its results to resultList
 * and refreshes the adapter. Any failure steps page back so the same page is requested again.
 */
package com.obbetec.activity;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.adapter.FacilityTotalAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.FacilityTotalBean;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.org.NewPageBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.view.LoadMoreListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FacilityTotalListActivity extends BaseActivity {
@Bind(R.id.lv_facility_total)
    LoadMoreListView lvFacilityTotal;
    private FacilityTotalAdapter adapter;
    /**
     * Backing list handed to the adapter in initData; responses only append to it and never clear
     * it.
     */
    private List<FacilityTotalBean.ResultsBean> resultList=new ArrayList<>();
    /**
     * Number of the page most recently requested, starting at 1; onLoadMore raises it before the
     * request and the error path lowers it.
     */
    private int page=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facility_totallist);
        ButterKnife.bind(this);
        initData();
        initListeners();
    }

    /**
     * Builds the body from the session's login key and guid, the app and client versions and the
     * current page, serialises it with Gson into a JSONObject and queues a POST. If the JSON
     * cannot be parsed, the exception is printed and nothing is sent.
     */
    private void loadFacilities(){
        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(dbManager.getSession().getKey());
        headerBean.setVersion("" + AppUtils.getVersionName(context));
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());

        NewPageBean pageBean = new NewPageBean();
        pageBean.setPageNumber(page);
        pageBean.setRows(5);

        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("Header", headerBean);
        infoMap.put("Guid",DbManager.getInstance().getSession().getGuid());
        infoMap.put("page",pageBean);
        try {
            JSONObject jsonObject = new JSONObject(new Gson().toJson(infoMap));
            Logger.d((Object) jsonObject.toString());
            GsonPostRequest<FacilityTotalBean> request = new GsonPostRequest<>("http://policing.example:8001/Api/V3/GovEquipment/GetList_SecurityEquipment", FacilityTotalBean.class, jsonObject, new Response.Listener<FacilityTotalBean>() {
                @Override
                public void onResponse(FacilityTotalBean response) {
                    lvFacilityTotal.finishLoading();
                    dismissLoadingDialog();
                    // Only status 0 counts as success; any other status leaves the list unchanged
                    // and shows no message.
                    if (response.getStatus() == 0) {
                       if(response.getResults().size()>0){
                           resultList.addAll(response.getResults());
                           adapter.notifyDataSetChanged();
                       }
                        adapter.notifyDataSetChanged();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    showToastOnUiThread(getErrorMessage(volleyError));
                    dismissLoadingDialog();
                    lvFacilityTotal.finishLoading();
                    // Undoes the increment from onLoadMore: when page 3 fails, page goes back to
                    // 2, so the next load-more asks for page 3 again.
                    page--;
                }
            });
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected void initListeners() {

        lvFacilityTotal.setLoadMoreListen(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                loadFacilities();
            }
        });
    }

    protected void initData() {
        initHeader("安防设施");
        // The adapter must exist before loadFacilities runs, because the response callback appends
        // to resultList and notifies this adapter.
        adapter=new FacilityTotalAdapter(context,resultList);
        lvFacilityTotal.setAdapter(adapter);
        loadFacilities();
    }
}
