/*
 * Shows the cities from the organization tree as a grid of selectable items and returns them with
 * their select flags when the screen closes. onCreate binds the views and attaches an adapter over
 * the shared cityModels list. It then either shows a list passed in through the "list" extra or
 * fetches the organization tree and fills the list from it. A select-all toggle flips every item's
 * flag, and finish() returns every item, selected or not.
 */
package com.obbetec.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;

import com.android.volley.VolleyError;
import com.obbetec.adapter.IssueNoticeFiltrateCityAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.org.OrgParkBean;
import com.obbetec.bean.org.OrgParkResultsResultsBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.LogUtil;
import com.obbetec.util.ToastUtil;
import com.obbetec.sort.SortModel;
import com.google.gson.Gson;
import com.obbetec.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布通告的筛选界面（网格列表）
 */
public class IssueNoticeFiltrateCityActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate. These fields cannot be private because the view
     * binder assigns them directly.
     */
    @Bind(R.id.gv_issue_notice_filtrate_city)
    GridView gvIssueNoticeFiltrateCity;
    @Bind(R.id.tv_right)
    TextView tv_right;
    private Context mContext;
    private IssueNoticeFiltrateCityAdapter adapter;
    /**
     * Only the select-all button flips this. It is not recomputed from the items' own flags.
     */
    private boolean allSelected = false;
    private List<OrgParkBean> orgTree = new ArrayList<>();
    /**
     * The adapter, the select-all toggle and finish() all share this one list.
     */
    private List<SortModel> cityModels = new ArrayList<>();

    /**
     * Sends a request whose body is only the session header. On success, the list is filled from
     * the tree's third level.
     */
    private void loadCities() {
        showLoadingWithMessage("加载中...");
        HeaderBean header = new HeaderBean();
        header.setLoginKey(DbManager.getInstance().getSession().getKey());// 传递key
        header.setVersion(AppUtils.getVersionCode(context) + "");
        header.setClientVersion(ClientVersionUtil.getClientVersion());

        Map<String, Object> map = new HashMap<>();
        map.put("Header", header);

        //把map集合转换成json对象
        JSONObject jsonObject = null;
        try {
            Gson gson = new Gson();
            jsonObject = new JSONObject(gson.toJson(map));
        } catch (JSONException e) {

            e.printStackTrace();
        }
        Logger.d(jsonObject.toString());
        //配置网络请求
        GsonPostRequest request = new GsonPostRequest<OrgParkResultsResultsBean>("http://server.example:8001/Api/V3/Gov_SqjwApp/SqjwGetTreeOrgAll", OrgParkResultsResultsBean.class, jsonObject, new com.android.volley.Response.Listener<OrgParkResultsResultsBean>() {
            @Override
            public void onResponse(OrgParkResultsResultsBean orgDataBean) {
                dismissLoadingDialog();
                // Only status 0 is treated as success. Any other status shows a failure toast and
                // leaves the grid empty.
                if (orgDataBean.getStatus() == 0) {
                    orgTree.clear();
                    orgTree.addAll(orgDataBean.getResults().getOrgTree());
                    // The items are the children of the root's first child. Only a name and levels
                    // are copied; no letter is set here.
                    for (int i = 0; i < orgTree.get(0).getChildren().get(0).getChildren().size(); i++) {
                        SortModel sortModel = new SortModel();
                        sortModel.setName(orgTree.get(0).getChildren().get(0).getChildren().get(i).getText());
                        sortModel.setLevels(orgTree.get(0).getChildren().get(0).getChildren().get(i).getLevels());
                        // The list is not cleared first. This method runs only when cityModels is
                        // empty.
                        cityModels.add(sortModel);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showMessage(mContext, "加载失败");
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtil.showMessage(mContext, getErrorMessage(error));
                dismissLoadingDialog();
            }
        });
        //将request加入队列
        RequestManager.getInstance(mContext).addRequest(request);
    }

    protected void bindSelectAll() {
        this.tv_right.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The first tap sets every flag to true. The next tap sets every flag to false.
                if (!allSelected) {
                    for (int i = 0; i < cityModels.size(); i++) {
                        cityModels.get(i).setSelect(true);
                    }
                    allSelected = true;
                    adapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < cityModels.size(); i++) {
                        cityModels.get(i).setSelect(false);
                    }
                    allSelected = false;
                    adapter.notifyDataSetChanged();
                }


            }
        });
    }

    @Override
    public void finish() {
        LogUtil.logError("finish");
        Intent intent1 = new Intent();
        // The whole list is returned, so the selection travels in each model's flag. The key
        // matches the one read in onCreate.
        intent1.putExtra("list", (Serializable) cityModels);
        setResult(RESULT_OK, intent1);
        super.finish();
    }

    protected void initData() {
        //加载信息
        loadCities();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_notice_filtrate);
        // Must run before the grid field is used below, because it fills the @Bind fields.
        ButterKnife.bind(this);
        showMessage(R.color.white);
        mContext = this;
        findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setSubtitle("筛选");
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_right.setText("全选");
        // The adapter wraps cityModels itself, so later additions appear after
        // notifyDataSetChanged.
        adapter = new IssueNoticeFiltrateCityAdapter(mContext, cityModels);
        gvIssueNoticeFiltrateCity.setAdapter(adapter);
        // A non-empty list passed in is shown with its select flags, and no request is made.
        if (getIntent().getSerializableExtra("list") != null) {
            cityModels.addAll((List<SortModel>) getIntent().getSerializableExtra("list"));
        }
        if (cityModels.size() == 0) {
            initData();
        } else {
            adapter.notifyDataSetChanged();
        }
        // Bound last, after tv_right has been looked up again by id.
        bindSelectAll();
    }
}
