/*
 * Lists the owners for the guid passed in the "id" extra, ten per page, with keyword search.
 * initData reads the guid, attaches the adapter, loads page 1 and then watches the search box;
 * each text change restarts at page 1, and the list's load-more callback asks for the next page.
 * Each request captures its page and keyword. A reply whose keyword no longer matches the search
 * text is dropped; a page 1 reply replaces the list, and later pages append to it.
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
import com.obbetec.adapter.OwnerListAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.OwnerBean;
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
import com.obbetec.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OwnerListActivity extends BaseActivity implements LoadMoreListView.OnLoadMoreListener {

    @Bind(R.id.edt_owner_list)
    EditText edtOwnerList;
    @Bind(R.id.lv_owner_list)
    LoadMoreListView lvOwnerList;
    private OwnerListAdapter adapter;
    private Context mContext;
    private int pageNumber = 1;
    private List<OwnerBean.ResultsBean> owners;
    /**
     * Read from the starting intent's "id" extra and sent as Guid on every request.
     */
    private String guid;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_list);
        // The views are bound before initData, which uses both the list and the search box.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, R.color.white, true, false);
        mContext = this;
        owners = new ArrayList<>();
        initData();
        setListeners();
    }

    protected void setListeners() {
        lvOwnerList.setLoadMoreListen(this);
    }

    protected void initData() {
        showBackButton();
        setSubtitle("业主信息");
        guid = getIntent().getStringExtra("id");
        adapter = new OwnerListAdapter(mContext, owners);
        lvOwnerList.setAdapter(adapter);
        // The first load runs before the text watcher is added, so it uses whatever text the box
        // holds at that moment.
        loadOwners();
        edtOwnerList.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                pageNumber = 1;
                loadOwners();
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });
    }

    private void loadOwners() {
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
        map.put("Guid", guid);
        // Snapshot of the page and keyword this request was built with. The callbacks compare
        // against these values, because pageNumber and the box may have changed by the time the
        // reply arrives.
        final int requestPage = pageNumber;
        final String keyWord = edtOwnerList.getText().toString().trim();
        map.put("KeyWord", keyWord);
        try {
            JSONObject object = new JSONObject(new Gson().toJson(map));
            Logger.d((Object) object.toString());
            GsonPostRequest<OwnerBean> request = new GsonPostRequest<>(
                    "http://service.example:8001/Api/V3/Gov_AppStats/GetPagesListHouse", OwnerBean.class,
                    object, new Response.Listener<OwnerBean>() {

                @Override
                public void onResponse(final OwnerBean ownerBean) {
                    lvOwnerList.finishLoading();
                    dismissLoadingDialog();
                    // Example: typing "a" and then "ab" sends two requests. If the "a" reply
                    // arrives afterwards, "a" no longer equals "ab" and the reply is ignored; the
                    // indicators above are stopped first, so even an ignored reply ends the
                    // loading.
                    if (!keyWord.equals(edtOwnerList.getText().toString().trim())) {
                        return;
                    }
                    if (ownerBean.getStatus() == 0) {
                        // Uses the captured page, so a page 1 reply clears the list even if
                        // pageNumber has since moved on.
                        if(requestPage==1){
                            owners.clear();
                        }
                        if (ownerBean.getResults().size() > 0) {
                            owners.addAll(ownerBean.getResults());
                        } else {
                            ToastUtil.showToast(mContext, "没有更多业主");
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(final VolleyError error) {
                    showToastOnUiThread(getErrorMessage(error));
                    dismissLoadingDialog();
                    lvOwnerList.finishLoading();
                    // A failed load-more rolls pageNumber back so the next onLoadMore asks for the
                    // same page again. For example, if page 3 fails, pageNumber goes from 3 to 2
                    // and the next scroll requests 3. The rollback happens only while pageNumber
                    // still equals the failed page, and never takes it below 1.
                    if (requestPage > 1 && pageNumber == requestPage) {
                        pageNumber--;
                    }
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


}
