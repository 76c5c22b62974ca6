/*
 * Shows a horizontal row of business statistics fetched from a server, and routes taps on six
 * entries to activities or a toast. onCreateView binds the views and immediately calls
 * loadBusinessData, which builds a JSON POST body from the stored jurisdiction and session and
 * queues it through RequestManager. On a successful reply, that callback fills dataList and
 * attaches a new BusinessDataAdapter. The bound fields are nulled in onDestroyView, so the
 * asynchronous reply checks the RecyclerView before touching it.
 */
package com.obbetec.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.activity.CommunityManagementActivity;
import com.obbetec.activity.TakePhotoHomeActivity;
import com.obbetec.adapter.BusinessDataAdapter;
import com.obbetec.bean.BusinessDataBean;
import com.obbetec.bean.BusinessTitleResultBean;
import com.obbetec.bean.HeaderBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.LevelUtils;
import com.obbetec.util.LogUtil;
import com.obbetec.util.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessFragment extends Fragment {
    @Bind(R.id.rv_business_data)
    RecyclerView rvBusinessData;
    @Bind(R.id.tv_business_photo)
    TextView tvBusinessPhoto;
    @Bind(R.id.tv_business_manage)
    TextView tvBusinessManage;
    @Bind(R.id.tv_business_info)
    TextView tvBusinessInfo;
    @Bind(R.id.ll_business_part1)
    LinearLayout llBusinessPart1;
    @Bind(R.id.ll_business_part2)
    LinearLayout llBusinessPart2;
    @Bind(R.id.ll_business_part3)
    LinearLayout llBusinessPart3;
    /**
     * Set from getActivity() in onCreateView and used for intents, toasts, the layout manager and
     * the adapter, so it is null before the view is created.
     */
    private Context context;
    /**
     * Filled only inside a successful response: with a supported jurisdiction level it gets eight
     * entries, otherwise six, because the station and street counts are skipped.
     */
    private List<BusinessDataBean> dataList = new ArrayList<>();
    private BusinessDataAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business, container, false);
        context = getActivity();
        // Must run before loadBusinessData, which dereferences rvBusinessData straight away.
        ButterKnife.bind(this, view);
        loadBusinessData();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field; a reply that arrives after this sees rvBusinessData as null and
        // returns early.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_business_photo, R.id.tv_business_manage, R.id.tv_business_info, R.id.ll_business_part1, R.id.ll_business_part2, R.id.ll_business_part3})
    public void onViewClicked(View view) {
        // Dispatches on view id: the photo entry and the first two part layouts open activities,
        // and the other three show the same fixed toast text.
        switch (view.getId()) {
            case R.id.tv_business_photo:
                Intent photoIntent = new Intent(context, TakePhotoHomeActivity.class);
                startActivity(photoIntent);
                break;
            case R.id.tv_business_manage:
                ToastUtil.showToast(context, "此功能暂未开放，敬请期待！");
                break;
            case R.id.tv_business_info:
                ToastUtil.showToast(context, "此功能暂未开放，敬请期待！");
                break;
            case R.id.ll_business_part1:
                Intent communityIntent = new Intent(getActivity(), CommunityManagementActivity.class);
                // part1 passes type 2 and part2 passes type 1 to the same activity; that number is
                // the only difference between the two entries.
                communityIntent.putExtra("type", 2);
                startActivity(communityIntent);
                break;
            case R.id.ll_business_part2:
                startActivity(new Intent(getActivity(), CommunityManagementActivity.class).putExtra("type", 1));
                break;
            case R.id.ll_business_part3:
                ToastUtil.showToast(context, "此功能暂未开放，敬请期待！");
                break;
        }
    }

    private void loadBusinessData() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBusinessData.setLayoutManager(manager);

        Map<String, Object> params = new HashMap<>();
        // The request body is a map: "Guid" carries the jurisdiction's body ID, and "header"
        // carries the login key, the app version code as a string and the client version.
        params.put("Guid", DbManager.getInstance().getJurisdiction().getBodyID());

        HeaderBean header = new HeaderBean();
        header.setLoginKey(DbManager.getInstance().getSession().getKey());
        header.setVersion(AppUtils.getVersionCode(context) + "");
        header.setClientVersion(ClientVersionUtil.getClientVersion());
        params.put("header", header);

        JSONObject jsonObject = null;
        try {
            // The round trip through Gson expands HeaderBean into nested JSON fields, because
            // GsonPostRequest takes its body as a JSONObject.
            jsonObject = new JSONObject(new Gson().toJson(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.logError(jsonObject.toString());

        //服务器
        GsonPostRequest<BusinessTitleResultBean> request = new GsonPostRequest<>(
                "http://server.example:8001/Api/V3/Gov_AppStats/GetTitleList", BusinessTitleResultBean.class, jsonObject, new Response.Listener<BusinessTitleResultBean>() {

            @Override
            public void onResponse(BusinessTitleResultBean response) {
                LogUtil.logError(response.getMsg() + "");
                // The reply is asynchronous; if the view was destroyed in the meantime, unbind has
                // nulled this field and the data is discarded.
                if (rvBusinessData == null) {
                    return;
                }
                // Only status 0 fills the list; any other status leaves the RecyclerView without
                // an adapter.
                if (response.getStatus() == 0) {
                    dataList.add(new BusinessDataBean(response.getResults().getParkCount(), R.mipmap.wyxq, "物业小区"));
                    dataList.add(new BusinessDataBean(response.getResults().getHouseCount(), R.mipmap.zh, "住户"));
                    dataList.add(new BusinessDataBean(response.getResults().getStoreCount(), R.mipmap.zbsh, "周边商户"));
                    dataList.add(new BusinessDataBean(response.getResults().getFwqyryCount(), R.mipmap.fwqyry, "服务企业人员"));
                    dataList.add(new BusinessDataBean(response.getResults().getWyCount(), R.mipmap.wyry, "物业人员"));
                    // Example: at a supported level the row holds park, house, store,
                    // getFwqyryCount, property staff, station, street and equipment counts (8
                    // items); at other levels the station and street items are left out.
                    if (LevelUtils.isSupportedLevel(DbManager.getInstance().getJurisdiction().getGuid())) {
                        dataList.add(new BusinessDataBean(response.getResults().getObbeTecCount(), R.mipmap.shqywsg, "社区警务室"));
                        dataList.add(new BusinessDataBean(response.getResults().getStreetCount(), R.mipmap.jd, "街道"));
                    }
                    dataList.add(new BusinessDataBean(response.getResults().getEquipCount(), R.mipmap.aqsb, "安防设备"));

                    adapter = new BusinessDataAdapter(dataList, context);
                    rvBusinessData.setAdapter(adapter);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

        // Queues the request; onResponse runs later, after onCreateView has already returned the
        // view.
        RequestManager.getInstance(context).addRequest(request);
    }
}
