/*
 * Runs the profile screen inside MainActivity: it shows the session user's name, number,
 * organisation text, avatar and app version, opens related screens on taps, and logs out. Each
 * onResume calls updateUserInfo, which refills the views from the session and then calls
 * loadWorkState. An UpdateStatusBean event with isUpdate true also reruns loadWorkState. That
 * request asks the server whether the entity is working, stores the answer as the "workstate"
 * preference, and posts it as an UpdateVideoStatusBean.
 */
package com.obbetec.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.activity.CopyrightActivity;
import com.obbetec.activity.LoginActivity;
import com.obbetec.activity.MainActivity;
import com.obbetec.activity.OnTimeHistoryNewActivity;
import com.obbetec.activity.OwnerInfoActivity;
import com.obbetec.activity.UpdatePwd1Activity;
import com.obbetec.activity.code.QrCodeActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.UpdateStatusBean;
import com.obbetec.bean.UpdateVideoStatusBean;
import com.obbetec.bean.VersionResults;
import com.obbetec.bean.WorkStateBean;
import com.obbetec.manager.DbManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.ApkDownloader;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.ImageLoader;
import com.obbetec.util.LevelUtils;
import com.obbetec.util.LogUtil;
import com.obbetec.util.PrefsUtils;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MeFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.rl_ontime)
    RelativeLayout rlOnTime;
    @Bind(R.id.rl_update_pwd)
    RelativeLayout rlUpdatePwd;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_no)
    TextView tvNo;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.ll_me)
    LinearLayout llMe;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.tv_version_code)
    TextView tvVersionCode;
    @Bind(R.id.ll_test)
    LinearLayout ll_test;
    @Bind(R.id.rl_copyright)
    RelativeLayout rlCopyright;
    @Bind(R.id.iv_qr_code)
    ImageView ivQrCode;

    /**
     * The "history" preferences file. It holds the login key that every request sends and the IDs
     * that are cleared at logout.
     */
    private SharedPreferences prefs;
    private Context context;
    private Gson gson = new Gson();
    private DbManager userManager;
    private MainActivity mainActivity;
    /**
     * Mirrors the last successful work-state answer, which is also written to the "workstate"
     * preference.
     */
    private boolean isEntityWorking;
    private VersionResults versionInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        ButterKnife.bind(this, view);
        // This cast requires MainActivity as the host. The DbManager it returns backs every
        // session read in updateUserInfo and the dictionary lookup in loadWorkState.
        mainActivity = (MainActivity)getActivity();
        userManager = mainActivity.getUserInfo();
        context = getContext();
        prefs = context.getSharedPreferences("history", Context.MODE_PRIVATE);
        prefs.getString("key", "");
        bindClickListeners();
        // The on-time history row is hidden when LevelUtils supports the current jurisdiction's
        // GUID, and shown otherwise.
        if(LevelUtils.isSupportedLevel(DbManager.getInstance().getJurisdiction().getGuid())){
            rlOnTime.setVisibility(View.GONE);
        }else {
            rlOnTime.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the subscription alive while the
        // view is recreated. onMessageEvent touches no views, so events that arrive while the
        // views are unbound do no harm.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Delivered on the main thread. An event with isUpdate false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final UpdateStatusBean statusBean) {
        if (statusBean.isUpdate()) {
            loadWorkState();
        }
    }

    /**
     * The body holds only a header: the login key, the version code as text, and the client
     * version. Gson turns the map into a string, which is then parsed into a JSONObject. If
     * parsing throws, jsonObject stays null.
     */
    private void loadWorkState() {
        String workState = "http://app-server.example:8001/Api/V3/Gov_SqjwApp/GetEntityWorkHistoryState";
        Map<String, Object> map = new HashMap<>();
        HeaderBean header = new HeaderBean();
        header.setLoginKey(prefs.getString("key", ""));
        header.setVersion(AppUtils.getVersionCode(context) + "");
        header.setClientVersion(ClientVersionUtil.getClientVersion());
        map.put("header", header);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GsonPostRequest<WorkStateBean> request = new GsonPostRequest<WorkStateBean>(workState,
                WorkStateBean.class, jsonObject, new Response.Listener<WorkStateBean>() {
            @Override
            public void onResponse(WorkStateBean response) {
                // A non-zero status only shows the server message and leaves isEntityWorking and
                // the stored preference unchanged.
                if (response.getStatus() == 0) {
                    // The entity counts as working only when the returned category ID equals the
                    // dictionary GUID stored under this code. Null results or a null category ID
                    // leave result empty and fall into the not-working branch.
                    String WORKSTATE = userManager.getDictionaryGuid("JW_ESL_ZG");
                    String result = "";
                    if (response.getResults() != null) {
                        if (response.getResults().getCategoryID() != null) {
                            result = response.getResults().getCategoryID();
                        }
                    }
                    if (!TextUtils.isEmpty(result) && result.equals(WORKSTATE)) {
                        isEntityWorking = true;
                        PrefsUtils.putPreference(getActivity(), "workstate", true);
                        // Both branches post a fresh UpdateVideoStatusBean, so subscribers learn
                        // the state either way. For example, a matching category ID posts true and
                        // stores true, while an empty one posts false and stores false.
                        UpdateVideoStatusBean statusBean = new UpdateVideoStatusBean();
                        statusBean.setUpdate(true);
                        EventBus.getDefault().post(statusBean);
                    } else {
                        UpdateVideoStatusBean statusBean = new UpdateVideoStatusBean();
                        statusBean.setUpdate(false);
                        EventBus.getDefault().post(statusBean);
                        isEntityWorking = false;
                        PrefsUtils.putPreference(getActivity(), "workstate", false);
                    }
                } else {
                    showToast(response.getMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToast(getErrorMessage(error));
            }
        });
        preferences.addRequest(request);
    }

    /**
     * Refreshes the header views from the current session and then reloads the work state, so
     * every resume sends one work-state request.
     */
    private void updateUserInfo() {
        tvVersionCode.setText(
                "V" + AppUtils.getVersionName(mContext));
        tvName.setText(userManager.getSession().getUserName());
        // A null officer number leaves only the label text.
        if (userManager.getSession().getNumber() != null) {
            tvNo.setText("警员编号  " + userManager.getSession().getNumber());
        } else {
            tvNo.setText("警员编号  ");
        }
        LogUtil.logError("333333333" + userManager.getSession().getOrgLevels());
        LogUtil.logError("333333333" + userManager.getSession().getNumber());
        if (userManager.getSession().getOrgLevels() != null) {

            tvRemark.setText(
                    userManager.getSession().getOrgLevels());
        } else {
            tvRemark.setText(
                    userManager.getSession().getOrgLevels());
        }

        // The avatar address is the server base joined with the session's relative image path.
        ImageLoader
                .loadImageChecked(mContext, "http://app-server.example:8001/" + userManager.getSession().getImgUrl(), ivHead);

        loadWorkState();
    }

    private void bindClickListeners() {
        rlOnTime.setOnClickListener(this);
        rlUpdatePwd.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        rlCopyright.setOnClickListener(this);
        ll_test.setOnClickListener(this);
        ivQrCode.setOnClickListener(this);
    }

    /**
     * Tap counter for the hidden entry. It is never reset, so the eleventh tap opens the owner
     * info screen, and so does every later tap while this fragment instance lives.
     */
    private int count = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_ontime:
                Intent intentOnTime = new Intent(getActivity(), OnTimeHistoryNewActivity.class);
                startActivity(intentOnTime);
                break;
            case R.id.rl_update_pwd:
                Intent intentPwd = new Intent(getActivity(), UpdatePwd1Activity.class);
                startActivity(intentPwd);
                break;
            case R.id.ll_test:
                // Hidden entry: more than ten taps open the owner info screen
                if (++count > 10) {
                    openOwnerInfo();
                }
                break;
            case R.id.iv_qr_code:
                startActivity(new Intent(mContext, QrCodeActivity.class));
                break;
            case R.id.tv_back:
                // Logout asks for confirmation first. Cancelling only dismisses the dialog.
                new AlertDialog.Builder(getActivity())
                        .setTitle("退出登录")
                        .setMessage("确定退出吗？")
                        .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Blanks the login key, jurisdiction ID and body ID in the
                                // "history" file, each with its own asynchronous apply. It then
                                // stops the services, finishes MainActivity and starts the login
                                // screen.
                                prefs.edit()
                                        .putString("key", "")
                                        .apply();
                                prefs.edit()
                                        .putString("JurisdictionID","")
                                        .apply();
                                prefs.edit()
                                        .putString("BodyID","")
                                        .apply();
                                mainActivity.stopServices();
                                mainActivity.finish();
                                context.startActivity(new Intent(context, LoginActivity.class));
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.rl_copyright:
                Intent intent = new Intent(mContext, CopyrightActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void openOwnerInfo() {
        startActivity(new Intent(mContext, OwnerInfoActivity.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only request code 100 is handled here. If the first grant result is granted, the APK
        // download starts. A denial or an empty result shows the permission dialog. Other codes go
        // to the superclass.
        if(requestCode == 100){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadUpdate();
            } else {
                showPermissionDialog("请授权APP读取SD卡权限！");
            }
        }else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Joins the server base with the relative URL from versionInfo's results and hands it to
     * ApkDownloader with a title string and an empty third argument.
     */
    private void downloadUpdate(){
        String fileUrl = "http://app-server.example:8001/"+versionInfo.getResults().getUrl();
        ApkDownloader downloader = new ApkDownloader(context);
        downloader.startDownload(fileUrl, "正在为您下载新版本", "");
    }

    @Override
    public void onResume() {
        // updateUserInfo runs before super.onResume, so the views and the work state are refreshed
        // each time this fragment resumes.
        updateUserInfo();
        super.onResume();
    }
}
