/*
 * Shows a paged list of parks from the park-page endpoint, ten rows per request. The request is
 * filtered by the district, police station and room ids chosen in an OrgFilterPanel, plus an
 * issafe flag when the intent's "type" extra is 1. pageNumber, parkList and the adapter are shared
 * state. Each successful response appends to parkList and advances pageNumber, and refreshList
 * resets both before reloading. Loading starts only from a pull gesture or a filter selection, and
 * tapping a row opens ParkDetailActivity with that park's id.
 */
package com.obbetec.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.manager.UserManager;
import com.obbetec.R;
import com.obbetec.filtrate.OrgFilterPanel;
import com.obbetec.adapter.ParkListAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.ParkListBean;
import com.obbetec.bean.org.NewPageBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.ToastUtil;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ParkListActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.lv_park)
    PullToRefreshListView lvPark;
    @Bind(R.id.tv_filtrate_district)
    TextView tvFiltrateDistrict;
    @Bind(R.id.ll_filtrate_district)
    LinearLayout llFiltrateDistrict;
    @Bind(R.id.tv_filtrate_station)
    TextView tvFiltrateStation;
    @Bind(R.id.ll_filtrate_station)
    LinearLayout llFiltrateStation;
    @Bind(R.id.tv_filtrate_room)
    TextView tvFiltrateRoom;
    @Bind(R.id.ll_filtrate_room)
    LinearLayout llFiltrateRoom;
    @Bind(R.id.rl_filtrate)
    RelativeLayout rlFiltrate;
    /**
     * 1-based page to request next; only a successful response advances it, so a failed page is
     * requested again on the next pull-up.
     */
    private int pageNumber = 1;
    /**
     * Rows handed to the adapter; every change here is followed by notifyDataSetChanged.
     */
    private List<ParkListBean.ResultsBean> parkList = new ArrayList<>();
    private Context context;
    private ParkListAdapter adapter;
    /**
     * Filter ids from OrgFilterPanel, null until the first selection arrives.
     */
    private String districtId;
    private String stationId;
    private String roomId;
    /**
     * Only the value 1 adds issafe to the request; the default when the extra is absent is 0.
     */
    private int type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_list);
        ButterKnife.bind(this);
        showMessage(R.color.colorPrimary);
        initData();
        initView();
        initListView();
        setupFiltrate();
        showLoading();
    }

    @Override
    protected void initData() {
        context = this;
        // Type 0 selects the first title, and any other value selects the second.
        tvTitle.setText(getIntent().getIntExtra("type", 0) == 0 ? "园区列表" : "安防小区列表");
        type = getIntent().getIntExtra("type", 0);

    }

    @Override
    protected void initView() {

    }

    private void initListView() {
        // BOTH enables the header pull, which reloads from page 1, and the footer pull, which
        // fetches the next page.
        lvPark.setMode(PullToRefreshBase.Mode.BOTH);
        lvPark.getLoadingLayoutProxy().setRefreshingLabel("正在加载");
        lvPark.getLoadingLayoutProxy().setPullLabel("准备加载");
        lvPark.getLoadingLayoutProxy().setPullLabel("准备加载");
        lvPark.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");
        lvPark.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Whichever end is showing decides the action; if neither is shown, the spinner is
                // stopped so it does not stay visible.
                if (refreshView.isHeaderShown()) {
                    refreshList();
                } else if (refreshView.isFooterShown()) {
                    loadParkList();
                } else {
                    lvPark.onRefreshComplete();
                }
            }
        });
        lvPark.getRefreshableView().setAdapter(adapter = new ParkListAdapter(context, parkList));
        lvPark.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions are offset by one header row, so position 1 maps to parkList.get(0).
                startActivity(new Intent(context, ParkDetailActivity.class)
                        .putExtra("guid", parkList.get(position-1).getId()));
            }
        });
    }

    /**
     * Sends the current page, a row count of 10, the user's BodyID and the three filter ids. The
     * ParkListBean reply is appended to parkList.
     */
    private void loadParkList() {
        showLoading();
        try {
            HeaderBean header = new HeaderBean();
            header.setLoginKey(UserManager.getLoginInfo().getKey());
            header.setVersion(AppUtils.getVersionCode(context) + "");
            header.setClientVersion(ClientVersionUtil.getClientVersion());

            Map<String, Object> params = new HashMap<>();
            params.put("Header", header);
            NewPageBean page = new NewPageBean();
            page.setPageNumber(pageNumber);
            page.setRows(10);
            params.put("page", page);
            params.put("BodyID", UserManager.getUserInfo().getBodyID());
            params.put("DistrictID", districtId);
            params.put("PoliceStationID", stationId);
            params.put("PoliceRoomID", roomId);
            if (this.type == 1) {
                params.put("issafe", 1);
            }


            JSONObject jobj = new JSONObject(new Gson().toJson(params));
            Logger.d(jobj.toString());

            GsonPostRequest<ParkListBean> request = new GsonPostRequest<ParkListBean>("http://api.example:8001/Api/V3/Info_Park/GetInfoParkPage", ParkListBean.class, jobj, new Response.Listener<ParkListBean>() {
                @Override
                public void onResponse(ParkListBean response) {
                    // Both listeners end the pull spinner first, whatever the outcome.
                    lvPark.onRefreshComplete();
                    if (response.getStatus() == 0) {
                        // The empty view is shown only for an empty first page, and only
                        // refreshList hides it again.
                        if (pageNumber == 1 && response.getResults().size() == 0) {
                            setEmptyViewVisible(true);
                        }
                        // For example, after pages 1 and 2 succeed, parkList holds up to 20 rows
                        // and the next pull-up asks for page 3.
                        parkList.addAll(response.getResults());
                        adapter.notifyDataSetChanged();
                        pageNumber++;
                    } else {
                        // A non-zero status leaves the list and pageNumber unchanged.
                        ToastUtil.showMessage(context, "数据异常");
                    }
                    dismissLoadingDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    lvPark.onRefreshComplete();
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


    @OnClick(R.id.iv_title_bar_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * Clearing parkList and notifying the adapter before the request keeps stale rows off screen
     * and row positions in step with parkList. pageNumber goes back to 1 so the empty-first-page
     * check applies to the response.
     */
    private void refreshList() {
        setEmptyViewVisible(false);
        pageNumber = 1;
        parkList.clear();
        adapter.notifyDataSetChanged();
        loadParkList();
    }

    private void setupFiltrate() {
        // The panel receives the three filter rows, their labels and the enclosing container.
        OrgFilterPanel orgFilterPanel = new OrgFilterPanel(this, llFiltrateDistrict, llFiltrateStation, llFiltrateRoom, tvFiltrateDistrict, tvFiltrateStation, tvFiltrateRoom, rlFiltrate);

        orgFilterPanel.setOnFiltrateListener(new OrgFilterPanel.OrgFilterListener() {
            @Override
            public void onError(VolleyError error) {
                ToastUtil.showMessage(context, getErrorMessage(error));
            }

            @Override
            public void onSelectionChanged() {

            }

            @Override
            public void onIdsSelected(String districtID, String stationId, String roomId) {
                // Stores all three ids, then reloads from page 1 with them.
                ParkListActivity.this.districtId = districtID;
                ParkListActivity.this.stationId = stationId;
                ParkListActivity.this.roomId = roomId;
                refreshList();
            }

            @Override
            public void onLevelsChanged(String level) {

            }
        });
    }
}
