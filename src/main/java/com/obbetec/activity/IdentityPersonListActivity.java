/*
 * Shows a paged pull-to-refresh list of people. An integer "type" extra chooses the subtitle, the
 * endpoint URL, whether the district/station/room filter panel is used, and what tapping a row
 * does. Loading follows one path: reloadList resets the page counter and the shared people list,
 * then loadPersonList posts a Volley request and, on success, appends that page's results to the
 * same list the adapter reads. Filter picks, a name returned from search, a header pull and an OK
 * result from the detail screen all call reloadList, while a footer pull fetches the next page.
 * Tapping a row opens a detail screen for types 0 and 5 and offers a phone call for the other
 * types.
 */
package com.obbetec.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.manager.UserManager;
import com.obbetec.adapter.IdentityPersonAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.SecurityListBean;
import com.obbetec.bean.org.NewPageBean;
import com.obbetec.filtrate.OrgFilterPanel;
import com.obbetec.fragment.dialog.MakeCallConfirmDialogFragment;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.PhoneUtils;
import com.obbetec.util.StringUtils;
import com.obbetec.util.ToastUtil;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obbetec.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IdentityPersonListActivity extends BaseActivity {
    private Context context;
    @Bind(R.id.tv_incident_choose_district)
    TextView tvFiltrateDistrict;
    @Bind(R.id.ll_incident_choose_district)
    LinearLayout llFiltrateDistrict;
    @Bind(R.id.tv_incident_choose_station)
    TextView tvFiltrateStation;
    @Bind(R.id.ll_incident_choose_station)
    LinearLayout llFiltrateStation;
    @Bind(R.id.tv_incident_room)
    TextView tvFiltrateRoom;
    @Bind(R.id.ll_incident_room)
    LinearLayout llFiltrateRoom;
    @Bind(R.id.ll_filtrate)
    LinearLayout llFiltrate;
    @Bind(R.id.lv_identity)
    PullToRefreshListView lvIdentity;
    @Bind(R.id.iv_titleBar_right)
    ImageView ivSearch;
    /**
     * Category from the intent extra, read in initData. Types 0, 2 and 5 get the filter panel,
     * type 2 also drops station and room from requests, and types 0 and 5 make rows open the
     * detail screen.
     */
    private int type;
    /**
     * Next page number to request. reloadList sets it to 1 and each successful response adds one,
     * so after a reload the first footer pull asks for page 2.
     */
    private int pageIndex = 0;
    /**
     * Filter ids sent with every request. They stay empty until the filter panel reports a
     * selection.
     */
    private String districtId = "";
    private String policeStationId = "";
    private String roomId = "";
    /**
     * Endpoint for list requests, chosen by type. It stays null for types 1 and 4, which no branch
     * assigns.
     */
    private String url = null;
    /**
     * Backing list shared with the adapter. It is only changed in place, by clearing or appending,
     * so the adapter keeps reading the same list object.
     */
    private List<SecurityListBean.ResultsBean> people = new ArrayList<SecurityListBean.ResultsBean>();
    private IdentityPersonAdapter adapter;
    /**
     * Name filter from the search screen. It is null until a search returns, and it is passed back
     * to the search screen as that screen's default.
     */
    private String name;

    /**
     * 获取数据
     */
    private void loadPersonList() {
        // Shown before the request is built. Both Volley callbacks dismiss it.
        showLoading();
        try {
            HeaderBean header = new HeaderBean();
            header.setLoginKey(UserManager.getLoginInfo().getKey());//登录标识
            header.setVersion("" + AppUtils.getVersion(context));//版本
            header.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<String, Object> map = new HashMap<>();
            map.put("Header", header);
            NewPageBean page = new NewPageBean();
            // Requests the page held in pageIndex, with ten rows per page.
            page.setPageNumber(pageIndex);
            page.setRows(10);
            map.put("page", page);
            map.put("Name", name);
            map.put("BodyID", UserManager.getUserInfo().getBodyID());
            map.put("DistrictID", districtId);
            // Type 2 requests carry only the district id, so the station and room keys are left
            // out of the body.
            if (type != 2) {
                map.put("PoliceStationID", policeStationId);
                map.put("PoliceRoomID", roomId);
            }
            // The map is serialized with Gson and parsed back into a JSONObject for the request
            // body. A JSONException from that parse lands in the catch below, which only shows a
            // toast.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(map));
            GsonPostRequest<SecurityListBean> request = new GsonPostRequest<>(url, SecurityListBean.class, jsonObject, new Response.Listener<SecurityListBean>() {
                @Override
                public void onResponse(SecurityListBean response) {
                    // Ends the pull animation, whichever pull started the load.
                    lvIdentity.onRefreshComplete();
                    if (response.getStatus() == 0) {
                        // The empty view appears only when page 1 comes back empty. An empty later
                        // page leaves the list as it is.
                        if (pageIndex == 1 && response.getResults().size() == 0) {
                            setEmptyViewVisible(true);
                        }
                        people.addAll(response.getResults());
                        adapter.notifyDataSetChanged();
                        // Advanced only on a zero status, so a failed or rejected load asks for
                        // the same page again on the next footer pull.
                        pageIndex++;
                    } else {
                        ToastUtil.showMessage(context, "数据异常");
                    }
                    dismissLoadingDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    lvIdentity.onRefreshComplete();
                    ToastUtil.showMessage(context, getErrorMessage(error));
                    dismissLoadingDialog();
                }
            });
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    private void initUrlAndTitle() {
        String title = "";
        // Cases 1 and 4 set only a title and leave url unchanged.
        switch (type) {
            case 0:
                url = "http://server.example:8001/Api/V3/Info_Park/GetActualUserPages";
                title = "实有人口管理";
                break;
            case 1:
                title = "盛京义勇";
                break;
            case 2:
                url = "http://server.example:8001/Api/V3/YiYongUser/GetPropertySaveByPolicePage";
                title = "物业保安";
                break;
            case 3:
                url = "http://server.example:8001/Api/V3/Info_Park/GetnetWorkStructure";
                title = "网格员";
                break;
            case 4:
                title = "民警";
                break;
            case 5:
                url = "http://server.example:8001/Api/V3/ActualArchives/GetImportUserPages";
                title = "重点人员";
                break;
        }
        setSubtitle(title);
    }

    protected void initData() {
        // context is assigned here, so it must happen before initListView, which passes it to the
        // adapter.
        context = this;
        type = getIntent().getIntExtra("type", 0);
        ivSearch.setVisibility(View.VISIBLE);
        showMessage(R.color.white);
        showBackButton();
        initUrlAndTitle();
        // Must run before the type 3 branch, because reloadList notifies the adapter that
        // initListView creates.
        initListView();
        // Types 0, 2 and 5 wait for the filter panel to report ids before their first load. Type 3
        // loads at once, and the other types start no load here.
        switch (type) {
            case 0:
                url = "http://server.example:8001/Api/V3/Info_Park/GetActualUserPages";
                setupFiltrate();
                break;
            case 2:
                url = "http://server.example:8001/Api/V3/YiYongUser/GetPropertySaveByPolicePage";
                setupFiltrate();
                break;
            case 5:
                url = "http://server.example:8001/Api/V3/ActualArchives/GetImportUserPages";
                setupFiltrate();
                break;
            case 3:
                url = "http://server.example:8001/Api/V3/Info_Park/GetnetWorkStructure";
                reloadList();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_person_list);
        // Binding comes after setContentView so the views exist, and before initData, which uses
        // the bound fields.
        ButterKnife.bind(this);
        initData();
        setupListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1111 is the request code used for the search screen. Result code 167 carries the search
        // text in the "result" extra, which becomes the name filter for a fresh load.
        if (requestCode == 1111 && resultCode == 167) {
            if (data != null) {
                name = data.getStringExtra("result");
                reloadList();
            }
        } else if (requestCode == 1000 && resultCode == RESULT_OK) {
            reloadList();
        }
    }

    private void reloadList() {
        // Hides the empty view, resets to page 1 and clears the shared list. The adapter is
        // notified so the old rows disappear before the new first page arrives.
        setEmptyViewVisible(false);
        pageIndex = 1;
        people.clear();
        adapter.notifyDataSetChanged();
        loadPersonList();
    }

    private void setupFiltrate() {
        // The panel drives the three filter rows and their labels. Only its onIdsSelected and
        // onError callbacks act here.
        OrgFilterPanel panel = new OrgFilterPanel(this, llFiltrateDistrict, llFiltrateStation, llFiltrateRoom,
                tvFiltrateDistrict, tvFiltrateStation, tvFiltrateRoom, llFiltrate);
        panel.setOnFiltrateListener(new OrgFilterPanel.OrgFilterListener() {
            @Override
            public void onError(VolleyError error) {
                ToastUtil.showMessage(context, getErrorMessage(error));
            }

            @Override
            public void onSelectionChanged() {

            }

            @Override
            public void onIdsSelected(String districtId, String stationId, String roomId) {
                IdentityPersonListActivity.this.districtId = districtId;
                IdentityPersonListActivity.this.policeStationId = stationId;
                IdentityPersonListActivity.this.roomId = roomId;
                // For type 2 the station and room rows are hidden, matching the request, which
                // sends only the district id for that type.
                if (type == 2) {
                    llFiltrateStation.setVisibility(View.GONE);
                    llFiltrateRoom.setVisibility(View.GONE);
                }
                reloadList();
            }

            @Override
            public void onLevelsChanged(String levels) {

            }
        });
    }

    private void initListView() {
        // BOTH enables pulls at the top and the bottom. onRefresh tells the two apart by which
        // loading layout is shown.
        lvIdentity.setMode(PullToRefreshBase.Mode.BOTH);
        lvIdentity.getLoadingLayoutProxy().setRefreshingLabel("正在加载");
        lvIdentity.getLoadingLayoutProxy().setPullLabel("准备加载");
        lvIdentity.getLoadingLayoutProxy().setPullLabel("准备加载");
        lvIdentity.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");
        lvIdentity.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A header pull restarts from page 1. A footer pull appends the page held in
                // pageIndex, and any other case just ends the refresh.
                if (refreshView.isHeaderShown()) {
                    reloadList();
                } else if (refreshView.isFooterShown()) {
                    loadPersonList();
                } else {
                    lvIdentity.onRefreshComplete();
                }
            }
        });
        // The adapter receives the people list itself, so appending to that list and calling
        // notifyDataSetChanged updates the rows.
        adapter = new IdentityPersonAdapter(context, people, type);
        lvIdentity.getRefreshableView().setAdapter(adapter);
    }

    protected void setupListeners() {

        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens search with the current name and type, using request code 1111, which
                // onActivityResult checks.
                startActivityForResult(new Intent(context, SearchActivity.class).putExtra("default", name).putExtra("searchType", type), 1111);
            }
        });
        lvIdentity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The code treats position 1 as the first person because the refreshable list puts
                // its loading header in the first row. For example, a tap on the first person
                // gives position 1 and index 0.
                if (type == 0 || type == 5) {
                    startActivityForResult(new Intent(context, PersonDataActivity.class).putExtra("guid", people.get(position - 1).getGuid()), 1000);
                } else {
                    MakeCallConfirmDialogFragment fragment = MakeCallConfirmDialogFragment.newInstance(people.get(position - 1).getMobile());
                    fragment.setOnConfirmListener(new MakeCallConfirmDialogFragment.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The number is checked only after confirmation. An entry without a
                            // mobile number still shows the dialog and then shows a toast instead
                            // of dialing.
                            if (StringUtils.isEmpty(people.get(position - 1).getMobile())) {
                                showToastOnUiThread("该人员暂未登记电话");
                            } else {
                                PhoneUtils.callPhone(context, people.get(position - 1).getMobile());
                            }
                        }
                    });
                    // The dialog is shown through a fade transaction under the tag "call".
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    fragment.show(ft, "call");
                }
            }
        });
    }
}
