/*
 * Shows a searchable, paged staff list for the entity in the "id" extra. initData attaches an
 * adapter over staffList and loads page 1. Every edit of the search box resets to page 1 and
 * reloads, and scrolling to the end loads the next page. Each request posts the session header,
 * Guid, trimmed KeyWord and a 10-row page, and tags itself with a sequence number so only the
 * newest reply may change the list or the page counter.
 */
package com.obbetec.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.adapter.StaffListAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.StaffBean;
import com.obbetec.bean.org.NewPageBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.StatusBarUtil;
import com.obbetec.util.ToastUtil;
import com.obbetec.view.LoadMoreListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StaffListActivity extends BaseActivity {

    @Bind(R.id.edtStaffList)
    EditText edtStaffList;
    @Bind(R.id.lvStaffList)
    LoadMoreListView lvStaffList;
    private Context context;
    private StaffListAdapter adapter;
    private List<StaffBean.ResultsBean> staffList = new ArrayList<>();
    private String guid;
    /**
     * The page the next request asks for. Each request captures it as requestPage, so later
     * changes to this field don't alter how that reply is handled.
     */
    private int pageNumber = 1;
    /**
     * Bumped for each request, and a reply whose seq differs is stale. For example, after the
     * initial load (1), typing two letters sends 2 and 3, so a late reply for 2 is dropped.
     */
    private int requestSeq = 0;

    private void loadStaffList() {
        HeaderBean header = new HeaderBean();
        header.setLoginKey(DbManager.getInstance().getSession().getKey());
        header.setVersion(AppUtils.getVersionCode(context) + "");
        header.setClientVersion(ClientVersionUtil.getClientVersion());

        final int requestPage = pageNumber;
        final int seq = ++requestSeq;
        NewPageBean pageBean = new NewPageBean();
        pageBean.setPageNumber(requestPage);
        pageBean.setRows(10);

        Map<String, Object> map = new HashMap<>();
        map.put("Header", header);
        map.put("page", pageBean);

        map.put("Guid", guid);
        map.put("KeyWord", edtStaffList.getText().toString().trim());
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(map));
            Logger.d((Object) jsonObject.toString());

            GsonPostRequest<StaffBean> request = new GsonPostRequest<StaffBean>("http://server.example:8001/Api/V3/Gov_AppStats/GetPagesListPerson", StaffBean.class, jsonObject, new Response.Listener<StaffBean>() {
                @Override
                public void onResponse(StaffBean staffBean) {
                    // A stale reply returns before touching the list, the footer or the loading
                    // dialog.
                    if (seq != requestSeq) {
                        return;
                    }
                    lvStaffList.finishLoading();
                    dismissLoadingDialog();
                    if (staffBean.getStatus() == 0) {
                        // A first page replaces the list, as after a new keyword; later pages
                        // append to it.
                        if(requestPage==1){
                            staffList.clear();
                        }
                        if (staffBean.getResults().size() > 0) {
                            staffList.addAll(staffBean.getResults());
                        } else {
                            // An empty later page means the end was passed, so step back until
                            // pageNumber names the last page that had rows. For example, asking
                            // for page 3 and getting nothing sets it to 2.
                            if (requestPage > 1) {
                                pageNumber = requestPage - 1;
                            }
                            ToastUtil.showToast(context, "没有更多员工");
                        }
                        adapter.notifyDataSetChanged();
                    } else if (requestPage > 1) {
                        pageNumber = requestPage - 1;
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {

                    // The toast and the dialog dismissal run for every failed request, stale or
                    // not; only the newest one resets the footer and rolls back the page.
                    showToastOnUiThread(getErrorMessage(volleyError));
                    dismissLoadingDialog();
                    if (seq == requestSeq) {
                        lvStaffList.finishLoading();
                        if (requestPage > 1) {
                            pageNumber = requestPage - 1;
                        }
                    }
                }
            });

            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    protected void initData() {
        showBackButton();
        setSubtitle("员工信息");
        guid = getIntent().getStringExtra("id");
        adapter = new StaffListAdapter(context, staffList);
        lvStaffList.setAdapter(adapter);
        loadStaffList();

        // The watcher is added after the first load, so it fires only on later edits. Each edit
        // sends a new request, and the sequence check voids the earlier ones.
        edtStaffList.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                pageNumber = 1;
                loadStaffList();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_list);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(this,R.color.white,true,false);
        context = this;
        initData();
        initListener();
    }

    protected void initListener() {
        lvStaffList.setLoadMoreListen(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNumber++;
                loadStaffList();
            }
        });
    }
}
