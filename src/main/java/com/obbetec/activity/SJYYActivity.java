/*
 * Shows a paged, filterable list of people loaded by POST, lets the user tick up to five and
 * starts a group video call with them. onCreate picks the list endpoint from the "type" extra.
 * initData then wires the search box, pull-to-refresh, adapter and organisation filter. A filter
 * change, a search or a pull-down runs reloadList, which resets paging and calls loadList, while a
 * pull-up calls loadList alone to append the next page. The call button logs into NIM if needed.
 * startVideoCall checks permissions, createChatRoom makes a room, and assignRoomMembers sends the
 * ticked guids and opens ChatRoomActivity.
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
import android.os.Handler;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.obbetec.activity.nim.ChatRoomActivity;
import com.obbetec.activity.sjyy.SJYYAuditListActivity;
import com.obbetec.adapter.BaseListAdapter;
import com.obbetec.adapter.UserInfoAdapter;
import com.obbetec.adapter.SjyyListAdapter;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.RoomBean;
import com.obbetec.bean.sjyy.SJYYAuditCountBean;
import com.obbetec.bean.sjyy.SJYYListBean;
import com.obbetec.filtrate.OrgFilterPanel;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.db.Jurisdiction;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.ActivityStack;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.DisplayHelper.CurrentAccount;
import com.obbetec.util.DisplayHelper.LoginCache;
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

import org.json.JSONException;
import org.json.JSONObject;

public class SJYYActivity extends BaseActivity implements View.OnClickListener, BaseListAdapter.OnItemClickListener, UserInfoAdapter.PositionListener {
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
    @Bind(R.id.ll_filtrate)
    LinearLayout llFiltrate;
    @Bind(R.id.rl_audit)
    RelativeLayout rlAudit;
    @Bind(R.id.et_key)
    EditText etKey;
    @Bind(R.id.b_search)
    TextView bSearch;
    /**
     * Name filter sent as "Name". The search handlers, reloadList and pull-up all refresh it from
     * etKey before loading.
     */
    private String searchKey = "";
    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView mPullRefreshListView;
    /**
     * Supplies the session key, NIM account id and jurisdiction. It is assigned in initData,
     * before any request is built.
     */
    DbManager userManager;
    @Bind(R.id.b_load)
    Button bLoad;
    @Bind(R.id.ll_no_data)
    LinearLayout llNoData;
    protected RequestManager requestQueue;
    /**
     * Rows from every loaded page, in order, each also carrying its tick flag. Only reloadList
     * clears it and only loadList appends to it.
     */
    private List<SJYYListBean.ResultsBean> residentList;
    private SjyyListAdapter adapter;
    private Gson gson = new Gson();
    /**
     * districtId starts null and stationId starts empty. Together with roomId they go into every
     * list request as left by the last filter selection.
     */
    private String districtId, stationId = "";
    private String roomId;
    private LoadingDialog loadingDialog; //加载提示框
    private String[] tips_ = {"点选后再发起视频噢！", "离岗警员不可发起视频哈~", "搜索名字可以直接显示要找的\u2f08噢！"};
    /**
     * showRandomTip shows a tip only while this is "0", and nothing here changes it.
     */
    private String tipMode = "0";
    @Bind(R.id.tv_chat)
    TextView tv_chat;
    /**
     * Static, so it outlives this instance. It is set true once a room is created and set back to
     * false only when member assignment fails.
     */
    public static boolean callInProgress = false;
    /**
     * Read from the "isOn" extra, default false. It decides whether the call button is visible at
     * all.
     */
    private boolean callEnabled;
    @Bind(R.id.tv_call)
    TextView tvCall;
    /**
     * Page that the next loadList asks for. It starts at 1, is reset to 1 by reloadList and goes
     * up by one after each page answered with status 0.
     */
    private int pageNumber = 1;
    private ListView listView;
    private SJYYListBean.PageBean pageInfo;
    @Bind(R.id.iv_dot)
    ImageView iv_dot;
    /**
     * Set in onCreate from the "type" extra. A value of 0 means the plain list, and any other
     * value means the audit list.
     */
    private int listType = -1;

    /**
     * Success marks a call in progress and hands the room name to assignRoomMembers, which then
     * owns dismissing the loading dialog. Failure and exception dismiss the dialog here and show a
     * toast instead.
     */
    private void createChatRoom(final String channelName) {
        LogUtil.logError("通通讯录createChannel");
        AVChatManager.getInstance().createRoom(channelName, getString(R.string.app_name), new AVChatCallback<AVChatChannelInfo>() {
            @Override
            public void onSuccess(AVChatChannelInfo info) {
                info.getTimetagMs();
                callInProgress = true;
                assignRoomMembers(channelName);
            }

            @Override
            public void onFailed(int code) {
                dismissLoadingDialog();
                Toast.makeText(context, "创建房间失败, code:" + code, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onException(Throwable exception) {
                dismissLoadingDialog();
                Toast.makeText(context, "创建房间异常！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Empty hook that onCreate calls right after initData.
     */
    protected void afterInitData() {
    }

    /**
     * 初始化筛选
     */
    private void initFilter() {
        // The panel drives the district, station and room pickers and reports back through the
        // listener below.
        new OrgFilterPanel(this, llFiltrateDistrict, llFiltrateStation, llFiltrateRoom, tvFiltrateDistrict, tvFiltrateStation, tvFiltrateRoom, llFiltrate).setOnFiltrateListener(new OrgFilterPanel.OrgFilterListener() {
            @Override
            public void onLevelsChanged(String level) {
                // The three pickers are hidden when the stored jurisdiction's guid equals the
                // fixed guid. Only the constant is lowercased, so a stored guid is matched only in
                // lower case.
                Jurisdiction jurisdiction = userManager.getJurisdiction();
                if (jurisdiction != null && "9F69F67B-B67E-4E0C-B562-1D4306D1F7EC".toLowerCase().equals(jurisdiction.getGuid())) {
                    llFiltrateDistrict.setVisibility(View.GONE);
                    llFiltrateStation.setVisibility(View.GONE);
                    llFiltrateRoom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onIdsSelected(String districtId, String stationId, String roomId) {
                SJYYActivity.this.districtId = districtId;
                SJYYActivity.this.stationId = stationId;
                SJYYActivity.this.roomId = roomId;
                reloadList();
            }

            @Override
            public void onSelectionChanged() {

            }

            @Override
            public void onError(VolleyError error) {
                ToastUtil.showMessage(context, getErrorMessage(error));
            }
        });
    }

    private String listUrl;

    /**
     * 加载列表
     */
    private void loadList() {
        showLoading();
        try {
            // Every request in this class repeats this header: session key, app version code as a
            // string, and client version.
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(userManager.getSession().getKey());
            headerBean.setVersion(AppUtils.getVersionCode(context) + "");
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<String, Object> map = new HashMap<>();
            map.put("Name", searchKey);
            map.put("BodyID", userManager.getJurisdiction().getBodyID());
            map.put("DistrictID", districtId);
            map.put("PoliceStationID", stationId);
            map.put("PoliceRoomID", roomId);
            map.put("Header", headerBean);
            map.put("Status", AppConfig.RoleCodes.listStatus);
            pageInfo = new SJYYListBean.PageBean();
            pageInfo.setPageNumber(pageNumber);
            // Asks for pageNumber with 20 rows per page.
            pageInfo.setRows(20);
            map.put("page", pageInfo);
            // Gson turns the map into a string, which is parsed back into the JSONObject that
            // GsonPostRequest takes. A parse failure ends in the catch below with a toast.
            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            Logger.d(jsonObject.toString());
            GsonPostRequest<SJYYListBean> residentPostRequest =
                    new GsonPostRequest<>(listUrl,
                            SJYYListBean.class, jsonObject, new Response.Listener<SJYYListBean>() {

                        @Override
                        public void onResponse(SJYYListBean object) {
                            // Status 0 appends the page. For example, after page 1 succeeds,
                            // pageNumber becomes 2, so the next pull-up asks for page 2 while the
                            // earlier 20 rows stay in residentList.
                            if (object.getStatus() == 0) {
                                pageInfo = object.getPage();
                                pageNumber++;
                                pageInfo.setPageNumber(pageNumber);
                                residentList.addAll(object.getResults());
                                adapter.setItems(residentList);

                                listView.setVisibility(View.VISIBLE);
                                llNoData.setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();
                            } else if (residentList.isEmpty()) {
                                listView.setVisibility(View.GONE);
                                llNoData.setVisibility(View.VISIBLE);
                            }
                            // Both reply paths end the pull spinner and close the dialog, so a
                            // further pull or search can start.
                            mPullRefreshListView.onRefreshComplete();
                            dismissLoadingDialog();
                        }
                    }, new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            mPullRefreshListView.onRefreshComplete();
                            // A failed request shows the empty view only when no rows exist yet.
                            // Rows already loaded remain visible.
                            if (residentList.isEmpty()) {
                                listView.setVisibility(View.GONE);
                                llNoData.setVisibility(View.VISIBLE);
                            }
                            ToastUtil.showMessage(context, getErrorMessage(error));
                            dismissLoadingDialog();
                        }
                    });
            requestQueue.addRequest(residentPostRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    protected void initData() { // 在onCreate中调用，进行数据初始化等操作。
        showLoading();
        showMessage(R.color.white);
        // The call button is shown only when the caller passed "isOn" as true.
        if (callEnabled) {
            tvCall.setVisibility(View.VISIBLE);
        } else {
            tvCall.setVisibility(View.GONE);
        }
        // The request queue and database manager are fetched before any listener is attached,
        // because every handler below loads through them.
        requestQueue = RequestManager.getInstance(context);
        userManager = DbManager.getInstance();
        bLoad.setOnClickListener(this);
        bSearch.setOnClickListener(this);
        tvCall.setOnClickListener(this);

        etKey.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the Enter key-down is handled, so the matching key-up does not trigger a
                // second load. Returning true consumes the event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // 隐藏键盘
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only while the input method is active.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    //搜索
                    CharSequence s = etKey.getText();
                    searchKey = s.toString().trim();
                    showLoadingWithMessage("加载中...");
                    reloadList();
                    return true;
                }
                return false;
            }
        });

        // BOTH enables pull-down and pull-up. onRefresh tells them apart by which end is showing:
        // the header reloads from page 1, the footer appends the next page, and anything else just
        // ends the refresh.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                if (refreshView.isHeaderShown()) {
                    reloadList();
                } else if (refreshView.isFooterShown()) {
                    searchKey = etKey.getText().toString().trim();
                    loadList();
                } else {
                    mPullRefreshListView.onRefreshComplete();
                }
            }
        });
        listView = mPullRefreshListView.getRefreshableView();
        //数据源
        residentList = new ArrayList<>();
        adapter = new SjyyListAdapter(context);
        adapter.setOnItemClickListener(this);
        // The check listener's only callback, onCountChanged, is empty; the selection count is
        // recomputed in onItemClick instead.
        adapter.setCheckListener(this);
        listView.setAdapter(adapter);

        showRandomTip();
        initFilter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only when request 137 comes back with result 138 is that result and its data passed on
        // to this activity's own caller.
        if (requestCode == 137 && resultCode == 138) {
            setResult(138, data);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The load button and the search button share one path: read the key, show the dialog
            // and restart from page 1.
            case R.id.b_load:
                searchKey = etKey.getText().toString().trim();
                showLoadingWithMessage("加载中...");
                reloadList();
                break;
            case R.id.tv_call:
                // This is set before either branch, so that if a permission prompt interrupts,
                // onRequestPermissionsResult still knows a call was asked for.
                AppConfig.pendingGroupCall = true;
                if (!TextUtils.isEmpty(CurrentAccount.getAccount())) {
                    //已经登录直接进行视频通信
                    if (ActivityStack.isActivityAlive(ChatRoomActivity.class)) {
                        ActivityStack.getActivity(ChatRoomActivity.class).finish();
                    }
                    startVideoCall();
                } else {
                    //没有登录进行登录
                    try {
                        // The NIM account id comes from the stored session. Any exception while
                        // reading it ends in the same toast as an empty id.
                        String wyid = userManager.getSession().getWYID();
                        if (!TextUtils.isEmpty(wyid)) {
                            //登录视频服务器
                            loginVideoService(wyid, "VIDEO_LOGIN_TOKEN");
                        } else {
                            ToastUtil.showMessage(context, "获取视频账号失败！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showMessage(context, "获取视频账号失败！");
                    }

                }
                break;
            case R.id.b_search:
                searchKey = etKey.getText().toString().trim();
                showLoadingWithMessage("加载中...");
                reloadList();
                break;
        }
    }

    @Override
    public void onCountChanged(int count) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks up views in it.
        setContentView(R.layout.activity_sjyy);//绑定布局

        ButterKnife.bind(this);
        callEnabled = getIntent().getBooleanExtra("isOn", false);
        // A missing "type" extra gives 0, so the plain list is used and the audit row is hidden.
        // Any other value picks the audit endpoint and shows the row.
        listType = getIntent().getIntExtra("type", 0);//判断进入类型
        if (listType == 0) {//查看列表
            listUrl = "http://api.example:8001/Api/V3/Info_Park/GetYiYongs";
            rlAudit.setVisibility(View.GONE);
        } else {//审核列表
            listUrl = "http://api.example:8001/Api/V3/YiYongUser/GetYiYongByPoliceId";
            rlAudit.setVisibility(View.VISIBLE);
        }
        // initData runs after binding and after listUrl is chosen, because it uses the bound views
        // and may trigger loadList.
        initData();
        afterInitData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Request code 110 matches the one used by startVideoCall.
            case 110:
                LogUtil.logError("CommunicationPermissionsResult");
                if (allGranted(grantResults)) {
                    // The flag is cleared after the room is started, so a later permission result
                    // does not start a second call.
                    if (AppConfig.pendingGroupCall) {
                        //——————————视频通信—————————————
                        showLoadingWithMessage("正在发起视频！");
                        createChatRoom(UUID.randomUUID().toString());
                        AppConfig.pendingGroupCall = false;
                        //——————————视频通信—————————————
                    }
                } else {
                    // Permission Denied
                    showPermissionDialog("请授权APP使用摄像头和录音权限！");
                }
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The audit list refreshes its pending dot every time the screen comes back to the
        // foreground.
        if (listType == 1) {//审核列表检查待审核信息
            checkPendingAudit();
        }
    }

    @Override
    public void showLoadingWithMessage(String message) {
        // Any showing dialog is closed first. A single dialog is created lazily and reused, with
        // only its message replaced.
        dismissLoadingDialog();
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(context, R.style.loading_dialog);
        }
        loadingDialog.setMessage(message);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void startVideoCall() {
        // Both the camera and the microphone must pass the check below before a room is created.
        // Otherwise both are requested together.
        boolean granted1 = checkPermission(Manifest.permission.CAMERA);
        boolean granted2 = checkPermission(Manifest.permission.RECORD_AUDIO);
        //作为主叫方，先检查权限
        if (granted1 && granted2) {
            showLoadingWithMessage("正在发起视频！");
            createChatRoom(UUID.randomUUID().toString());
        } else {
            // The outcome arrives in onRequestPermissionsResult with code 110.
            ActivityCompat.requestPermissions(SJYYActivity.this, new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
            }, 110);
        }
    }

    /**
     * The ViewBinder also attaches these two ids to this method.
     */
    @OnClick({R.id.back, R.id.rl_audit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_audit://跳转审核列表
                startActivity(new Intent(context, SJYYAuditListActivity.class));
                break;
        }
    }

    @Override
    public String getErrorMessage(VolleyError error) {
        if(error!=null&&error.getMessage()!=null){
            Logger.d(error.getMessage());
        }
        // NoConnectionError is a subclass of NetworkError in Volley, so it must be tested first.
        // If the order were swapped, a lost connection would show the generic network text
        // instead.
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
        } else {
            return error.getMessage() == null ? "服务端无返回信息" : error.getMessage();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        // The null check covers the case where no dialog has been shown yet, since the dialog is
        // created only on first use.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showPermissionDialog(String content) {
        // The dialog is not cancelable, so only its buttons close it. Confirm opens this package's
        // app details settings in a new task.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(content)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts(
                                "package",
                                context.getPackageName(), null));
                        startActivity(intent);
                    }
                }).setNegativeButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).setCancelable(false);
        builder.show();
    }

    /**
     * 重新加载数据
     */
    public void reloadList() {
        // Going back to page 1 empties residentList, which also drops every tick. The call button
        // is therefore disabled and greyed until a row is ticked again.
        pageNumber = 1;
        residentList.clear();
        tvCall.setEnabled(false);
        tvCall.setBackgroundColor(context.getResources().getColor(R.color.color_cccccc));
        // The adapter is notified straight away, so the old rows disappear before the new page
        // arrives.
        adapter.notifyDataSetChanged();
        searchKey = etKey.getText().toString().trim();
        loadList();
        if (listType == 1) {//审核列表检查待审核信息
            checkPendingAudit();
        }
    }

    /**
     * 显示随机提示
     */
    public void showRandomTip() {
        if (tipMode.equals("0")) {
            // Math.random() lies in [0,1), so the product floors to 0, 1 or 2. For example, 0.7 ×
            // 3 = 2.1 gives index 2, and the index never reaches the length.
            tv_chat.setText(tips_[(int) (Math.random() * tips_.length)]);
            tv_chat.setVisibility(View.VISIBLE);
            // The Handler posts on the current thread's looper and hides the tip after 3000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tv_chat.setVisibility(View.GONE);
                }
            }, 3 * 1000);
        }
    }

    /**
     * 保存登录的帐号和token
     */
    private void saveLoginInfo(String account, String token) {
        // Called only after a successful NIM login, with the same account and token that were used
        // for it.
        LoginCache.saveAccount(account);
        LoginCache.saveToken(token);
    }

    /**
     * 待审核人员
     */
    private void checkPendingAudit() {
        // Posts only the header. The red dot shows when status is 0 and the pending count is above
        // zero, and any other reply hides it.
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(userManager.getSession().getKey());
            headerBean.setVersion(AppUtils.getVersionCode(context) + "");
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<String, Object> map = new HashMap<>();
            map.put("Header", headerBean);
            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            Logger.d(jsonObject.toString());
            GsonPostRequest<SJYYAuditCountBean> residentPostRequest =
                    new GsonPostRequest<>("http://api.example:8001/Api/V3/YiYongUser/IsTherePendingData",
                            SJYYAuditCountBean.class, jsonObject, new Response.Listener<SJYYAuditCountBean>() {
                        @Override
                        public void onResponse(SJYYAuditCountBean object) {
                            dismissLoadingDialog();
                            if (object.getStatus() == 0 && object.getResults() > 0) {
                                iv_dot.setVisibility(View.VISIBLE);
                            } else {
                                iv_dot.setVisibility(View.GONE);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Both paths close the loading dialog, since a reload or resume may
                            // have opened one.
                            dismissLoadingDialog();
                            ToastUtil.showMessage(context, getErrorMessage(error));
                        }
                    });
            requestQueue.addRequest(residentPostRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    /**
     * 分配人员视频通信
     */
    private void assignRoomMembers(final String roomId) {
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(userManager.getSession().getKey());
            headerBean.setVersion(AppUtils.getVersionCode(context) + "");
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<String, Object> map = new HashMap<>();
            map.put("Header", headerBean);
            List<String> userID = new ArrayList<>();
            // Gathers the guid of every ticked row in list order. onItemClick caps this at five.
            for (SJYYListBean.ResultsBean item : residentList) {
                if (item.isSelect()) {
                    userID.add(item.getGuid());
                }
            }
            map.put("UserIds", userID);
            // The room id is the random UUID name given to createChatRoom, so the server and the
            // call screen refer to the same room.
            map.put("ChatRoomId", roomId);
            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            Logger.d(jsonObject.toString());
            GsonPostRequest<RoomBean> residentPostRequest =
                    new GsonPostRequest<>("http://api.example:8001/Api/V3/VideoIntercom/AssignAcountsII",
                            RoomBean.class, jsonObject, new Response.Listener<RoomBean>() {
                        @Override
                        public void onResponse(RoomBean roomBean) {
                            // On success, ChatRoomActivity opens with the room id as both id and
                            // name, the current account as creator, isCreate true, and the
                            // server's RoomBean.
                            Intent intent = new Intent(context, ChatRoomActivity.class);
                            intent.putExtra("roomId", roomId);
                            intent.putExtra("roomName", roomId);
                            intent.putExtra("creator", CurrentAccount.getAccount());
                            intent.putExtra("isCreate", true);
                            intent.putExtra("bean", roomBean);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            dismissLoadingDialog();
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            ToastUtil.showMessage(context, getErrorMessage(error));
                            dismissLoadingDialog();
                            // Only this failure path clears callInProgress. The success path
                            // leaves it set for the call screen.
                            callInProgress = false;
                        }
                    });
            requestQueue.addRequest(residentPostRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    private AbortableFuture<LoginInfo> loginFuture;

    /**
     * 登录视频服务器
     */
    private void loginVideoService(final String account, final String token) {
        // The future is kept only while the login is pending. Each callback clears it first.
        loginFuture = NIMClient.getService(AuthService.class).login(new LoginInfo(account, token));
        loginFuture.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                clearLoginFuture();
                CurrentAccount.setAccount(account);
                saveLoginInfo(account, token);
                //发起视频
                startVideoCall();
            }

            @Override
            public void onFailed(int code) {
                clearLoginFuture();
                // Codes 302 and 404 are reported as a wrong account or password. Any other code is
                // shown as a number.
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

    private void clearLoginFuture() {
        loginFuture = null;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Ticked rows are counted before the toggle. With five ticked, ticking a sixth is refused
        // with a toast, but unticking one of the five still goes through.
        int count = 0;
        for (SJYYListBean.ResultsBean item : residentList) {
            if (item.isSelect()) {
                ++count;
            }
        }
        if (count == 5 && !residentList.get(position).isSelect()) {
            ToastUtil.showMessage(context, "最多可同时邀请5个人");
            return;
        }
        residentList.get(position).setSelect(!residentList.get(position).isSelect());
        adapter.setItems(residentList);
        // The count is taken again after the toggle. If at least one row is ticked, the call
        // button is enabled in blue; if none are, it is disabled in grey.
        int count2 = 0;
        for (SJYYListBean.ResultsBean item : residentList) {
            if (item.isSelect()) {
                ++count2;
            }
        }
        if (count2 > 0) {
            tvCall.setEnabled(true);
            tvCall.setBackgroundColor(context.getResources().getColor(R.color.color_1989fa));
        } else {
            tvCall.setEnabled(false);
            tvCall.setBackgroundColor(context.getResources().getColor(R.color.color_cccccc));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 检查权限
     */
    @Override
    public boolean checkPermission(String permission) {
        boolean result = false;
        try {
            // The target SDK decides which check applies on devices running API 23 or higher.
            int targetSdkVersion = getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.targetSdkVersion;
            if (Build.VERSION.SDK_INT >= 23) {
                if (targetSdkVersion >= 23) {
                    result = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
                    // For READ_PHONE_STATE, a granted runtime permission still has to pass the
                    // app-ops check before it counts as granted.
                    if (result && permission.equals(Manifest.permission.READ_PHONE_STATE)) {
                        AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                        result = appOpsMgr.checkOp("android:read_phone_state", android.os.Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
                    }
                    // 无需显示权限说明时视为未授权
                    if (!result && !ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        return false;
                    }
                    return result;
                }

                // With a target below 23 on a newer device, PermissionChecker is used for the
                // check.
                result = PermissionChecker.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            } else {
                // Below API 23, permissions are granted at install, so this returns true.
                result = true;
            }
            return result;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the package info cannot be read, the permission is reported as not granted.
            return false;
        }
    }
}
