/*
 * Lists either residential compounds or shops near the device in a paged list that grows as the
 * user scrolls. The integer "type" extra picks which: 2 selects compounds and other values select
 * shops. The list, page number, keyword, distance and sort choice are fields shared by loadHouses
 * and the listeners that reset them. Every filter change clears houseList, sets pageNumber back to
 * 1 and reloads, while onLoadMore advances the page and appends. For shops, a sort popup is built
 * from a list the server returns. Tapping an item opens the shop or compound screen with its id
 * and name.
 */
package com.obbetec.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.adapter.HouseAdapter;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.CommunityManagementSortBean;
import com.obbetec.bean.HouseListBean;
import com.obbetec.bean.org.NewPageBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.LogUtil;
import com.obbetec.util.PrefsUtils;
import com.obbetec.util.ToastUtil;
import com.obbetec.view.LoadMoreListView;
import com.obbetec.view.PopDistance;
import com.obbetec.view.SortPopup;
import com.google.gson.Gson;
import com.obbetec.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 列表
 */
public class CommunityManagementActivity extends BaseActivity implements View.OnClickListener, LoadMoreListView.OnLoadMoreListener {

    /**
     * A single Gson instance serialises both request bodies.
     */
    private Gson gson = new Gson();
    /**
     * 1-based page number sent with each request. It is incremented before a load-more request and
     * moved back by rollBackPage when that request fails.
     */
    private int pageNumber = 1;

    @Bind(R.id.tv_house)
    TextView tvHouse;
    @Bind(R.id.lv_house)
    LoadMoreListView lvHouse;
    @Bind(R.id.ll_filtrate)
    LinearLayout llFiltrate;
    @Bind(R.id.ll_distance)
    LinearLayout llDistance;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.ll_zhi_neng)
    LinearLayout llZhiNeng;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.actionbar)
    RelativeLayout actionbar;
    @Bind(R.id.tv_sort)
    TextView tvSort;
    private PopDistance popDistance;
    /**
     * Radius sent as kilometre. It starts empty, and an empty selection from the distance popup is
     * shown on tvSort with the no-limit label.
     */
    private String distance = "";
    /**
     * Backing list shared with houseAdapter. It is changed in place so the adapter sees every
     * addAll and clear.
     */
    private List<HouseListBean.ResultsBean> houseList = new ArrayList<>();
    private HouseAdapter houseAdapter;
    private SharedPreferences sharedPreferences;
    private String loginKey;
    private RequestManager requestQueue;
    /**
     * Sort id sent as AIType. It stays empty until onSortSelected supplies one.
     */
    private String aiType = "";//智能排序
    /**
     * onCreate and loadHouses test this value for 2. The count label and item clicks test it for
     * 1. The default is -1 when the extra is missing.
     */
    private int type;//小区列表（2:小区列表 ,1:商业列表）
    private String requestUrl;
    @Bind(R.id.tv_zhi_neng)
    TextView tv_zhi_neng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_management);
        ButterKnife.bind(this);
        this.showMessage(R.color.white);
        this.requestQueue = RequestManager.getInstance(this);
        this.type = this.getIntent().getIntExtra("type", -1);
        // For compounds, the sort control only shows a toast. For shops, the popup is attached
        // once the category list arrives.
        if (this.type == 2) {
            tvHouse.setText("小区");
            llZhiNeng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.showToast(CommunityManagementActivity.this, "暂无排序");
                }
            });
        } else {
            tvHouse.setText("商户");
            // This request runs alongside the first loadHouses started below. Until its response
            // is handled, the sort control has no click listener.
            this.loadSortOptions();
        }

        this.initData();
        this.bindListeners();
    }

    /**
     * Fetches sort categories using a fixed Guid and inserts a catch-all entry at position 0. It
     * then hands the list to a SortPopup. Choosing an entry resets paging and reloads with that
     * entry's id as the sort key.
     */
    private void loadSortOptions() {
        this.showLoading();
        // The login key is read from the "history" preferences under "key", defaulting to empty.
        // It goes into the URL built by AppConfig.
        sharedPreferences = getSharedPreferences("history", Context.MODE_PRIVATE);
        this.loginKey = sharedPreferences.getString("key", "");
        String url = AppConfig.buildApiUrl(this.loginKey, "PageService/Category/format/LoginKey/GetListEntityAll");
        HashMap map = new HashMap();
        map.put("Guid", "3a646ae5-dfda-4516-81f8-1f281d6501ab");
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(this.gson.toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.logError(jsonObject.toString());
        GsonPostRequest request = new GsonPostRequest(url, CommunityManagementSortBean.class, jsonObject, new Response.Listener<CommunityManagementSortBean>() {
            public void onResponse(CommunityManagementSortBean bean) {
                CommunityManagementActivity.this.dismissLoadingDialog();
                CommunityManagementSortBean.ResultsBean resultsBean = new CommunityManagementSortBean.ResultsBean();
                resultsBean.setName("不限");
                resultsBean.setText("不限");
                resultsBean.setGuid("");
                // Inserted at index 0 so the catch-all entry is the popup's first choice.
                bean.getResults().add(0, resultsBean);

                final SortPopup sortPopup = new SortPopup(CommunityManagementActivity.this, bean.getResults(), new SortPopup.SortSelectListener() {
                    // Order matters here: the list is cleared and the page reset before loadHouses
                    // runs. The new results then start a fresh list instead of being appended
                    // after the old ones.
                    public void onSortSelected(String sortId, String sortName) {
                        CommunityManagementActivity.this.aiType = sortId;
                        CommunityManagementActivity.this.houseList.clear();
                        CommunityManagementActivity.this.pageNumber = 1;
                        CommunityManagementActivity.this.loadHouses();
                        CommunityManagementActivity.this.tv_zhi_neng.setText(sortName);
                    }
                });
                CommunityManagementActivity.this.llZhiNeng.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        sortPopup.showDropDown(R.id.ll_zhi_neng);
                    }
                });
            }
        }, new Response.ErrorListener() {
            // A failure only closes the dialog, so for shops the sort control stays without a
            // listener.
            public void onErrorResponse(VolleyError error) {
                CommunityManagementActivity.this.dismissLoadingDialog();
            }
        });
        CommunityManagementActivity.this.requestQueue.addRequest(request);
    }

    /**
     * Creates popDistance, which bindListeners needs later. It also gives the adapter the same
     * list object that loadHouses appends to.
     */
    protected void initData() {
        this.popDistance = new PopDistance(this);
        this.houseAdapter = new HouseAdapter(this.context, this.houseList);
        this.houseAdapter.setListType(this.type);
        this.lvHouse.setAdapter(this.houseAdapter);
        this.sharedPreferences = this.getSharedPreferences("history", Context.MODE_PRIVATE);
        this.loginKey = this.sharedPreferences.getString("key", "");
        this.loadHouses();
    }

    /**
     * Only the back arrow and the distance row act here. tvHouse is also registered but matches no
     * case.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.ll_distance:
                this.popDistance.showAtAnchor(R.id.ll_filtrate);
        }

    }

    /**
     * Requests one page of 10 items for the current filters and appends it to houseList. It
     * returns early, with a toast and no loading dialog, unless both the Latitude and Longitude
     * preferences are non-empty. The page number is copied to requestedPage when the request is
     * sent, so the callbacks roll back only the page this request asked for.
     */
    private void loadHouses() {
        if(PrefsUtils.getPreference(context,"Latitude","").equals("") || PrefsUtils.getPreference(context,"Longitude","").equals("")){
            ToastUtil.showMessage(context,"正在获取位置信息，请稍后再试");
            return;
        }
        this.showLoading();
        // Type 2 posts to the compound endpoint and every other type posts to the shop endpoint.
        if (this.type == 2){
            requestUrl = AppConfig.buildApiUrl(this.loginKey, "Api/V3/Gov_AppStats/GetPagesListPark");//小区
        }else{
            requestUrl = AppConfig.buildApiUrl(this.loginKey, "Api/V3/Gov_AppStats/GetPagesListShop");//商户
        }
        Map<String, Object> request = new HashMap<>();
        request.put("LocalPoint_Latitude", PrefsUtils.getPreference(this.context, "Latitude", ""));//纬度
        request.put("LocalPoint_Longitude", PrefsUtils.getPreference(this.context, "Longitude", ""));//经度

        // The keyword is trimmed, so a blank box sends an empty string.
        request.put("KeyWord", "" + this.etName.getText().toString().trim());//搜索关键词
        request.put("Guid", dbManager.getUserInfo().getBodyID());//当前用户Guid
        request.put("kilometre", this.distance);//搜索范围距离（单位：千米）
        request.put("AIType", this.aiType);//排序方式
        NewPageBean pageBean = new NewPageBean();
        pageBean.setPageNumber(this.pageNumber);
        final int requestedPage = this.pageNumber;
        pageBean.setRows(10);
        request.put("page", pageBean);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(this.gson.toJson(request));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.logError(jsonObject.toString());
        GsonPostRequest request1 = new GsonPostRequest(requestUrl, HouseListBean.class, jsonObject, new Response.Listener<HouseListBean>() {
            public void onResponse(HouseListBean response) {
                LogUtil.logError(response.getMsg() + "");
                // On status 0 the page is appended and the label shows the server total: for a
                // shop list with a total of 37, the label becomes the shop text followed by (37).
                // On any other status the page is rolled back and the server message is toasted.
                if (response.getStatus() == 0) {
                    CommunityManagementActivity.this.houseList.addAll(response.getResults());
                    CommunityManagementActivity.this.houseAdapter.notifyDataSetChanged();
                    if (CommunityManagementActivity.this.type == 1) {
                        CommunityManagementActivity.this.tvHouse.setText("商户(" + response.getPage().getTotal() + ")");
                    } else {
                        CommunityManagementActivity.this.tvHouse.setText("小区(" + response.getPage().getTotal() + ")");
                    }
                } else {
                    CommunityManagementActivity.this.rollBackPage(requestedPage);
                    ToastUtil.showMessage(CommunityManagementActivity.this.context, response.getMsg() + "");
                }

                // Both status branches end the list's loading state and close the dialog, as the
                // error path below also does.
                CommunityManagementActivity.this.lvHouse.finishLoading();
                CommunityManagementActivity.this.dismissLoadingDialog();
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                CommunityManagementActivity.this.dismissLoadingDialog();
                CommunityManagementActivity.this.lvHouse.finishLoading();
                // Uses the same requestedPage check as the failed-status branch.
                CommunityManagementActivity.this.rollBackPage(requestedPage);
                CommunityManagementActivity.this.showToastOnUiThread(CommunityManagementActivity.this.getErrorMessage(error));
            }
        });
        this.requestQueue.addRequest(request1);
    }

    /**
     * Attaches every listener. It must run after initData because popDistance is created there.
     */
    protected void bindListeners() {
        this.popDistance.setOnDistanceSelectListener(new PopDistance.DistanceSelectListener() {
            public void onSelect(String kil) {
                // An empty selection is labelled with the no-limit text. Any other value is shown
                // as it is.
                if (kil.equals("")) {
                    CommunityManagementActivity.this.tvSort.setText("不限");
                } else {
                    CommunityManagementActivity.this.tvSort.setText(kil);
                }
                CommunityManagementActivity.this.filtered = true;
                CommunityManagementActivity.this.distance = kil;
                // Uses the same order as the sort callback: clear the list, go to page 1, then
                // request.
                CommunityManagementActivity.this.houseList.clear();
                CommunityManagementActivity.this.pageNumber = 1;
                CommunityManagementActivity.this.loadHouses();
            }
        });
        this.tvHouse.setOnClickListener(this);
        this.lvHouse.setLoadMoreListen(this);
        this.llDistance.setOnClickListener(this);
        this.ivBack.setOnClickListener(this);
        // Opens MerchantActivity for type 1 and HouseActivity otherwise. It passes the item's Guid
        // as "id" and its name as "name", using the position directly as the index into houseList.
        this.lvHouse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (CommunityManagementActivity.this.type == 1) {
                    Intent intent = new Intent(CommunityManagementActivity.this.context, MerchantActivity.class);
                    intent.putExtra("id", ((HouseListBean.ResultsBean) CommunityManagementActivity.this.houseList.get(position)).getGuid());
                    intent.putExtra("name", ((HouseListBean.ResultsBean) CommunityManagementActivity.this.houseList.get(position)).getName());
                    CommunityManagementActivity.this.startActivity(intent);
                } else {
                    Intent intent = new Intent(CommunityManagementActivity.this.context, HouseActivity.class);
                    intent.putExtra("id", ((HouseListBean.ResultsBean) CommunityManagementActivity.this.houseList.get(position)).getGuid());
                    intent.putExtra("name", ((HouseListBean.ResultsBean) CommunityManagementActivity.this.houseList.get(position)).getName());
                    CommunityManagementActivity.this.startActivity(intent);
                }

            }
        });
        this.etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // 3 is EditorInfo.IME_ACTION_SEARCH. Only that action starts a fresh search and
                // returns true to consume the event. Other actions return false and get the
                // default handling.
                if (i == 3) {
                    CommunityManagementActivity.this.filtered = true;
                    CommunityManagementActivity.this.houseList.clear();
                    CommunityManagementActivity.this.pageNumber = 1;
                    CommunityManagementActivity.this.loadHouses();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }


    private boolean filtered = false;

    /**
     * Undoes a failed load-more. Only pages above 1 are rolled back, and only while pageNumber
     * still equals the page that failed. If page 3 fails while pageNumber is 3, it drops to 2 and
     * the next scroll asks for page 3 again. If a filter change has already reset pageNumber to 1,
     * nothing changes, and a failed page 1 stays at 1.
     */
    private void rollBackPage(int requestedPage) {
        if (requestedPage > 1 && this.pageNumber == requestedPage) {
            this.pageNumber--;
        }
    }

    @Override
    public void onLoadMore() {
        this.pageNumber++;
        this.loadHouses();
    }
}
