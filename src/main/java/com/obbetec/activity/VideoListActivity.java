/*
 * Shows a paged, pull-to-refresh list of camera entries, filtered by district, police station,
 * park and a search name. On creation it fetches the organisation tree, then the user's
 * organisation level, which decides which filter rows are visible and presets the district and
 * station ids before the first page is loaded. Filter picks and search results update the shared
 * index and id fields and call reloadVideoList, which resets paging and requests page 1 again.
 * Volley delivers callbacks on the main thread, so these fields are only changed there.
 */
package com.obbetec.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.adapter.BaseListAdapter;
import com.obbetec.adapter.VideoListAdapter;
import com.obbetec.adapter.VideoParkAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.PoliceLevelBean;
import com.obbetec.bean.VideoListBean;
import com.obbetec.bean.VideoParkListBean;
import com.obbetec.bean.org.NewPageBean;
import com.obbetec.bean.org.OrgParkBean;
import com.obbetec.bean.org.OrgParkResultsResultsBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.PhoneUtils;
import com.obbetec.util.PopupUtils;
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

public class VideoListActivity extends BaseActivity {

    private VideoListAdapter videoListAdapter;
    private Context mContext;
    /**
     * Page number sent to the server. reloadVideoList sets it to 1 and each successful page
     * response adds one, so the next footer pull asks for the following page.
     */
    private int pageIndex = 0;
    /**
     * Backing list handed to videoListAdapter; it is cleared and appended in place so the adapter
     * keeps the same reference.
     */
    private List<VideoListBean.ResultsBean> videoList = new ArrayList<>();
    /**
     * Sent as "Name" with each page request and passed to SearchActivity as its default text.
     */
    private String searchName = "";
    @Bind(R.id.iv_titleBar_right)
    ImageView ivTitleBarRight;
    @Bind(R.id.tv_filtrate_district)
    TextView tvFiltrateDistrict;
    @Bind(R.id.tv_filtrate_station)
    TextView tvFiltrateStation;
    @Bind(R.id.tv_filtrate_park)
    TextView tvFiltratePark;
    @Bind(R.id.ll_filtrate)
    LinearLayout llFiltrate;
    @Bind(R.id.lv_video)
    PullToRefreshListView lvVideo;
    /**
     * Positions along the path
     * orgTree[0].children[cityIndex].children[districtIndex].children[stationIndex]; -1 means not
     * chosen. cityIndex becomes 0 once the tree has loaded.
     */
    private int cityIndex = -1;
    private int districtIndex = -1;
    private int stationIndex = -1;
    private List<OrgParkBean> orgTree = new ArrayList<>();
    /**
     * Remembered picks passed to the popups and the park adapter so the current choice can be
     * shown; -1 means none.
     */
    private int filterDistrictIndex = -1;
    private int filterStationIndex = -1;
    private int filterParkIndex = -1;
    /**
     * Parks returned for the current district and station, indexed by the position clicked in the
     * park popup.
     */
    private List<VideoParkListBean.ResultsBean> parkList = new ArrayList<>();
    /**
     * Ids sent with page requests; a choice at a higher level resets the lower ones to empty so a
     * stale station or park is not sent with a new district.
     */
    private String districtId;
    private String policeStationId;
    private String parkId;
    @Bind(R.id.ll_filtrate_district)
    LinearLayout llFiltrateDistrict;
    @Bind(R.id.ll_filtrate_station)
    LinearLayout llFiltrateStation;
    @Bind(R.id.ll_filtrate_park)
    LinearLayout llFiltratePark;

    /**
     * initListView has to run before loadOrgTree, because that request chain ends in
     * reloadVideoList, which calls notifyDataSetChanged on the adapter created there.
     */
    protected void initData() {
        mContext = this;
        showBackButton();
        showMessage(R.color.white);
        setSubtitle("摄像头列表");
        ivTitleBarRight.setVisibility(View.VISIBLE);
        initListView();
        loadOrgTree();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode 1111 matches the one used when starting SearchActivity; the returned text
        // replaces the search name and the list is reloaded from page 1.
        if (requestCode == 1111 && resultCode == 167 && data != null) {
            String name = data.getStringExtra("result");
            searchName = name;
            reloadVideoList();
        }
    }

    protected void onAfterInit() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        // Binding has to come before initData, which uses ivTitleBarRight and lvVideo right away.
        ButterKnife.bind(this);
        initData();
        onAfterInit();
    }

    /**
     * Dispatches on the clicked view's id; the binder also forwards clicks from the title bar
     * button and the filter rows here.
     */
    @OnClick({R.id.iv_titleBar_right, R.id.iv_titleBar_left, R.id.ll_incident_choose_district, R.id.ll_incident_choose_station, R.id.ll_filtrate_park})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titleBar_right:
                startActivityForResult(new Intent(mContext, SearchActivity.class).putExtra("default", searchName).putExtra("searchType", 6), 1111);
                break;
            case R.id.iv_titleBar_left:
                finish();
                break;
            case R.id.ll_incident_choose_district:
                // Level "2" with filterDistrictIndex lets the popup list districts under the
                // chosen city; the selection callback runs later, after the user picks.
                PopupUtils.showCascadePopup(VideoListActivity.this, llFiltrate, "2", orgTree,0, districtIndex, stationIndex, new PopupUtils.OnItemPickListener() {
                    @Override
                    public void onSelect(int index) {
                        // A district pick clears the station and park choices and ids. For
                        // example, picking index 2 sets districtIndex to 2 and districtId to the
                        // id of orgTree[0].children[cityIndex].children[2], and resets
                        // stationIndex to -1.
                        districtIndex = index;
                        tvFiltrateDistrict.setText(orgTree.get(0).getChildren().get(cityIndex).getChildren().get(districtIndex).getText());
                        tvFiltrateStation.setText("请选择派出所");
                        tvFiltratePark.setText("请选择小区");
                        stationIndex = -1;
                        filterDistrictIndex = index;
                        filterStationIndex = -1;
                        filterParkIndex = -1;
                        districtId = orgTree.get(0).getChildren().get(cityIndex).getChildren().get(districtIndex).getId();
                        policeStationId = "";
                        parkId = "";
                        reloadVideoList();
                    }
                }, filterDistrictIndex);
                break;
            case R.id.ll_incident_choose_station:
                // A station can only be listed once a city and district are known; cityIndex stays
                // -1 until the tree has loaded.
                if (cityIndex < 0 || districtIndex < 0) {
                    ToastUtil.showMessage(mContext, "请先选择上层组织机构");
                    return;
                }
                PopupUtils.showCascadePopup(VideoListActivity.this, llFiltrate, "3", orgTree,0, districtIndex, stationIndex, new PopupUtils.OnItemPickListener() {
                    @Override
                    public void onSelect(int index) {
                        stationIndex = index;
                        tvFiltrateStation.setText(orgTree.get(0).getChildren().get(cityIndex).getChildren().get(districtIndex).getChildren().get(stationIndex).getText());
                        filterStationIndex = index;
                        filterParkIndex = -1;
                        // districtId is set again from the current path, so it matches even when
                        // the district was preset by the organisation level rather than picked.
                        districtId = orgTree.get(0).getChildren().get(cityIndex).getChildren().get(districtIndex).getId();
                        policeStationId = orgTree.get(0).getChildren().get(cityIndex).getChildren().get(districtIndex).getChildren().get(stationIndex).getId();
                        parkId = "";
                        reloadVideoList();
                        tvFiltratePark.setText("请选择小区");
                    }
                }, filterStationIndex);
                break;
            case R.id.ll_filtrate_park:
                // The park list is fetched again on every tap using the current district and
                // station ids, so it follows the latest filter.
                loadParkList();
                break;
        }
    }

    /**
     * Hides the empty view, rewinds to page 1 and clears the rows before requesting, so the old
     * results vanish at once and the response fills the list from the start.
     */
    private void reloadVideoList() {
        setEmptyViewVisible(false);
        pageIndex = 1;
        videoList.clear();
        videoListAdapter.notifyDataSetChanged();
        loadVideoPage();
    }

    /**
     * Posts only the session header; if JSON building fails the exception is printed and the
     * request is still sent with a null body.
     */
    private void loadOrgTree() {
        showLoadingWithMessage("加载中...");
        HeaderBean bean = new HeaderBean();
        bean.setLoginKey(dbManager.getSession().getKey());
        bean.setVersion(AppUtils.getVersionCode(context) + "");
        bean.setClientVersion(ClientVersionUtil.getClientVersion());
        Map<String, HeaderBean> map = new HashMap<>();
        map.put("Header", bean);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GsonPostRequest<OrgParkResultsResultsBean> request = new GsonPostRequest<OrgParkResultsResultsBean>(
                "http://api.example:8001/Api/V3/Gov_SqjwApp/SqjwGetTreeOrgAll", OrgParkResultsResultsBean.class, jsonObject,
                new Response.Listener<OrgParkResultsResultsBean>() {
                    @Override
                    public void onResponse(OrgParkResultsResultsBean bean) {
                        dismissLoadingDialog();
                        if (bean.getStatus() == 0) {
                            // loadPoliceLevel is started before orgTree is filled, but its
                            // response is delivered later on the main thread, after this callback
                            // has filled orgTree and set cityIndex to 0, so the lookups there can
                            // use the tree.
                            loadPoliceLevel();
                            orgTree.clear();
                            orgTree.addAll(bean.getResults().getOrgTree());
                            cityIndex = 0;
                        } else {
                            ToastUtil.showMessage(mContext, "加载失败");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtil.showMessage(mContext, getErrorMessage(error));
                dismissLoadingDialog();
            }
        });
        RequestManager.getInstance(mContext).addRequest(request);
    }

    /**
     * Sends the current district and station ids, which may be null, empty or preset by the
     * organisation level, together with the jurisdiction BodyID.
     */
    private void loadParkList() {
        showLoadingWithMessage("加载中...");
        HeaderBean bean = new HeaderBean();
        bean.setLoginKey(dbManager.getSession().getKey());
        bean.setVersion(AppUtils.getVersionCode(context) + "");
        bean.setClientVersion(ClientVersionUtil.getClientVersion());
        Map<String, Object> map = new HashMap<>();
        map.put("Header", bean);
        map.put("DistrictID", districtId);
        map.put("PoliceStationID", policeStationId);
        map.put("BodyID", dbManager.getJurisdiction().getBodyID());
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GsonPostRequest<VideoParkListBean> request = new GsonPostRequest<VideoParkListBean>(
                "http://api.example:8001/Api/V3/Info_Park/GetInfoParkByPolice", VideoParkListBean.class, jsonObject,
                new Response.Listener<VideoParkListBean>() {
                    @Override
                    public void onResponse(VideoParkListBean bean) {
                        dismissLoadingDialog();
                        if (bean.getStatus() == 0) {
                            parkList.clear();
                            parkList.addAll(bean.getResults());
                            // An empty result shows a message and no popup, so the park filter
                            // stays unchanged.
                            if (parkList.size() > 0) {
                                showParkPopup();
                            } else {
                                showToastOnUiThread("暂无数据");
                            }
                        } else {
                            ToastUtil.showMessage(mContext, "加载失败");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtil.showMessage(mContext, getErrorMessage(error));
                dismissLoadingDialog();
            }
        });
        RequestManager.getInstance(mContext).addRequest(request);
    }

    /**
     * Asks for the organisation level of the jurisdiction BodyID; the grade of the first result
     * decides which filter rows the user may change.
     */
    private void loadPoliceLevel() {
        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(dbManager.getSession().getKey());
        headerBean.setVersion(AppUtils.getVersionCode(context) + "");
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
        Map<String, Object> map = new HashMap<>();
        map.put("Header", headerBean);
        map.put("Guid", DbManager.getInstance().getJurisdiction().getBodyID());
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GsonPostRequest<PoliceLevelBean> request = new GsonPostRequest<PoliceLevelBean>(
                "http://api.example:8001/Api/V3/Gov_SqjwApp/SqjwGetOrgStrAll", PoliceLevelBean.class, jsonObject,
                new Response.Listener<PoliceLevelBean>() {
                    @Override
                    public void onResponse(PoliceLevelBean bean) {
                        dismissLoadingDialog();
                        if (bean.getStatus() == 0) {
                            List<PoliceLevelBean.ResultsBean> results = bean.getResults();
                            // Grade 3 shows all three rows; 4 fixes the district from results[0];
                            // 5 fixes the district from results[1] and the station from
                            // results[0]; 6 hides all rows and clears every id. Any other grade
                            // changes nothing, and the list is still reloaded afterwards.
                            switch (results.get(0).getGrade()) {
                                case 3:
                                    llFiltrateDistrict.setVisibility(View.VISIBLE);
                                    llFiltrateStation.setVisibility(View.VISIBLE);
                                    llFiltratePark.setVisibility(View.VISIBLE);
                                    break;
                                case 4:
                                    llFiltrateDistrict.setVisibility(View.GONE);
                                    llFiltrateStation.setVisibility(View.VISIBLE);
                                    llFiltratePark.setVisibility(View.VISIBLE);
                                    // Linear search for the district whose guid equals the user's
                                    // organisation guid; the first match wins.
                                    for (int i = 0; i < orgTree.get(0).getChildren().get(cityIndex).getChildren().size(); i++) {
                                        if (orgTree.get(0).getChildren().get(cityIndex).getChildren().get(i).getGuid().equals(results.get(0).getGuid())) {
                                            districtIndex = i;
                                            break;
                                        }
                                    }
                                    districtId = orgTree.get(0).getChildren().get(cityIndex).getChildren().get(districtIndex).getId();
                                    policeStationId = "";
                                    parkId = "";
                                    break;
                                case 5:
                                    llFiltrateDistrict.setVisibility(View.GONE);
                                    llFiltrateStation.setVisibility(View.GONE);
                                    llFiltratePark.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < orgTree.get(0).getChildren().get(cityIndex).getChildren().size(); i++) {
                                        if (orgTree.get(0).getChildren().get(cityIndex).getChildren().get(i).getGuid().equals(results.get(1).getGuid())) {
                                            districtIndex = i;
                                            break;
                                        }
                                    }
                                    // Searches the matched district's children for the station
                                    // guid in results[0], again stopping at the first match.
                                    for (int i = 0; i < orgTree.get(0).getChildren().get(cityIndex).getChildren().get(districtIndex).getChildren().size(); i++) {
                                        if (orgTree.get(0).getChildren().get(cityIndex).getChildren().get(districtIndex).getChildren().get(i).getGuid().equals(results.get(0).getGuid())) {
                                            stationIndex = i;
                                            break;
                                        }
                                    }
                                    districtId = orgTree.get(0).getChildren().get(cityIndex).getChildren().get(districtIndex).getId();
                                    policeStationId = orgTree.get(0).getChildren().get(cityIndex).getChildren().get(districtIndex).getChildren().get(stationIndex).getId();
                                    break;
                                case 6:
                                    llFiltrateDistrict.setVisibility(View.GONE);
                                    llFiltrateStation.setVisibility(View.GONE);
                                    llFiltratePark.setVisibility(View.GONE);
                                    districtId = "";
                                    policeStationId = "";
                                    parkId = "";
                                    break;
                            }
                            // Reached for every grade, so the first page is requested only after
                            // the ids implied by the user's level are set.
                            reloadVideoList();
                        } else {
                            ToastUtil.showMessage(mContext, "加载失败");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtil.showMessage(mContext, getErrorMessage(error));
                dismissLoadingDialog();
            }
        });
        RequestManager.getInstance(mContext).addRequest(request);
    }

    private void initListView() {
        // Mode BOTH enables a header pull, which reloads from page 1, and a footer pull, which
        // loads the next page.
        lvVideo.setMode(PullToRefreshBase.Mode.BOTH);
        lvVideo.getLoadingLayoutProxy().setRefreshingLabel("正在加载");
        lvVideo.getLoadingLayoutProxy().setPullLabel("准备加载");
        lvVideo.getLoadingLayoutProxy().setPullLabel("准备加载");
        lvVideo.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");
        lvVideo.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                if (refreshView.isHeaderShown()) {
                    //刷新
                    reloadVideoList();
                } else if (refreshView.isFooterShown()) {
                    //加载更多
                    loadVideoPage();
                } else {
                    // If neither end is showing, the refresh indicator is simply stopped.
                    lvVideo.onRefreshComplete();
                }
            }
        });
        videoListAdapter = new VideoListAdapter(mContext, videoList);
        lvVideo.getRefreshableView().setAdapter(videoListAdapter);
    }

    /**
     * Requests pageIndex with 10 rows plus all current filters. For example, after a reload it
     * asks for page 1; on success pageIndex becomes 2, so the next footer pull asks for page 2.
     */
    private void loadVideoPage() {
        showLoading();
        try {
            HeaderBean bean = new HeaderBean();
            bean.setLoginKey(dbManager.getSession().getKey());
            bean.setVersion("" + AppUtils.getVersionCode(mContext));
            bean.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<String, Object> map = new HashMap<>();
            map.put("Header", bean);
            NewPageBean newPageBean = new NewPageBean();
            newPageBean.setPageNumber(pageIndex);
            newPageBean.setRows(10);
            map.put("page", newPageBean);
            map.put("Name", searchName);
            map.put("BodyID", dbManager.getJurisdiction().getBodyID());
            map.put("DistrictID", districtId);
            map.put("PoliceStationID", policeStationId);
            map.put("ParkId", parkId);
            JSONObject jsonObject = new JSONObject(new Gson().toJson(map));
            GsonPostRequest<VideoListBean> request = new GsonPostRequest<VideoListBean>("http://api.example:8001/Api/V3/Info_Park/GetInfoParkEquitment", VideoListBean.class, jsonObject, new Response.Listener<VideoListBean>() {
                @Override
                public void onResponse(VideoListBean response) {
                    if (response.getStatus() == 0) {
                        // The empty view is shown only when page 1 comes back empty; an empty
                        // later page appends nothing but still advances pageIndex.
                        if (pageIndex == 1 && response.getResults().size() == 0) {
                            setEmptyViewVisible(true);
                        }
                        // onRefreshComplete is called on every outcome, including errors, so the
                        // pull indicator never stays spinning.
                        lvVideo.onRefreshComplete();
                        videoList.addAll(response.getResults());
                        videoListAdapter.notifyDataSetChanged();
                        pageIndex++;
                    } else {
                        lvVideo.onRefreshComplete();
                        ToastUtil.showMessage(mContext, "加载失败");
                    }
                    dismissLoadingDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    lvVideo.onRefreshComplete();
                    ToastUtil.showMessage(mContext, getErrorMessage(error));
                    dismissLoadingDialog();
                }
            });
            RequestManager.getInstance(mContext).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(mContext, "数据异常");
        }
    }


    /**
     * Builds a drop-down list of parkList under the filter bar, with the same width as llFiltrate
     * and filterParkIndex passed to the adapter as the current pick.
     */
    private void showParkPopup() {
        try {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_list, null);
            ListView lv = ((ListView) contentView.findViewById(R.id.lv));
            final VideoParkAdapter parkAdapter = new VideoParkAdapter(mContext, filterParkIndex);
            lv.setAdapter(parkAdapter);
            parkAdapter.setItems(parkList);
            parkAdapter.notifyDataSetChanged();
            final PopupWindow popupWindow = new PopupWindow(contentView,
                    llFiltrate.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            // Measures the content at the exact bar width and at most the screen height to find
            // its natural height. For example, on a 1920 px screen a 1200 px list is capped to 960
            // px, while a 400 px list keeps wrap_content.
            contentView.measure(View.MeasureSpec.makeMeasureSpec(llFiltrate.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(PhoneUtils.getScreenHeight(this), View.MeasureSpec.AT_MOST));
            int height = contentView.getMeasuredHeight();
            if (height > PhoneUtils.getScreenHeight(this) * 1 / 2) {
                popupWindow.setHeight(PhoneUtils.getScreenHeight(this) * 1 / 2);
            }
            // Returning false lets every touch go through to the popup's normal handling; the
            // listener only logs.
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    Log.i("popupdemo", "onTouch : ");
                    return false;
                }
            });
            // A background drawable is set so the focusable popup draws on white.
            popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.white));
            // Shown just under llFiltrate, offset down by the dp_1 dimension.
            popupWindow.showAsDropDown(llFiltrate, 0,
                    (int) mContext.getResources().getDimension(R.dimen.dp_1));
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
            parkAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // A pick stores the park id and name, remembers the position for the next
                    // popup, closes the popup and reloads from page 1.
                    parkId = parkList.get(position).getId();
                    tvFiltratePark.setText(parkList.get(position).getName());
                    filterParkIndex = position;
                    popupWindow.dismiss();
                    reloadVideoList();
                }
            });
        } catch (Exception e) {
            // Any exception while building or showing the popup is reported as a message instead
            // of being thrown further.
            ToastUtil.showMessage(mContext, "数据异常！" + e.getMessage());
        }
    }
}
