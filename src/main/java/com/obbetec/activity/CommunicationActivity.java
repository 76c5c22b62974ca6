/*
 * Shows the officers of the user's jurisdiction page by page, filtered by an on-duty/off-duty tab,
 * a name keyword and a district, station or room picked from an organisation tree, and lets the
 * user tick up to five officers for a group video call. reloadList and loadPolicePage share
 * userList, page, pageNumber and listRequestId, the last letting a newer reload discard older
 * responses. A call runs tvCall, an optional NIM login, the camera/audio check, createChannel,
 * addMultiplayerVideo, then ChatRoomActivity. onCreate reads the isOn extra and binds views before
 * initData builds the adapter and request queue.
 */
package com.obbetec.activity;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.badoo.mobile.util.WeakHandler;
import com.obbetec.R;
import com.obbetec.activity.nim.ChatRoomActivity;
import com.obbetec.adapter.BaseListAdapter;
import com.obbetec.adapter.UserInfoAdapter;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.PageBean;
import com.obbetec.bean.PoliceLevelBean;
import com.obbetec.bean.RoomBean;
import com.obbetec.bean.RoomResultsBean;
import com.obbetec.bean.UserBean;
import com.obbetec.bean.UserInfoBean;
import com.obbetec.bean.UserResultsBean;
import com.obbetec.bean.org.OrgParkBean;
import com.obbetec.bean.org.OrgParkResultsResultsBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.ActivityStack;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.DisplayHelper.CurrentAccount;
import com.obbetec.util.DisplayHelper.LoginCache;
import com.obbetec.util.LogUtil;
import com.obbetec.util.PopupUtils;
import com.obbetec.util.StringUtils;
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
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * 通讯录
 */
public class CommunicationActivity extends BaseActivity implements View.OnClickListener,
        UserInfoAdapter.PositionListener, BaseListAdapter.OnItemClickListener {
    /**
     * Filled by ButterKnife.bind in onCreate; any use before that call finds them null.
     */
    @Bind(R.id.tv_OnGuard)
    TextView tvOnGuard;
    @Bind(R.id.view_onGuard)
    View viewOnGuard;
    @Bind(R.id.ll_onGuard)
    LinearLayout llOnGuard;
    @Bind(R.id.tv_Dimission)
    TextView tvDimission;
    @Bind(R.id.view_Dimission)
    View viewDimission;
    @Bind(R.id.ll_Dimission)
    LinearLayout llDimission;
    @Bind(R.id.etKey)
    EditText etKey;
    @Bind(R.id.bSearch)
    TextView bSearch;
    @Bind(R.id.mPullRefreshListView)
    PullToRefreshListView mPullRefreshListView;
    @Bind(R.id.bLoad)
    Button bLoad;
    @Bind(R.id.ll_no_data)
    LinearLayout llNoData;
    @Bind(R.id.tv_call)
    TextView tvCall;
    @Bind(R.id.gif_communication)
    GifImageView gifCommunication;
    @Bind(R.id.tv_chat)
    TextView tv_chat;
    @Bind(R.id.tv_incidentChooseDistrict)
    TextView tvIncidentChooseDistrict;
    @Bind(R.id.ll_incidentChooseDistrict)
    LinearLayout llIncidentChooseDistrict;
    @Bind(R.id.tv_incidentChooseStation)
    TextView tvIncidentChooseStation;
    @Bind(R.id.ll_incidentChooseStation)
    LinearLayout llIncidentChooseStation;
    @Bind(R.id.tv_incidentRoom)
    TextView tvIncidentRoom;
    @Bind(R.id.ll_incidentRoom)
    LinearLayout llIncidentRoom;
    @Bind(R.id.ll_filtrate)
    LinearLayout llFiltrate;
    @Bind(R.id.tv_right)
    TextView tv_right;
    /**
     * Set from the isOn intent extra; while false the call button stays hidden, including after
     * switching back to the on-duty tab.
     */
    private boolean isOnline; //是否在线
    private ListView listView;
    private UserInfoAdapter adapter;
    /**
     * Accumulates every page loaded since the last reloadList; each item's select flag is the
     * user's tick, so clearing the list also clears all selections. onItemClick indexes it by
     * adapter position.
     */
    private List<UserInfoBean> userList; //人员列表
    /**
     * Sent as the Page field; after each successful load it is replaced by the server's page
     * object and pageNumber is written back into it.
     */
    private PageBean page = new PageBean();
    /**
     * Number of the next page to request: a reload asks for page 1, and after it succeeds two
     * footer pulls ask for pages 2 and then 3.
     */
    private int pageNumber = 1;
    private String keyword = "";
    /**
     * Bumped by every reloadList; each list request captures the value when sent and its success
     * handler returns early if it has changed, so a request sent as id 3 is ignored once a later
     * reload has made the id 4.
     */
    private int listRequestId = 0; // 列表请求序号
    private WeakHandler tipHandler = new WeakHandler();
    private LoadingDialog loadingDialog; // 提示框

    DbManager userManager;
    protected RequestManager requestQueue;
    private Gson gson = new Gson();
    /**
     * Sent as SelOnline: "0" for the on-duty tab and "1" for the off-duty tab; showRandomTip shows
     * nothing unless it is "0".
     */
    private String onlineFilter = "0"; // 在岗/离岗筛选
    private String[] tips = new String[]{"点选后再发起视频噢！", "离岗警员不可发起视频哈~", "搜索名字可以直接显示要找的\u2f08噢！"};

    /**
     * Index of the child under orgTree.get(0) used as the base of every tree lookup; -1 until the
     * tree loads, then 0.
     */
    private int orgIndex = -1;
    /**
     * districtIndex, stationIndex and roomIndex form the path
     * orgTree[0].children[orgIndex].children[district].children[station].children[room]; -1 means
     * that level is not chosen, and the station and room popups refuse to open while a level above
     * them is -1.
     */
    private int districtIndex = -1; // 区划位置
    private int stationIndex = -1; // 派出所位置
    private int roomIndex = -1; // 警务室位置
    private List<OrgParkBean> orgTree = new ArrayList<>(); // 警务树
    /**
     * Levels value of the chosen node; while empty, loadPolicePage scopes the list by the
     * jurisdiction BodyID instead.
     */
    private String levels = ""; //选中机构的层级
    /**
     * The selected* values are handed to the popups as the row to highlight and are reset together
     * with the matching *Index fields.
     */
    private int selectedDistrict = -1; // 当前选中的区划位置
    private int selectedStation = -1; // 当前选中的派出所位置
    private int selectedRoom = -1; // 当前选中的警务室位置
    /**
     * Static, so other classes can read it: true once a room is created, back to false when
     * posting the members fails and on each initData.
     */
    public static boolean videoStarted = false; //视频正在呼叫

    /**
     * Runs once from onCreate after binding; it must set up requestQueue, userManager, userList
     * and the adapter before the closing reloadList and loadOrgTree, which use them.
     */
    protected void initData() {
        showMessage(R.color.white);
        if (isOnline) {
            tvCall.setVisibility(View.VISIBLE);
        } else {
            tvCall.setVisibility(View.GONE);
        }
        requestQueue = RequestManager.getInstance(context);
        userManager = DbManager.getInstance();
        videoStarted = false;
        // 20 rows per page, starting from page 1.
        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);
        bLoad.setOnClickListener(this);
        bSearch.setOnClickListener(this);
        tvCall.setOnClickListener(this);
        // Only the ACTION_DOWN of Enter starts a search, so one press gives one reload rather than
        // one each for down and up; returning true consumes it, and other keys return false so
        // they still reach the EditText.
        etKey.setOnKeyListener(new View.OnKeyListener() {// 输入完后按键盘上的搜索键
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    keyword = etKey.getText().toString().trim();
                    showLoadingWithMessage("加载中...");
                    reloadList();
                    return true;
                }
                return false;
            }
        });
        // 下拉刷新
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");//刷新时
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");//下来时
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");//释放刷新时
        // Mode BOTH lets the list be pulled at the top and at the bottom; this listener tells the
        // two apart.
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A header pull restarts at page 1; a footer pull appends the next page to the
                // existing list and keeps the ticks; any other state just stops the refresh
                // animation.
                if (refreshView.isHeaderShown()) {
                    reloadList();
                } else if (refreshView.isFooterShown()) {
                    keyword = etKey.getText().toString().trim();
                    loadPolicePage();
                } else {
                    mPullRefreshListView.onRefreshComplete();
                }
            }
        });
        // listView is the inner ListView; loadPolicePage toggles its visibility against the
        // no-data view.
        listView = mPullRefreshListView.getRefreshableView();
        userList = new ArrayList<>();
        adapter = new UserInfoAdapter(context);
        adapter.setOnItemClickListener(this);
        adapter.setPositionListener(this);
        listView.setAdapter(adapter);
        showRandomTip();
        // reloadList and loadOrgTree are sent back to back; the loading dialog shown by
        // loadOrgTree is closed by whichever of their responses arrives first.
        reloadList();
        loadOrgTree();
    }

    /**
     * Reached through the debounced listeners the view binder attaches for these four ids.
     */
    @OnClick({R.id.ll_incidentChooseDistrict, R.id.ll_incidentChooseStation, R.id.ll_incidentRoom, R.id.left_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.ll_incidentChooseDistrict:
                // Level "2" opens the district list. A pick stores the district, shows its name,
                // takes its Levels, and resets station and room labels, indices and highlights to
                // unchosen before reloading, since they belonged to the previous district.
                PopupUtils.showCascadePopup(this, llFiltrate, "2", orgTree, 0, districtIndex, stationIndex, new PopupUtils.OnItemPickListener() {
                    @Override
                    public void onSelect(int position) {
                        districtIndex = position; // 设置默认选中区划索引
                        tvIncidentChooseDistrict.setText(orgTree.get(0).getChildren().get(orgIndex).getChildren()
                                .get(districtIndex).getText());
                        tvIncidentChooseStation.setText("请选择派出所");
                        tvIncidentRoom.setText("请选择警务室");
                        levels = orgTree.get(0).getChildren().get(orgIndex).getChildren().get(districtIndex).getLevels();
                        selectedDistrict = position;
                        selectedStation = -1;
                        selectedRoom = -1;
                        roomIndex = -1;
                        stationIndex = -1;
                        reloadList();
                    }
                }, selectedDistrict);
                break;
            // The room list lives under a chosen station, so all three upper indices must be set;
            // otherwise a toast asks for the upper levels first.
            case R.id.ll_incidentRoom:
                // 判断是否选择了上层组织机构
                if (orgIndex >= 0 && districtIndex >= 0 && stationIndex >= 0) {
                    PopupUtils.showCascadePopup(this, llFiltrate, "4", orgTree, 0, districtIndex, stationIndex, new PopupUtils.OnItemPickListener() {
                        @Override
                        public void onSelect(int position) {
                            roomIndex = position; // 设置默认选中警务室索引
                            tvIncidentRoom.setText(orgTree.get(0).getChildren().get(orgIndex).getChildren()
                                    .get(districtIndex).getChildren().get(stationIndex).getChildren().get(roomIndex).getText());
                            // Choosing a room narrows the filter to that room's Levels and
                            // reloads.
                            levels = orgTree.get(0).getChildren().get(orgIndex).getChildren().get(districtIndex).
                                    getChildren().get(stationIndex).getChildren().get(roomIndex).getLevels();
                            selectedRoom = position;
                            reloadList();
                        }
                    }, selectedRoom);
                } else {
                    ToastUtil.showMessage(context, "请先选择上层组织机构");
                }
                break;
            case R.id.ll_incidentChooseStation:
                // A station needs a chosen district; picking one narrows to the station's Levels
                // and resets the room label and highlight before reloading.
                if (orgIndex >= 0 && districtIndex >= 0) {
                    PopupUtils.showCascadePopup(this, llFiltrate, "3", orgTree, 0, districtIndex, stationIndex, new PopupUtils.OnItemPickListener() {
                        @Override
                        public void onSelect(int position) {
                            stationIndex = position; // 设置默认选中派出所索引
                            tvIncidentChooseStation.setText(orgTree.get(0).getChildren().get(orgIndex).getChildren()
                                    .get(districtIndex).getChildren().get(stationIndex).getText());
                            levels = orgTree.get(0).getChildren().get(orgIndex).getChildren().get(districtIndex).
                                    getChildren().get(stationIndex).getLevels();
                            tvIncidentRoom.setText("请选择警务室");
                            selectedStation = position;
                            selectedRoom = -1;
                            reloadList();
                        }
                    }, selectedStation);
                } else {
                    ToastUtil.showMessage(context, "请先选择上层组织机构");
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_communication);
        // Read before initData, which uses it to decide whether the call button is shown.
        isOnline = getIntent().getBooleanExtra("isOn", false); //判断是否在线
        // Views must be bound before initData and setupTabListeners touch them.
        ButterKnife.bind(this);
        initData();
        setupTabListeners();
        LogUtil.logError("isOn-----" + isOnline);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 137 with result 138 is passed on: the data becomes this activity's own
        // result with code 138, delivered to its caller once this activity finishes.
        if (requestCode == 137 && resultCode == 138) {
            setResult(138, data);
        }
    }

    //------------------------点击事件-------------------------------
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The load button and the search button do the same thing: take the trimmed keyword,
            // show the loading dialog and restart from page 1.
            case R.id.bLoad:
                keyword = etKey.getText().toString().trim();
                showLoadingWithMessage("加载中...");
                reloadList();
                break;
            case R.id.bSearch:
                keyword = etKey.getText().toString().trim();
                showLoadingWithMessage("加载中...");
                reloadList();
                break;
            // Off-duty tab: highlights it, has the adapter show the off-duty status, hides the
            // call button, tip and animation, then reloads with filter "1".
            case R.id.ll_Dimission://离岗警员
                tvOnGuard.setTextColor(getResources().getColor(R.color.colorDarkGray));
                tvOnGuard.setTextSize(15);
                viewOnGuard.setBackgroundColor(getResources().getColor(R.color.white));
                tvDimission.setTextColor(getResources().getColor(R.color.colorBlue));
                viewDimission.setBackground(getResources().getDrawable(R.drawable.item_indicator));
                tvDimission.setTextSize(16);
                adapter.setStatus("离岗");
                tvCall.setVisibility(View.GONE);
                tv_chat.setVisibility(View.GONE);
                gifCommunication.setVisibility(View.GONE);
                onlineFilter = "1";
                reloadList();
                break;
            // On-duty tab: filter "0"; the call button and animation come back only for online
            // users, and the tip stays hidden until showRandomTip runs again.
            case R.id.ll_onGuard: //当值警员
                tvOnGuard.setTextColor(getResources().getColor(R.color.colorBlue));
                tvOnGuard.setTextSize(16);
                viewOnGuard.setBackground(getResources().getDrawable(R.drawable.item_indicator));
                tvDimission.setTextColor(getResources().getColor(R.color.colorDarkGray));
                viewDimission.setBackgroundColor(getResources().getColor(R.color.white));
                tvDimission.setTextSize(15);
                onlineFilter = "0";
                adapter.setStatus("在岗");
                if (isOnline) {
                    tvCall.setVisibility(View.VISIBLE);
                    gifCommunication.setVisibility(View.VISIBLE);
                }
                reloadList();
                break;
            case R.id.tv_call://发起视频
                // Set first so that, if a permission request interrupts,
                // onRequestPermissionsResult knows a call is waiting and starts it once granted.
                AppConfig.pendingGroupCall = true;
                // An empty current account means the video service is not logged in;
                // loginVideoServer then calls startVideoCall itself on success.
                if (!TextUtils.isEmpty(CurrentAccount.getAccount())) {//已登陆
                    // Any ChatRoomActivity still on the stack is finished first, so only the new
                    // room's page remains.
                    if (ActivityStack.isActivityAlive(ChatRoomActivity.class)) {
                        ActivityStack.getActivity(ChatRoomActivity.class).finish(); //关闭栈中的IM页面
                    }
                    startVideoCall();
                } else {//未登录
                    // A failed session read lands in the catch and gets the same message as an
                    // empty video id.
                    try {
                        String WYID = userManager.getSession().getWYID();
                        if (!TextUtils.isEmpty(WYID)) {
                            loginVideoServer(WYID, "YOUR_NIM_TOKEN");
                        } else {
                            ToastUtil.showMessage(context, "获取视频账号失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showMessage(context, "获取视频账号失败！");
                    }
                }
                break;
            // Reset: clears the keyword and every filter level so the list falls back to the
            // jurisdiction BodyID, re-queries the police level to restore which filter rows show
            // (and, for station or room accounts, to preset the hidden indices again), then
            // reloads.
            case R.id.tv_right:
                tvIncidentChooseStation.setText("请选择派出所");
                tvIncidentRoom.setText("请选择警务室");
                tvIncidentChooseDistrict.setText("请选择区");
                etKey.setText("");
                levels = "";
                selectedRoom = -1;
                selectedStation = -1;
                selectedDistrict = -1;
                roomIndex = -1;
                stationIndex = -1;
                districtIndex = -1;
                loadPoliceLevel();
                reloadList();
                tvCall.setEnabled(false);
                tvCall.setBackgroundColor(context.getResources().getColor(R.color.colorGrey));
                break;
        }
    }

    /**
     * 创建视频房间
     */
    private void createChannel(final String roomId) {
        // Creates a video room whose id is the given string and whose name is the app name. On
        // success the caller's loading dialog stays up until addMultiplayerVideo's response closes
        // it; on failure or exception it is closed here with a toast.
        LogUtil.logError("通通讯录createChannel");
        AVChatManager.getInstance().createRoom(roomId, getString(R.string.app_name), new AVChatCallback<AVChatChannelInfo>() {
            @Override
            public void onSuccess(AVChatChannelInfo avChatChannelInfo) {
                avChatChannelInfo.getTimetagMs();
                // Marked before the members are posted; addMultiplayerVideo turns it back off if
                // that post fails.
                videoStarted = true;
                addMultiplayerVideo(roomId);
            }

            @Override
            public void onFailed(int i) {
                Toast.makeText(context, "创建房间失败, code:" + i, Toast.LENGTH_SHORT).show();
                dismissLoadingDialog();
            }

            @Override
            public void onException(Throwable throwable) {
                Toast.makeText(context, "创建房间异常！", Toast.LENGTH_SHORT).show();
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 提交房间成员并进入视频页面
     */
    private void addMultiplayerVideo(final String roomid) {
        try {
            HeaderBean header = new HeaderBean();
            header.setLoginKey(userManager.getSession().getKey());
            header.setVersion(AppUtils.getVersion(context) + "");
            header.setClientVersion(ClientVersionUtil.getClientVersion());
            Map paramMap = new HashMap();
            paramMap.put("Header", header);
            // The current user always comes first with Iscreate 1, followed by one entry with
            // Iscreate 0 for each ticked officer; with three officers ticked the list has four
            // entries.
            List<UserBean> listUser = new ArrayList();
            UserBean bean = new UserBean();
            bean.setRoomid(roomid);
            bean.setRoomname(roomid);
            bean.setCreateUserInfoID(userManager.getSession().getGuid());
            bean.setIscreate(1);
            bean.setIsOnLine(0);
            bean.setWYUserID(CurrentAccount.getAccount());
            bean.setUserName(userManager.getSession().getUserName());
            bean.setUserNumber(userManager.getSession().getNumber());
            bean.setImageUrl(userManager.getSession().getImgUrl());
            listUser.add(bean);
            // Only items currently in userList count, so ticks on rows dropped by a reload are not
            // sent.
            for (UserInfoBean userBean : userList) {
                if (userBean.isSelect()) {
                    UserBean bean2 = new UserBean();
                    bean2.setRoomid(roomid);
                    bean2.setRoomname(roomid);
                    bean2.setCreateUserInfoID(userBean.getGuid());
                    bean2.setIscreate(0);
                    bean2.setIsOnLine(0);
                    bean2.setWYUserID(userBean.getWYID());
                    bean2.setUserName(userBean.getUserName());
                    bean2.setUserNumber(userBean.getNumber());
                    bean2.setImageUrl(userBean.getImgUrl());
                    listUser.add(bean2);
                }
            }
            paramMap.put("ListUser", listUser);
            // The map goes through Gson to a JSON string and then into a JSONObject, which is what
            // the request takes; the JSONException catch below covers this step.
            JSONObject obj = new JSONObject(gson.toJson(paramMap));
            Logger.d(obj.toString());
            GsonPostRequest lpr = new GsonPostRequest("http://server.example:8001/Api/V3/VideoIntercom/MobileAddMuliplayerVideo",
                    RoomResultsBean.class, obj,
                    new Response.Listener<RoomResultsBean>() {
                        @Override
                        public void onResponse(RoomResultsBean response) {
                            if (response.getStatus() == 0) {
                                // Status 0 is the only path that opens the room; Attach is a JSON
                                // string parsed into the RoomBean passed to the chat room.
                                RoomBean bean = new Gson().fromJson(response.getResults().getAttach(), RoomBean.class);
                                Intent it = new Intent(context, ChatRoomActivity.class);
                                it.putExtra("roomId", roomid);
                                it.putExtra("roomName", roomid); // roomName
                                it.putExtra("creator", CurrentAccount.getAccount()); // 创建者
                                it.putExtra("isCreate", true);
                                it.putExtra("bean", bean);
                                // The room id is used as both id and name, matching what was
                                // posted.
                                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(it);
                            } else {
                                ToastUtil.showMessage(context, "视频发起失败");
                                videoStarted = false;
                            }
                            dismissLoadingDialog();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            ToastUtil.showMessage(context, getErrorMessage(error));
                            dismissLoadingDialog();
                            videoStarted = false;
                        }
                    });
            requestQueue.addRequest(lpr);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
            videoStarted = false;
        }
    }

    //------------------------接口-----------------------------------
    /**
     * 加载人员列表
     */
    private void loadPolicePage() {
        // The no-data view is hidden up front and shown again only if this load leaves the list
        // empty.
        llNoData.setVisibility(View.GONE);
        try {
            HeaderBean header = new HeaderBean();
            header.setLoginKey(userManager.getSession().getKey());
            header.setVersion(AppUtils.getVersion(context) + "");
            header.setClientVersion(ClientVersionUtil.getClientVersion());
            Map paramMap = new HashMap();
            paramMap.put("Page", page);
            paramMap.put("Name", keyword);
            paramMap.put("SelOnline", onlineFilter);
            paramMap.put("Header", header);
            // An empty levels means no district, station or room is chosen, so the request is
            // scoped by the jurisdiction BodyID; otherwise only Levels is sent.
            if(StringUtils.isEmpty(levels)){
                paramMap.put("BodyID", userManager.getJurisdiction().getBodyID());
            }else {
                paramMap.put("Levels", levels);
            }
            JSONObject obj = new JSONObject(gson.toJson(paramMap));
            Logger.d(obj.toString());
            // Captured now so the handler can tell whether a reloadList happened while this
            // request was in flight.
            final int requestId = listRequestId;
            GsonPostRequest lpr = new GsonPostRequest("http://server.example:8001/Api/V3/Info_Park/GetPolicePage",
                    UserResultsBean.class, obj,
                    new Response.Listener<UserResultsBean>() {
                        @Override
                        public void onResponse(UserResultsBean response) {
                            // A stale response returns before touching the list, the refresh
                            // animation or the dialog; the newer request's own response handles
                            // those.
                            if (requestId != listRequestId) {
                                return;
                            }
                            if (response.getStatus() == 0) {
                                // Example: a reload requests page 1; on success pageNumber becomes
                                // 2 and is written into the server's page, so the next footer pull
                                // asks for page 2.
                                page = response.getPage();
                                pageNumber++;
                                page.setPageNumber(pageNumber);
                                userList.addAll(response.getResults());
                                adapter.setItems(userList);
                                listView.setVisibility(View.VISIBLE);
                                llNoData.setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();
                            } else if (userList.isEmpty()) {
                                listView.setVisibility(View.GONE);
                                llNoData.setVisibility(View.VISIBLE);
                            }
                            mPullRefreshListView.onRefreshComplete();
                            dismissLoadingDialog();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On a network or parse error the refresh animation stops, existing
                            // rows stay, and the no-data view shows only for an empty list.
                            mPullRefreshListView.onRefreshComplete();
                            if (userList.isEmpty()) {
                                listView.setVisibility(View.GONE);
                                llNoData.setVisibility(View.VISIBLE);
                            }
                            ToastUtil.showMessage(context, getErrorMessage(error));
                            dismissLoadingDialog();
                        }
                    });
            requestQueue.addRequest(lpr);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    //------------------------其他方法---------------------------------
    // 清空登录的 future
    private void clearLoginFuture() {
        // Called from every login callback, so the field holds the future only while a login is
        // pending.
        loginFuture = null;
    }


    /**
     * 刷新列表，页码置1
     */
    public void reloadList() {
        // The id bump makes responses to earlier requests be ignored, the page resets to 1, and
        // clearing the list drops all ticks, so the call button is disabled to match zero
        // selections. The keyword is re-read from the text box on every reload.
        listRequestId++;
        pageNumber = 1;
        page.setPageNumber(pageNumber);
        userList.clear();
        tvCall.setEnabled(false);
        tvCall.setBackgroundColor(context.getResources().getColor(R.color.colorGrey));
        adapter.notifyDataSetChanged();
        keyword = etKey.getText().toString().trim();
        loadPolicePage();
    }

    /**
     * 随机显示提示语句
     */
    public void showRandomTip() {
        // Math.random() lies in [0, 1), so multiplying by the three tips and truncating yields
        // index 0, 1 or 2; the tip is hidden again after 3000 ms.
        if (onlineFilter.equals("0")) {
            tv_chat.setText(tips[(int) (Math.random() * tips.length)]);
            tv_chat.setVisibility(View.VISIBLE);
            tipHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tv_chat.setVisibility(View.GONE);
                }
            }, 3000);
        }
    }

    /**
     * 初始化值班或离岗监听
     */
    protected void setupTabListeners() {
        // The two tabs and the reset button share the activity's onClick switch.
        llOnGuard.setOnClickListener(this);
        llDimission.setOnClickListener(this);
        tv_right.setOnClickListener(this);
    }

    @Override//监听发起视频权限
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 110 is the code startVideoCall uses for its camera and audio request.
        if (requestCode == 110) {
            LogUtil.logError("CommunicationPermissionsResult");
            if (allGranted(grantResults)) {
                // The pending flag is cleared once the room is requested, so a later permission
                // result without a new tap starts nothing.
                if (AppConfig.pendingGroupCall) {
                    showLoadingWithMessage("正在发起视频！");
                    createChannel(UUID.randomUUID().toString());
                    AppConfig.pendingGroupCall = false;
                }
            } else {
                // If either permission is denied, the dialog points to the app's settings page
                // instead of asking again.
                showPermissionDialog("请授权APP使用摄像头和录音权限！");
            }
        }
    }

    /**
     * 两人或多人发起视频
     */
    public void startVideoCall() {
        // Both camera and audio are needed; if either is missing, both are requested together and
        // the call continues in onRequestPermissionsResult. A random UUID gives every call a new
        // room id.
        boolean permissionCamera = checkPermission(Manifest.permission.CAMERA);
        boolean permissionRecord = checkPermission(Manifest.permission.RECORD_AUDIO);
        if (permissionCamera && permissionRecord) {
            showLoadingWithMessage("正在发起视频！");
            createChannel(UUID.randomUUID().toString());
        } else {
            ActivityCompat.requestPermissions(CommunicationActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 110);
        }
    }

    private AbortableFuture<LoginInfo> loginFuture;

    /**
     * 登录视频服务器
     */
    private void loginVideoServer(final String account, final String token) {
        // 登录
        loginFuture = NIMClient.getService(AuthService.class).login(new LoginInfo(account, token));
        // The future is dropped whatever the outcome; on success the account is recorded so the
        // next call tap skips login, the credentials are cached, and the call proceeds through
        // startVideoCall.
        loginFuture.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                clearLoginFuture();
                CurrentAccount.setAccount(account);//标识视频账号已登陆
                saveLoginInfo(account, token);
                ToastUtil.showMessage(context, "登录成功！");
                startVideoCall();
            }

            @Override
            public void onFailed(int code) {
                clearLoginFuture();
                // Codes 302 and 404 get the account-or-password message; any other code is shown
                // as is.
                if (code == 302 || code == 404) {
                    ToastUtil.showMessage(context, "帐号或密码错误");
                } else {
                    ToastUtil.showMessage(context, "登录失败: " + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                clearLoginFuture();
                ToastUtil.showMessage(context, "登录视频服务器异常");
            }
        });
    }

    /**
     * 保存登录信息
     */
    private void saveLoginInfo(final String account, final String token) {
        LoginCache.saveAccount(account);
        LoginCache.saveToken(token);
    }

    /**
     * 加载区划树
     */
    private void loadOrgTree() {
        // Posts only the header; the response holds the whole organisation tree, whose first entry
        // is used as the root for all filter lookups.
        showLoadingWithMessage("加载中...");
        HeaderBean header = new HeaderBean();
        header.setLoginKey(userManager.getSession().getKey());
        header.setVersion(AppUtils.getVersion(context) + "");
        header.setClientVersion(ClientVersionUtil.getClientVersion());
        Map paramMap = new HashMap();
        paramMap.put("Header", header);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(paramMap));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d(jsonObject.toString());
        GsonPostRequest lpr = new GsonPostRequest("http://server.example:8001/Api/V3/Gov_SqjwApp/SqjwGetTreeOrgAll",
                OrgParkResultsResultsBean.class, jsonObject,
                new Response.Listener<OrgParkResultsResultsBean>() {
                    @Override
                    public void onResponse(OrgParkResultsResultsBean response) {
                        dismissLoadingDialog();
                        if (response.getStatus() == 0) { // 返回成功
                            // loadPoliceLevel is sent before the tree is stored, but its response
                            // reads orgTree and orgIndex, which are both set by the end of this
                            // handler.
                            loadPoliceLevel();
                            orgTree.clear();
                            orgTree.addAll(response.getResults().getOrgTree());
                            // orgIndex 0 marks the tree as loaded and lets the station and room
                            // checks pass once the lower indices are set.
                            orgIndex = 0;
                        } else { // 返回失败
                            ToastUtil.showMessage(context, "加载失败");
                        }
                    }
                },
                new Response.ErrorListener() { // 错误回调
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ToastUtil.showMessage(context, getErrorMessage(error));
                        dismissLoadingDialog();
                    }
                });
        RequestManager.getInstance(context).addRequest(lpr);
    }


    /**
     * NoConnectionError is checked before NetworkError because in Volley it is a subclass of it;
     * in the other order an offline device would get the generic network message. Errors of no
     * listed type fall back to their own message, or a no-reply message when that is null.
     */
    @Override
    public String getErrorMessage(VolleyError error) {
        if (error != null && error.getMessage() != null)
            Logger.d(error.getMessage(), new Object[0]);

        if (error instanceof NoConnectionError) //没有连接错误
            return "网络已断开";
        else if (error instanceof NetworkError) //网络错误（Throwable cause）
            return "网络不给力";
        else if (error instanceof ServerError)  //服务器错误
            return "服务器错误";
        else if (error instanceof AuthFailureError) //认证失败（身份验证失败错误）
            return "授权失败";
        else if (error instanceof ParseError)   //解析错误
            return "解析失败";
        else if (error instanceof TimeoutError) //超时错误
            return "请求超时";
        else if (error.getMessage() == null) { //提供空信息错误的通用错误
            return "服务端无返回信息";
        } else
            return error.getMessage();

    }

    @Override // 取消提示框
    public void dismissLoadingDialog() {
        // Does nothing when no dialog has been made or it is already hidden, so handlers can call
        // it unconditionally.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override // 显示提示框
    public void showLoadingWithMessage(String message) {
        // One dialog is created lazily and reused; it is dismissed first so the new message
        // replaces whatever was showing.
        dismissLoadingDialog();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context, R.style.LoadingDialog);
        }
        loadingDialog.setMessage(message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onPositionChanged(int position) {
    }

    /**
     * Limits selection to five: with five ticked, tapping an unticked row only shows a toast,
     * while tapping a ticked row still unticks it. Example: five ticked, tap a sixth and nothing
     * changes; tap one of the five and four remain. The call button is enabled whenever at least
     * one row is ticked after the toggle.
     */
    @Override
    public void onItemClick(View v, int position) {
        int count = 0;
        for (UserInfoBean bean : userList) {
            if (bean.isSelect()) {
                count++;
            }
        }
        if (count == 5 && !userList.get(position).isSelect()) {
            ToastUtil.showMessage(context, "最多可同时邀请5个人");
            return;
        }
        userList.get(position).setSelect(!userList.get(position).isSelect());
        adapter.setItems(userList);
        int selectCount = 0;
        for (UserInfoBean bean : userList) {
            if (bean.isSelect()) {
                selectCount++;
            }
        }
        if (selectCount > 0) {
            tvCall.setEnabled(true);
            tvCall.setBackgroundColor(context.getResources().getColor(R.color.colorBlue));
        } else {
            tvCall.setEnabled(false);
            tvCall.setBackgroundColor(context.getResources().getColor(R.color.colorGrey));
        }
        adapter.notifyDataSetChanged();
    }
    //----------------------------权限-------------------------------
    /**
     * 检测权限
     *
     * @param permission 权限名
     * @return 是否已授权
     */
    @Override
    public boolean checkPermission(String permission) {
        try {
            int targetSdkVersion = getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.targetSdkVersion;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23 and higher with a target of 23 or more, the runtime grant decides, and
                // READ_PHONE_STATE must also pass the app-ops check. If the app targets an older
                // API, PermissionChecker is used instead, which also reflects app-ops state.
                if (targetSdkVersion >= Build.VERSION_CODES.M) {
                    boolean result; // 操作是否被允许
                    result = (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
                    if (result && permission.equals(Manifest.permission.READ_PHONE_STATE)) {
                        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                        result = manager.checkOp(AppOpsManager.OPSTR_READ_PHONE_STATE, android.os.Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
                    }
                    return result;
                }
                if (PermissionChecker.checkSelfPermission(context, permission) != PermissionChecker.PERMISSION_GRANTED) {
                    return false;
                }
            }
            // Devices below API 23 grant permissions at install time, so they reach true directly.
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // Missing package info counts as not granted.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Not cancelable, so the user must choose: confirm opens this app's details page in system
     * settings, the other button only closes the dialog and leaves the activity open.
     */
    public void showPermissionDialog(String message) {
        new AlertDialog.Builder(context).setTitle(message)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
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
     * Asks for the organisation chain of the user's jurisdiction and uses the grade of its first
     * entry to decide which filter rows show.
     */
    private void loadPoliceLevel() {
        HeaderBean header = new HeaderBean();
        header.setLoginKey(userManager.getSession().getKey());
        header.setVersion(AppUtils.getVersion(context) + "");
        header.setClientVersion(ClientVersionUtil.getClientVersion());
        Map paramMap = new HashMap();
        paramMap.put("Header", header);
        paramMap.put("Guid", DbManager.getInstance().getJurisdiction().getBodyID());
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(paramMap));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d(jsonObject.toString());
        GsonPostRequest lpr = new GsonPostRequest("http://server.example:8001/Api/V3/Gov_SqjwApp/SqjwGetOrgStrAll",
                PoliceLevelBean.class, jsonObject,
                new Response.Listener<PoliceLevelBean>() {
                    @Override
                    public void onResponse(PoliceLevelBean response) {
                        dismissLoadingDialog();
                        if (response.getStatus() == 0) { // 返回成功
                            List<PoliceLevelBean.ResultsBean> list = response.getResults();
                            // For grades 5 and 4 the rows above the account's own level are hidden
                            // and the indices that the station and room popups check are preset
                            // from the result guids; grade 3 shows all three rows; any other grade
                            // changes nothing.
                            switch (list.get(0).getGrade()) {
                                case 5:// 警务室
                                    llIncidentChooseDistrict.setVisibility(View.GONE);
                                    llIncidentChooseStation.setVisibility(View.GONE);
                                    llIncidentRoom.setVisibility(View.VISIBLE);
                                    // districtIndex becomes the district child whose guid equals
                                    // the second result entry, and stationIndex the child of that
                                    // district matching the first; a loop without a match leaves
                                    // its index unchanged.
                                    for (int i = 0; i < orgTree.get(0).getChildren().get(orgIndex).getChildren().size(); i++) {
                                        if (orgTree.get(0).getChildren().get(orgIndex).getChildren().get(i).getGuid().equals(list.get(1).getGuid())) {
                                            districtIndex = i;
                                            break; // 找到区划索引后退出循环
                                        }
                                    }
                                    for (int j = 0; j < orgTree.get(0).getChildren().get(orgIndex).getChildren().get(districtIndex).getChildren().size(); j++) {
                                        if (orgTree.get(0).getChildren().get(orgIndex).getChildren().get(districtIndex).getChildren().get(j).getGuid().equals(list.get(0).getGuid())) {
                                            stationIndex = j;
                                            break; // 找到派出所索引后退出循环
                                        }
                                    }
                                    break;
                                case 4:// 派出所
                                    llIncidentChooseDistrict.setVisibility(View.GONE);
                                    llIncidentChooseStation.setVisibility(View.VISIBLE);
                                    llIncidentRoom.setVisibility(View.VISIBLE);
                                    // Example: district guids [A, B, C] and a first result entry
                                    // with guid B give districtIndex 1, so the station popup opens
                                    // without the hidden district row being used.
                                    for (int i = 0; i < orgTree.get(0).getChildren().get(orgIndex).getChildren().size(); i++) {
                                        if (orgTree.get(0).getChildren().get(orgIndex).getChildren().get(i).getGuid().equals(list.get(0).getGuid())) {
                                            districtIndex = i;
                                            break; // 找到区划索引后退出循环
                                        }
                                    }
                                    break;
                                case 3:// 区划
                                    llIncidentChooseDistrict.setVisibility(View.VISIBLE);
                                    llIncidentChooseStation.setVisibility(View.VISIBLE);
                                    llIncidentRoom.setVisibility(View.VISIBLE);
                                    break;
                            }
                        } else { // 返回失败
                            ToastUtil.showMessage(context, "加载失败");
                        }
                    }
                },
                new Response.ErrorListener() { // 错误回调
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ToastUtil.showMessage(context, getErrorMessage(error));
                        dismissLoadingDialog();
                    }
                });
        RequestManager.getInstance(context).addRequest(lpr);
    }
}
