/*
 * Shows a paged, pull-to-refresh list of police users, split into an on-guard tab and an off-guard
 * tab, narrowed by a keyword and an optional district/station/room panel. From the on-guard tab
 * the user can pick up to five of them for a group video call. Every filter change goes through
 * reloadPage, which bumps listRequestId, returns to page 1 and clears userList before
 * loadPolicePage posts the query; answers carrying an older id are dropped, and each successful
 * page is appended. The call path runs from tv_call through an optional IM login,
 * checkPermissionsAndStart, createChannel and createRoomAndOpenChat, which registers the chosen
 * users with the server and opens ChatRoomActivity. The static isVideoStarting and
 * AppConfig.pendingGroupCall carry call state across these asynchronous steps and the permission
 * prompt.
 */
package com.obbetec.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.activity.MainActivity;
import com.obbetec.activity.nim.ChatRoomActivity;
import com.obbetec.adapter.BaseListAdapter;
import com.obbetec.adapter.UserInfoAdapter;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.PageBean;
import com.obbetec.bean.RoomBean;
import com.obbetec.bean.RoomResultsBean;
import com.obbetec.bean.UpdateVideoStatusBean;
import com.obbetec.bean.UserBean;
import com.obbetec.bean.UserInfoBean;
import com.obbetec.bean.UserResultsBean;
import com.obbetec.filtrate.OrgFilterPanel;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.ActivityStack;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.DisplayHelper.CurrentAccount;
import com.obbetec.util.DisplayHelper.LoginCache;
import com.obbetec.util.LevelUtils;
import com.obbetec.util.LogUtil;
import com.obbetec.util.ToastUtil;
import com.obbetec.view.LoadingDialog;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * 通信录
 */

public class CommunicationNewFragment extends BaseFragment implements View.OnClickListener, BaseListAdapter.OnItemClickListener, UserInfoAdapter.PositionListener {

    @Bind(R.id.tv_on_guard)
    TextView tvOnGuard;
    @Bind(R.id.view_on_guard)
    View viewOnGuard;
    @Bind(R.id.ll_on_guard)
    LinearLayout llOnGuard;
    @Bind(R.id.tv_dimission)
    TextView tvDimission;
    @Bind(R.id.view_dimission)
    View viewDimission;
    @Bind(R.id.ll_dimission)
    LinearLayout llDimission;
    @Bind(R.id.et_key)
    EditText etKey;
    @Bind(R.id.b_search)
    TextView bSearch;
    @Bind(R.id.mPullRefreshListView)
    PullToRefreshListView mPullRefreshListView;
    @Bind(R.id.b_load)
    Button bLoad;
    @Bind(R.id.ll_no_data)
    LinearLayout llNoData;
    @Bind(R.id.tv_call)
    TextView tvCall;
    @Bind(R.id.gif_Communication)
    GifImageView gifCommunication;
    @Bind(R.id.tv_chat)
    TextView tv_chat;


    /**
     * Set true once the IM room has been created, and set back to false when the server
     * registration fails or errors. Because it is static, the value outlives this fragment
     * instance.
     */
    public static boolean isVideoStarting;
    /**
     * Written only by updateVodeoStatus; switching back to the on-guard tab shows the call button
     * and animation only when this is true.
     */
    private boolean hasVideoPermission;
    private MainActivity mainActivity;
    DbManager session;
    private UserInfoAdapter userAdapter;
    /**
     * Paging state sent as "Page" with each list request. After a successful response it is
     * replaced by the server's page object, with pageNumber written back into it.
     */
    private PageBean pageBean = new PageBean();
    /**
     * Number of the next page to request. It is 1 after reloadPage and goes up by one after each
     * successful response, so successive pull-ups ask for pages 2, 3 and so on.
     */
    private int pageNumber = 1;
    /**
     * Generation counter. reloadPage increments it and each request captures the current value, so
     * a slow answer to an earlier query cannot append its rows to the new list.
     */
    private int listRequestId = 0; // 列表请求序号
    /**
     * All rows loaded so far for the current query. Selection flags live on its items; onItemClick
     * counts them and createRoomAndOpenChat turns the selected ones into call members.
     */
    private List<UserInfoBean> userList;
    private ListView listView;
    /**
     * Trimmed search text. reloadPage, the footer pull and the buttons re-read it from etKey
     * before loading, so it follows the field's current content.
     */
    private String keyWord = "";
    private Context context;
    private Gson gson = new Gson();
    /**
     * Sent as SelOnline: "0" while the on-guard tab is active and "1" for the off-guard tab.
     * showTipText shows a hint only for "0".
     */
    private String onlineFilter = "0";

    private LoadingDialog loadingDialog;

    // 远程连接 服务器接口请求类
    protected RequestManager requestManager;
    /**
     * Hint texts; showTipText picks one of them at random.
     */
    private String[] tipTexts={"点选后再发起视频喔！","离岗警员不可发起视频哈~","搜索名字可以直接显示要找的\u2f08喔！"};

    /**
     * Organisation ids chosen in OrgFilterPanel and sent with every list request. The reset action
     * sets all three to empty strings.
     */
    private String districtId;
    private String stationId;
    private String roomId;

    @Bind(R.id.tv_incident_chooseDistrict)
    TextView tvIncidentChooseDistrict;
    @Bind(R.id.ll_incident_chooseDistrict)
    LinearLayout llIncidentChooseDistrict;
    @Bind(R.id.tv_incident_chooseStation)
    TextView tvIncidentChooseStation;
    @Bind(R.id.ll_incident_chooseStation)
    LinearLayout llIncidentChooseStation;
    @Bind(R.id.tv_incident_room)
    TextView tvIncidentRoom;
    @Bind(R.id.ll_incident_room)
    LinearLayout llIncidentRoom;
    @Bind(R.id.ll_filtrate)
    LinearLayout llFiltrate;
    @Bind(R.id.tv_reset)
    TextView tv_reset;


    /**
     * Fields are bound before initView uses them, and EventBus registration lets updateVodeoStatus
     * receive events; onDestroyView undoes both. context is set before initView because the
     * adapter is built with it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_communication_new, null, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        context = getActivity();
        initView();
        initListeners();
        return view;
    }

    /**
     * Unregisters and unbinds in step with onCreateView. After unbinding, the bound fields are
     * null, which is why the delayed hide in showTipText checks tv_chat first.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }


    /**
     * 筛选器
     */
    private void initFiltrate() {
        // The panel drives the three chooser rows and llFiltrate. Only onIdsSelected changes the
        // stored ids and reloads the list; selection and level changes are ignored here, and panel
        // request errors appear as a toast built by getErrorMessage.
        new OrgFilterPanel(getActivity(), llIncidentChooseDistrict, llIncidentChooseStation, llIncidentRoom,
                tvIncidentChooseDistrict, tvIncidentChooseStation, tvIncidentRoom, llFiltrate)
                .setOnFiltrateListener(new OrgFilterPanel.OrgFilterListener() {
                    @Override
                    public void onIdsSelected(String district, String station, String room) {
                        districtId = district;
                        stationId = station;
                        roomId = room;
                        reloadPage();
                    }

                    @Override
                    public void onSelectionChanged() {

                    }

                    @Override
                    public void onLevelsChanged(String selectedLevels) {

                    }

                    @Override
                    public void onError(VolleyError error) {
                        ToastUtil.showMessage(getActivity(), getErrorMessage(error));
                    }
                });
    }

    /**
     * Sets up paging, listeners, the list view and the adapter, then runs the first reloadPage.
     * userList and userAdapter must exist before that call, because reloadPage clears and notifies
     * them. The filter panel is built only for a supported jurisdiction level; otherwise its row
     * is hidden.
     */
    private void initView() {
        requestManager = RequestManager.getInstance(getActivity());
        // The cast requires the hosting activity to be MainActivity. The DbManager it returns
        // supplies the login key and the user data for every request in this fragment.
        mainActivity = (MainActivity) getActivity();
        session = mainActivity.getUserInfo();

        // Asks for 20 rows per page, starting at page 1 and not yet marked as the last page.
        pageBean.setRows(20);
        pageBean.setPageNumber(pageNumber);
        pageBean.setLastPage(false);
        bLoad.setOnClickListener(this);
        bSearch.setOnClickListener(this);
        tvCall.setOnClickListener(this);
        // Enter starts a search only on key down, so the matching key up does not trigger a second
        // reload. Returning true consumes Enter, while other keys fall through to the field.
        etKey.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        }
                        Editable text = etKey.getText();
                        keyWord = text.toString().trim();
                        showLoadingDialog("加载中...");
                        reloadPage();
                        return true;
                    }
                }
                return false;
            }
        });

        // BOTH lets a pull from the top reload the first page and a pull from the bottom fetch the
        // next page.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            // A header pull restarts from page 1. A footer pull re-reads the keyword and appends
            // the next page without clearing the list. When neither is shown, the spinner is just
            // stopped.
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新
                if (refreshView.isHeaderShown()) {
                    reloadPage();
                } else if (refreshView.isFooterShown()) {
                    keyWord = etKey.getText().toString().trim();
                    loadPolicePage();
                } else {
                    mPullRefreshListView.onRefreshComplete();
                }
            }
        });
        listView = mPullRefreshListView.getRefreshableView();
        userList = new ArrayList<>();
        userAdapter = new UserInfoAdapter(context);
        userAdapter.setOnItemClickListener(this);
        userAdapter.setPositionListener(this);
        listView.setAdapter(userAdapter);
        showTipText();
        reloadPage();
        // The jurisdiction guid decides whether the organisation filter is offered;
        // updateVodeoStatus uses the same level check to grant video.
        if(!LevelUtils.isSupportedLevel(DbManager.getInstance().getJurisdiction().getGuid())){
            llFiltrate.setVisibility(View.GONE);
        }else {
            llFiltrate.setVisibility(View.VISIBLE);
            initFiltrate();
        }

    }

    private void initListeners() {
        llOnGuard.setOnClickListener(this);
        llDimission.setOnClickListener(this);
    }

    /**
     * Posts one page query built from the current paging, keyword, online filter, organisation ids
     * and body id, plus a header carrying the login key and version numbers. The map is serialized
     * with Gson and parsed back into a JSONObject because the request takes JSON. If that parse
     * throws, a data-error toast is shown and no request is sent.
     */
    private void loadPolicePage() {
        llNoData.setVisibility(View.GONE);
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(session.getSession().getKey());
            headerBean.setVersion(AppUtils.getVersionCode(context) + "");//版本号
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());//客户端版本号
            Map<String, Object> params = new HashMap<>();
            params.put("Page", pageBean);
            params.put("KeyWord", keyWord);
            params.put("SelOnline", onlineFilter);
            params.put("Header", headerBean);
            params.put("DistrictID", districtId);
            params.put("PoliceStationID", stationId);
            params.put("PoliceRoomID", roomId);
            params.put("BodyID", session.getJurisdiction().getBodyID());
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            // Captures the generation so the response can tell whether reloadPage ran in the
            // meantime. For example, after a new search listRequestId goes from 3 to 4, and a late
            // answer tagged 3 returns without touching the list, the spinner or the dialog.
            final int requestId = listRequestId;
            GsonPostRequest<UserResultsBean> gsonPostRequest = new GsonPostRequest<UserResultsBean>(
                    "http://community-police.example:8001/Api/V3/Info_Park/GetPolicePage",
                    UserResultsBean.class, jsonObject, new Response.Listener<UserResultsBean>() {
                @Override
                public void onResponse(UserResultsBean response) {
                    if (requestId != listRequestId) {
                        return;
                    }
                    // Status 0 means success. The server's page replaces pageBean and pageNumber
                    // advances, e.g. from 1 to 2 after the first page, so the next footer pull
                    // asks for page 2. Rows are appended to userList rather than replacing it.
                    if (response.getStatus() == 0) {
                        pageBean = response.getPage();
                        pageNumber++;
                        pageBean.setPageNumber(pageNumber);
                        userList.addAll(response.getResults());
                        userAdapter.setItems(userList);
                        listView.setVisibility(View.VISIBLE);
                        llNoData.setVisibility(View.GONE);
                        userAdapter.notifyDataSetChanged();
                    } else if (userList.isEmpty()) {
                        listView.setVisibility(View.GONE);
                        llNoData.setVisibility(View.VISIBLE);
                    }
                    mPullRefreshListView.onRefreshComplete();
                    dismissLoadingDialog();

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mPullRefreshListView.onRefreshComplete();
                    if (userList.isEmpty()) {
                        listView.setVisibility(View.GONE);
                        llNoData.setVisibility(View.VISIBLE);
                    }
                    ToastUtil.showMessage(getContext(), getErrorMessage(error));
                    dismissLoadingDialog();

                }
            });
            requestManager.addRequest(gsonPostRequest);

        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(getActivity(), "数据异常");
        }

    }

    /**
     * Shows one random hint for three seconds, and only on the on-guard tab. The index stays
     * within 0 to length-1 because Math.random is below 1. The hide is posted through a Handler on
     * the calling thread's looper, and the null check covers a view that was unbound before the
     * delay ended.
     */
    public void showTipText(){
        if(onlineFilter.equals("0")){
            tv_chat.setText(tipTexts[(int) (Math.random()*tipTexts.length)]);
            tv_chat.setVisibility(View.VISIBLE);
            Handler delayedTaskRunner = new Handler();
            delayedTaskRunner.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tv_chat != null) {
                        tv_chat.setVisibility(View.GONE);
                    }
                }
            }, 3000);
        }
    }

    /**
     * Passes the data up as the activity's result only for request code 0x89 combined with result
     * code 0x8a; any other result is left to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x89 && resultCode == 0x8a) {
            getActivity().setResult(0x8a, data);
        }
    }

    /**
     * Tab taps restyle both tabs, set the adapter's status text and onlineFilter, then reload. The
     * search and load buttons re-read the keyword and reload behind a loading dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_on_guard:
                tvOnGuard.setTextColor(getResources().getColor(R.color.cp_green));
                tvOnGuard.setTextSize(16);
                viewOnGuard.setBackground(getResources().getDrawable(R.drawable.rect_line_01));
                tvDimission.setTextColor(getResources().getColor(R.color.black));
                viewDimission.setBackgroundColor(getResources().getColor(R.color.white));
                tvDimission.setTextSize(15);
                userAdapter.setStatus("在岗");
                // The call button and animation return only if updateVodeoStatus has granted video
                // permission.
                if (hasVideoPermission) {
                    tvCall.setVisibility(View.VISIBLE);
                    gifCommunication.setVisibility(View.VISIBLE);
                }
                onlineFilter = "0";
                reloadPage();
                break;
            case R.id.ll_dimission:
                tvOnGuard.setTextColor(getResources().getColor(R.color.black));
                tvOnGuard.setTextSize(15);
                viewOnGuard.setBackgroundColor(getResources().getColor(R.color.white));
                tvDimission.setTextColor(getResources().getColor(R.color.cp_green));
                viewDimission.setBackground(getResources().getDrawable(R.drawable.rect_line_01));
                tvDimission.setTextSize(16);
                onlineFilter = "1";
                userAdapter.setStatus("离岗");
                // Calling is not offered on the off-guard tab, so the call button, tip and
                // animation are all hidden here.
                tvCall.setVisibility(View.GONE);
                tv_chat.setVisibility(View.GONE);
                gifCommunication.setVisibility(View.GONE);
                reloadPage();
                break;
            case R.id.b_search:
                keyWord = etKey.getText().toString().trim();
                showLoadingDialog("加载中...");
                reloadPage();

                break;
            case R.id.b_load:
                keyWord = etKey.getText().toString().trim();
                showLoadingDialog("加载中...");
                reloadPage();
                break;
            case R.id.tv_call:
                // Marks that a later permission grant should go on to create the call;
                // onRequestPermissionsResult clears the flag once it starts the call.
                AppConfig.pendingGroupCall = true;
                // A non-empty account id means the IM login has already happened. Any open
                // ChatRoomActivity is finished before the new call starts.
                if (!TextUtils.isEmpty(CurrentAccount.getAccountId())) { // 已登录，则切换聊天室
                    if (ActivityStack.isActivityAlive(ChatRoomActivity.class)) {
                        Activity chatRoomActivity = ActivityStack.getActivity(ChatRoomActivity.class);
                        chatRoomActivity.finish();
                    }
                    checkPermissionsAndStart();
                } else {//未登陆，则登陆聊天室，再跳转
                    // Without an account, the IM login runs first using the session's WYID, and
                    // its success callback continues with checkPermissionsAndStart. A missing
                    // WYID, or any exception while reading the session, only shows a toast.
                    String name = "";//会话ID
                    String passwords = "IM_PASSWORD_PLACEHOLDER";//密码
                    try {
                        name = session.getSession().getWYID();
                        if (!TextUtils.isEmpty(name)) {
                            loginIm(name, passwords);
                        } else {
                            ToastUtil.showMessage(getActivity(), "获取视频账号失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showMessage(getActivity(), "获取视频账号失败！");
                    }

                }
                break;
        }
    }

    /**
     * Handles request code 110, which checkPermissionsAndStart uses. If BaseActivity.allGranted
     * accepts the results and a call is pending, the channel is created just as in
     * checkPermissionsAndStart and the pending flag is cleared. A denial opens a dialog that leads
     * to the app's settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 110:
                LogUtil.logError("CommunicationPermissionsResult");
                if (BaseActivity.allGranted(grantResults)) {
                    if (AppConfig.pendingGroupCall) {
                        showLoadingDialog("正在发起视频！");
                        createChannel(UUID.randomUUID().toString());
                        AppConfig.pendingGroupCall = false;
                    }
                } else {
                    // 请求权限被用户拒绝
                    showPermissionDialog("请授权APP使用摄像头和录音权限！");

                }
                break;
        }
    }

    @OnClick(R.id.tv_reset)
    public void onViewClicked(View view) {
        // Resets the three chooser labels and clears all ids to empty strings, then reloads, so
        // the next request carries empty organisation ids.
        if (view.getId() == R.id.tv_reset) {
            tvIncidentChooseStation.setText("请选择派出所");
            tvIncidentRoom.setText("请选择警务室");
            tvIncidentChooseDistrict.setText("请选择区");
            districtId = "";
            stationId = "";
            roomId = "";
            reloadPage();
        }
    }

    /**
     * EventBus delivers this on the main thread, so the method may touch views. A supported
     * jurisdiction level always grants video; otherwise the event's isUpdate flag decides. The
     * result is kept in hasVideoPermission for later tab switches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateVodeoStatus(UpdateVideoStatusBean bean) {
        if (LevelUtils.isSupportedLevel(DbManager.getInstance().getJurisdiction().getGuid())) {
            hasVideoPermission = true;
            tvCall.setVisibility(View.VISIBLE);
        } else {
            if (bean.isUpdate()) {
                tvCall.setVisibility(View.VISIBLE);
                hasVideoPermission = true;
            } else {
                tvCall.setVisibility(View.GONE);
                hasVideoPermission = false;
            }
        }
    }

    /**
     * Registers the call with the server. The first ListUser entry is the current user as creator
     * (Iscreate 1), followed by one entry per selected row of userList (Iscreate 0); all of them
     * use channelId as room id and room name. On status 0, ChatRoomActivity is opened with the
     * room and its creator. A failed status or a request error clears isVideoStarting.
     */
    private void createRoomAndOpenChat(final String channelId) {
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(session.getSession().getKey());
            headerBean.setVersion(AppUtils.getVersionCode(context) + "");//版本号
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());//客户端版本号
            Map<String, Object> params = new HashMap<>();
            params.put("Header", headerBean);
            List<UserBean> listUser = new ArrayList<>();
            UserBean hostUser = new UserBean();
            hostUser.setRoomid(channelId);
            hostUser.setRoomname(channelId);
            hostUser.setCreateUserInfoID(session.getSession().getGuid());
            hostUser.setIscreate(1);
            hostUser.setIsOnLine(0);
            hostUser.setWYUserID(CurrentAccount.getAccountId());
            hostUser.setUserName(session.getSession().getUserName());
            hostUser.setUserNumber(session.getSession().getNumber());
            hostUser.setImageUrl(session.getSession().getImgUrl());
            listUser.add(hostUser);
            for (UserInfoBean bean : userList) {
                if (bean.isSelect()) {
                    UserBean userBean = new UserBean();
                    userBean.setRoomid(channelId);
                    userBean.setRoomname(channelId);
                    userBean.setCreateUserInfoID(bean.getGuid());
                    userBean.setIscreate(0);
                    userBean.setIsOnLine(0);
                    userBean.setWYUserID(bean.getWYID());
                    userBean.setUserName(bean.getUserName());
                    userBean.setUserNumber(bean.getNumber());
                    userBean.setImageUrl(bean.getImgUrl());
                    listUser.add(userBean);
                }
            }
            params.put("ListUser", listUser);
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            GsonPostRequest<RoomResultsBean> gsonPostRequest = new GsonPostRequest<>
                    ("http://community-police.example:8001/Api/V3/VideoIntercom/MobileAddMuliplayerVideo",
                            RoomResultsBean.class, jsonObject, new Response.Listener<RoomResultsBean>() {
                        @Override
                        public void onResponse(RoomResultsBean response) {
                            if (response.getStatus() == 0) {
                                // Attach arrives as a JSON string inside the response, so it needs
                                // this second Gson parse into RoomBean before being passed as an
                                // extra.
                                RoomBean bean = new Gson().fromJson(response.getResults().getAttach(), RoomBean.class);
                                Intent intent = new Intent(getActivity(), ChatRoomActivity.class);
                                intent.putExtra("roomId", channelId);
                                intent.putExtra("roomName", channelId);
                                intent.putExtra("creator", CurrentAccount.getAccountId());
                                intent.putExtra("isCreate", true);
                                intent.putExtra("bean", bean);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                                ToastUtil.showMessage(getContext(), "视频发起失败");
                                isVideoStarting = false;
                            }
                            // The loading dialog is closed after both the success and the
                            // failed-status branch.
                            dismissLoadingDialog();
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            ToastUtil.showMessage(getContext(), getErrorMessage(error));
                            dismissLoadingDialog();
                            isVideoStarting = false;

                        }
                    });
            requestManager.addRequest(gsonPostRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(getContext(), "数据异常");
        }
    }

    /**
     * Starts the call right away when both camera and microphone are granted. Otherwise it asks
     * for both under request code 110, and onRequestPermissionsResult resumes the start. Each
     * start uses a fresh random UUID as the room name, so every call gets a new room.
     */
    public void checkPermissionsAndStart() {
        boolean hasCameraPermission = hasPermission(Manifest.permission.CAMERA);
        boolean hasAudioPermission = hasPermission(Manifest.permission.RECORD_AUDIO);
        if (hasCameraPermission && hasAudioPermission) {
            showLoadingDialog("正在发起视频！");
            createChannel(UUID.randomUUID().toString());

        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 110);
        }

    }

    /**
     * Starts a fresh query. It bumps listRequestId so outstanding answers are ignored, returns to
     * page 1 and empties the list, and disables the call button because the selections are gone
     * with the cleared rows. It needs userList and userAdapter from initView and an attached
     * activity for the colour lookup.
     */
    public void reloadPage() {
        listRequestId++;
        pageNumber = 1;
        pageBean.setPageNumber(pageNumber);
        userList.clear();
        tvCall.setEnabled(false);
        tvCall.setBackgroundColor(getActivity().getResources().getColor(R.color.cp_gray));
        userAdapter.notifyDataSetChanged();
        keyWord = etKey.getText().toString().trim();
        loadPolicePage();
    }

    /**
     * ****************************** 登录相关 **********************************
     */

    private AbortableFuture<LoginInfo> loginFuture;


    /**
     * Caches the IM account and password in LoginCache after a successful login.
     */
    private void saveLoginInfo(final String account, final String token) {
        LoginCache.setAccount(account);
        LoginCache.setPassword(token);
    }

    /**
     * 登陆聊天室
     *
     * @param account   账号
     * @param passwords 密码
     */
    private void loginIm(final String account, final String passwords) {
        // The login runs asynchronously, and the future is held only until one of the callbacks
        // clears it. On success the account becomes the current one, is cached, and the call start
        // continues. Codes 302 and 404 are reported as wrong credentials; any other code is shown
        // with its number.
        LoginInfo info = new LoginInfo(account, passwords);
        loginFuture = NIMClient.getService(AuthService.class).login(info);
        loginFuture.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                clearLoginFuture();
                CurrentAccount.setAccountId(account);
                saveLoginInfo(account, passwords);
                ToastUtil.showMessage(getActivity(), "登录成功！");
                checkPermissionsAndStart();
            }

            @Override
            public void onFailed(int code) {
                clearLoginFuture();
                if (code == 302 || code == 404) {
                    ToastUtil.showMessage(getActivity(), "帐号或密码错误");
                } else {
                    ToastUtil.showMessage(getActivity(), "登录失败: " + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                clearLoginFuture();
                ToastUtil.showMessage(getActivity(), "登录视频服务器异常");
            }
        });
    }

    private void clearLoginFuture() {
        loginFuture = null;
    }

    /**
     * 通过 {@link com.netease.nimlib.sdk.avchat.AVChatManager} 创建音视频房间
     */

    private void createChannel(final String roomName) {
        LogUtil.logError("通通讯录createChannel");
        // On success, sets isVideoStarting and reuses the same name as channelId for the server
        // registration. A failure or exception only closes the loading dialog and shows a toast.
        AVChatManager.getInstance().createRoom(roomName, getString(R.string.app_name), new AVChatCallback<AVChatChannelInfo>() {
            @Override
            public void onSuccess(AVChatChannelInfo avChatChannelInfo) {
                avChatChannelInfo.getTimetagMs();
                isVideoStarting = true;
                createRoomAndOpenChat(roomName);
            }

            @Override
            public void onFailed(int code) {
                dismissLoadingDialog();
                Toast.makeText(getActivity(), "创建房间失败, code:" + code, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onException(Throwable exception) {
                dismissLoadingDialog();
                Toast.makeText(getActivity(), "创建房间异常！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 检查权限
     *
     * @return 是否拥有权限
     */
    public boolean hasPermission(final String permission) {
        // Below Android M every permission counts as granted. From M on, apps targeting 23 or
        // higher use checkSelfPermission, and READ_PHONE_STATE must also be allowed by
        // AppOpsManager. Apps with older targets go through PermissionChecker. A
        // NameNotFoundException while reading the package info returns false.
        try {
            PackageInfo info = mainActivity.getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            int targetSdkVersion = info.applicationInfo.targetSdkVersion;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (targetSdkVersion >= 23) {
                    boolean isGranted = getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
                    if (isGranted && permission.equals(Manifest.permission.READ_PHONE_STATE)) {
                        isGranted = ((AppOpsManager) getActivity().getSystemService(Context.APP_OPS_SERVICE))
                                .checkOp(AppOpsManager.OPSTR_READ_PHONE_STATE, Process.myUid(), getActivity().getPackageName())
                                == AppOpsManager.MODE_ALLOWED;
                    }

                    return isGranted;
                } else {
                    return PermissionChecker.checkSelfPermission(getActivity(), permission) == PermissionChecker.PERMISSION_GRANTED;
                }
            } else {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Maps Volley error types to user messages. NoConnectionError is tested before NetworkError
     * because it is a subclass and would otherwise get the generic network message. Any other
     * error falls back to its own message, or to a no-response text when that message is null.
     */
    @Override
    public String getErrorMessage(VolleyError error) {
        if (error != null && error.getMessage() != null) {
            Logger.d(error.getMessage());
        }
        if (error instanceof NoConnectionError) {
            return "网络已断开";
        } else if (error instanceof NetworkError) {
            return "网络不给力";
        } else if (error instanceof ServerError) {
            return "服务器错误";
        } else if (error instanceof AuthFailureError) {
            return "授权失败";
        } else if (error instanceof ParseError) {
            return "解析失败";
        } else if (error instanceof TimeoutError) {
            return "请求超时";
        }
        if (error.getMessage() == null) {
            return "服务端无返回信息";
        }
        return error.getMessage();
    }

    /**
     * Keeps one dialog: it is closed first, created on first use, then given the new text and
     * shown, so repeated calls swap the message instead of stacking dialogs.
     */
    @Override
    public void showLoadingDialog(String msg) {
        dismissLoadingDialog();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), R.style.semi_transparent_dialog_wrap);
        }
        loadingDialog.setMessage(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Does nothing when no dialog exists yet or it is already hidden, so every callback can call
     * it unconditionally.
     */
    @Override
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The prompt cannot be cancelled. Confirming opens this app's system details settings page,
     * where permissions can be granted; the other button only closes the prompt.
     */
    @Override
    public void showPermissionDialog(String strText) {
        new AlertDialog.Builder(getActivity()).setTitle(strText).setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        })
                .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                }).setCancelable(false)
                .show();
    }

    /**
     * Toggles selection of the tapped row, with a cap of five. When five rows are already
     * selected, only deselecting is allowed: tapping a sixth, unselected row shows a toast and
     * returns unchanged. After the toggle, the call button is enabled and green while at least one
     * row is selected, and grey and disabled otherwise.
     */
    @Override
    public void onItemClick(View v, int position) {
        int size = 0;
        for (UserInfoBean user : userList) {
            if (user.isSelect()) {
                size++;
            }
        }
        if (size == 5) {
            if (!userList.get(position).isSelect()) {
                ToastUtil.showMessage(getActivity(), "最多可同时邀请5个人");
                return;
            }
        }
        userList.get(position).setSelect(!userList.get(position).isSelect());
        userAdapter.setItems(userList);
        int count = 0;
        for (UserInfoBean bean : userList) {
            if (bean.isSelect()) {
                count++;
            }
        }

        if (count > 0) {
            tvCall.setEnabled(true);
            tvCall.setBackgroundColor(getActivity().getResources().getColor(R.color.cp_green));
        } else {
            tvCall.setEnabled(false);
            tvCall.setBackgroundColor(getActivity().getResources().getColor(R.color.cp_gray));
        }

        userAdapter.notifyDataSetChanged();
    }

    /**
     * Count changes reported by the adapter are not acted on here; onItemClick counts the
     * selections itself.
     */
    @Override
    public void onCountChanged(int count) {

    }
}
