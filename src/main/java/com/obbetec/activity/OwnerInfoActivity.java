/*
 * Lists property owners page by page, with keyword search and a category filter. Typing in the
 * search box, choosing a popup option or the adapter's data-changed callback each reset to page 1
 * and call loadOwners; reaching the end of the list raises pageNumber and calls it again.
 * loadOwners posts the session header, page, category and keyword. A sequence counter lets only
 * the newest reply change the list; page 1 replies replace the list and later pages append to it.
 */
package com.obbetec.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.adapter.OwnerInfoListAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.OwnerInfoBean;
import com.obbetec.bean.org.NewPageBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.ToastUtil;
import com.obbetec.view.LoadMoreListView;
import com.obbetec.view.OptionPopup;
import com.google.gson.Gson;
import com.obbetec.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OwnerInfoActivity extends BaseActivity implements LoadMoreListView.OnLoadMoreListener {

    @Bind(R.id.edt_owner_info_search)
    EditText edtOwnerInfoSearch;
    @Bind(R.id.lv_owner_info)
    LoadMoreListView lvOwnerInfo;
    @Bind(R.id.tv_owner_info_filtrate)
    TextView tvOwnerInfoFiltrate;
    private OwnerInfoListAdapter adapter;
    private Context mContext;
    /**
     * One-based page index sent to the server. It is reset to 1 on every new search or filter and
     * incremented by onLoadMore.
     */
    private int pageNumber = 1;
    private List<OwnerInfoBean.ResultsBean> owners;
    /**
     * Category chosen in the popup and sent as CategoryStr; it is null until the first choice.
     */
    private String category;
    /**
     * Incremented on each call to loadOwners. Each request keeps its own value, so a reply can
     * tell whether a newer request has been sent since.
     */
    private int requestSeq;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_info);
        mContext = this;
        setStatusBarColor(R.color.white);
        owners = new ArrayList<>();
        ButterKnife.bind(this);
        initData();
        setListeners();

    }

    protected void setListeners() {
        // When the adapter reports that its data changed, the list reloads from page 1.
        adapter.setListener(new OwnerInfoListAdapter.OnChangeListener() {
            @Override
            public void onDataChanged() {
                pageNumber = 1;
                loadOwners();
            }

        });
        lvOwnerInfo.setLoadMoreListen(this);

        edtOwnerInfoSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Every keystroke starts a new page 1 request. Replies to earlier requests still
                // in flight are dropped by the sequence check.
                pageNumber = 1;
                loadOwners();
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });
    }

    protected void initData() {
        adapter = new OwnerInfoListAdapter(mContext, owners);
        lvOwnerInfo.setAdapter(adapter);
        loadOwners();
    }

    private void loadOwners() {
        // Example: typing "a" and then "ab" sends requests 1 and 2. If reply 1 arrives after
        // request 2 was sent, seq 1 differs from requestSeq 2, so reply 1 is dropped.
        final int seq = ++requestSeq;
        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(DbManager.getInstance().getSession().getKey());
        headerBean.setVersion(AppUtils.getVersionCode(mContext) + "");
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
        NewPageBean pageBean = new NewPageBean();
        pageBean.setPageNumber(pageNumber);
        pageBean.setRows(10);
        Map<String, Object> map = new HashMap<>();
        map.put("Header", headerBean);
        map.put("page", pageBean);
        map.put("CategoryStr", category);
        map.put("KeyWord", edtOwnerInfoSearch.getText().toString().trim());
        try {
            JSONObject object = new JSONObject(new Gson().toJson(map));
            Logger.d((Object) object.toString());
            GsonPostRequest<OwnerInfoBean> request = new GsonPostRequest<>(
                    "http://service.example:8001/Api/V3/Gov_SqjwApp/SqjwGetOwners", OwnerInfoBean.class,
                    object, new Response.Listener<OwnerInfoBean>() {

                @Override
                public void onResponse(final OwnerInfoBean ownerInfoBean) {
                    // The indicators are stopped before the staleness check, so any reply, even
                    // one that is dropped, ends the load-more footer and the dialog.
                    lvOwnerInfo.finishLoading();
                    dismissLoadingDialog();
                    if (seq != requestSeq) {
                        return;
                    }
                    if (ownerInfoBean.getStatus() == 0) {
                        // pageNumber is read when the reply arrives. Only the newest request
                        // passes the check above, and every change to pageNumber is followed by a
                        // new request, so pageNumber equals this reply's page.
                        if (pageNumber == 1) {
                            owners.clear();
                        }
                        if (ownerInfoBean.getResults().size() > 0) {
                            owners.addAll(ownerInfoBean.getResults());
                        } else {
                            // An empty page adds nothing and shows a toast saying there are no
                            // more owners. On page 1 the list has already been cleared, so it ends
                            // up empty.
                            ToastUtil.showToast(mContext, "没有更多业主");
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(final VolleyError error) {
                    lvOwnerInfo.finishLoading();
                    showToastOnUiThread(getErrorMessage(error));
                    dismissLoadingDialog();
                }
            });

            RequestManager.getInstance(mContext).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMore() {
        pageNumber++;
        loadOwners();
    }

    @OnClick({R.id.bt_back, R.id.tv_owner_info_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_back:
                finish();
                break;
            case R.id.tv_owner_info_filtrate:
                // The popup is anchored to the view_split view. Picking an option stores it as the
                // category and reloads from page 1, keeping the current keyword.
                new OptionPopup(this, findViewById(R.id.view_split), new OptionPopup.OptionSelectListener() {
                    @Override
                    public void onOptionSelected(final String option) {
                        category=option;
                        pageNumber = 1;
                        loadOwners();
                    }
                });
                break;
        }
    }
}
