/*
 * Signs a user in against the app server, then runs a chain of requests before opening the main
 * screen. A click on the login button checks both fields and calls login2. When login2 succeeds it
 * stores a Session, starts the instant-messaging login alongside, and picks a current
 * jurisdiction. It then calls fetchUserTable, which leads to switchJurisdiction, fetchMenu and
 * fetchDictionary, each started from the previous one's success callback, with fetchDictionary
 * ending in goToMain. The last three build their URLs from the key in the session that login2
 * saved, so they only work after it; error replies along the chain show a message and dismiss the
 * loading dialog.
 */
package com.obbetec.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.AlarmResultsBean;
import com.obbetec.bean.BaseBean;
import com.obbetec.bean.BodyJurisdiction;
import com.obbetec.bean.DictionaryWrapBean;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.LoginResults;
import com.obbetec.bean.MenuWrapBean;
import com.obbetec.bean.SystemCategoryWrap;
import com.obbetec.manager.RequestManager;
import com.obbetec.db.Jurisdiction;
import com.obbetec.db.Session;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.DisplayHelper.CurrentAccount;
import com.obbetec.util.DisplayHelper.LoginCache;
import com.obbetec.util.LogUtil;
import com.obbetec.util.PrefsUtils;
import com.obbetec.util.StatusBarUtil;
import com.obbetec.util.StringUtils;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.net.GsonRequest;
import com.obbetec.fragment.CopyrightFragmentDialog;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener for the login button and the forgot-password link, and
 * its bound view fields have package access so the view binder can assign them.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.tv_message)
    TextView tvMessage;
    @Bind(R.id.tv_forgot_password)
    TextView tvForgotPassword;

    private CopyrightFragmentDialog copyrightDialog;

    /**
     * One Gson instance turns request maps into JSON text, which is then parsed into the
     * JSONObject bodies that the POST requests take.
     */
    private Gson gson = new Gson();
    private Context activityContext;

    private SharedPreferences preferences;

    private RequestManager requestManager;

    @Override
    protected void initData() {
        // The "history" preferences file receives the account, hashed password, key, user table
        // and dictionary value written during login, and supplies the last chosen jurisdiction and
        // body ids.
        preferences = getSharedPreferences("history", MODE_PRIVATE);
        requestManager = RequestManager.getInstance(context);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_login:
                // The name is checked before the password, so the first empty field gets the toast
                // and the focus; login2 runs only when both are filled.
                String loginName = etName.getText().toString();
                if (TextUtils.isEmpty(loginName)) {
                    showToastOnUiThread("请输入用户名");
                    etName.requestFocus();
                } else {
                    String password = etPassword.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        showToastOnUiThread("请输入密码");
                        etPassword.requestFocus();
                    } else {
                        login2(loginName, password);
                    }
                }
                break;
            case R.id.tv_forgot_password:
                startActivity(new Intent(this, UpdatePwd1Activity.class).putExtra("title", "找回密码"));
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);
        // Views must be bound before initData and bindListeners run, since bindListeners sets
        // click listeners on the bound fields, which are null until then.
        ButterKnife.bind(this);
        activityContext = this;
        initData();
        bindListeners();
        StatusBarUtil.initStatusBar(this);

        showCopyrightDialogIfNeeded();
    }

    private void saveCredentials(String loginName, String token) {
        // Called from the instant-messaging login success with the IM account id and the fixed IM
        // password, not with the typed login name.
        LoginCache.saveAccount(loginName);
        LoginCache.saveToken(token);
    }

    private void showCopyrightDialogIfNeeded() {
        // Shown only when no dialog exists yet and the "isRead" preference is false or missing (it
        // defaults to false); setCancelable(false) keeps the back key and outside taps from
        // dismissing it.
        if (copyrightDialog == null && !(boolean) PrefsUtils.getPreference(activityContext, "isRead", false)) {
            copyrightDialog = new CopyrightFragmentDialog();
            copyrightDialog.setCancelable(false);
            copyrightDialog.show(getSupportFragmentManager(), "");
        }
    }

    private void goToMain() {
        // Finishing here removes the login screen, so going back from MainActivity does not return
        // to it.
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    private void fetchDictionary() {
        String url = "http://app-server.example:8001/PageService/Category/YOUR_APP_KEY/"
                + session.getSession().getKey() + "/GetListEntityByKeys";
        Map<String, String> map = new HashMap<>();
        map.put("Android", "ESL");
        GsonRequest<DictionaryWrapBean> gsonRequest = new GsonRequest<>(url, map, DictionaryWrapBean.class, new Response.Listener<DictionaryWrapBean>() {
            @Override
            public void onResponse(DictionaryWrapBean response) {
                // Success needs status 0 and at least one dictionary entry; a null or empty list
                // counts as failure and leaves the user on the login screen with the dialog
                // closed.
                if (response.getStatus() == 0 && response.getResults() != null && response.getResults().size() > 0) {
                    dismissLoadingDialog();
                    session.saveDictionaries(response.getResults());
                    LogUtil.logError("66666666666666666666666" + session.getDictionaryValue("JW_ESL_LG"));
                    // The "JW_ESL_LG" value is read from the dictionaries saved just above and
                    // copied into the "Dictionary" preference, so the save must come first.
                    preferences.edit().putString("Dictionary", session.getDictionaryValue("JW_ESL_LG")).apply();
                    goToMain();
                } else {
                    showToastOnUiThread("获取系统字典失败");
                    dismissLoadingDialog();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToastOnUiThread(getErrorMessage(error));
                dismissLoadingDialog();
            }
        });
        requestManager.addRequest(gsonRequest);
    }

    private void fetchUserTable(String guid) {
        showLoading();
        // The guid is the one from the login response; the body comes from an empty map, so it is
        // the JSON object {}.
        String url = "http://location-server.example:8002/api/gps/" + guid;
        Map<String, Object> map = new HashMap<>();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.logError(jsonObject.toString());
        GsonPostRequest<String> postRequest = new GsonPostRequest<>(Request.Method.GET, url, String.class, jsonObject, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Any successful reply is stored whole under "userTable" without inspection and
                // moves the chain on to switchJurisdiction.
                preferences.edit().putString("userTable", response).apply();
                switchJurisdiction();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToastOnUiThread(getErrorMessage(error));
                dismissLoadingDialog();
            }
        });
        requestManager.addRequest(postRequest);
    }

    /**
     * Asks the server to create an IM account for the logged-in user, sending the session guid as
     * UserID and a header carrying the session key. Only a status 0 reply with result code 200
     * leads to an IM login with the returned accid; other replies are ignored. Errors only show a
     * toast and leave the loading dialog alone, since this runs beside the main chain.
     */
    private void registerNeteaseIm() {
        try {
            HeaderBean header = new HeaderBean();
            header.setLoginKey(session.getSession().getKey());
            header.setVersion(AppUtils.getVersion(context) + "");
            header.setClientVersion(ClientVersionUtil.getClientVersion());

            Map<String, Object> map = new HashMap<>();
            map.put("UserID", session.getSession().getGuid());
            map.put("Header", header);

            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            GsonPostRequest<AlarmResultsBean> request = new GsonPostRequest<AlarmResultsBean>("http://app-server.example:8001/Api/V3/VideoIntercom/MobileRegisterNeteaseCoud", AlarmResultsBean.class, jsonObject, new Response.Listener<AlarmResultsBean>() {
                @Override
                public void onResponse(AlarmResultsBean response) {
                    if (response.getStatus() == 0 && response.getResults().getCode() == 200) {
                        loginNeteaseIm(response.getResults().getAccid(), "NIM_PASSWORD_PLACEHOLDER");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    showToastOnUiThread(getErrorMessage(error));
                    Logger.d("Error:" + getErrorMessage(error), new Object[0]);
                }
            });
            requestManager.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions from building the header, the JSON body or the request end up here as a
            // generic data error toast.
            showToastOnUiThread("数据异常");
        }
    }

    private void login2(String loginName, String password) {
        showLoadingWithMessage("登录中");

        Map<String, Object> map = new HashMap<>();
        HeaderBean header = new HeaderBean();
        header.setLoginKey("00000000-0000-0000-0000-000000000000");
        header.setVersion(AppUtils.getVersion(context) + "");
        header.setClientVersion(ClientVersionUtil.getClientVersion());
        map.put("LoginName", loginName);
        // The password is sent only as encryptMd5's 32-character lowercase hex digest, and the
        // same digest is stored under "pwd" on success.
        map.put("PassWord", encryptMd5(password));
        map.put("Header", header);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GsonPostRequest<LoginResults> request = new GsonPostRequest<LoginResults>("http://app-server.example:8001/Api/V3/Gov_SqjwApp/SqjwGetEntity", LoginResults.class, jsonObject, new Response.Listener<LoginResults>() {
            @Override
            public void onResponse(LoginResults response) {

                LogUtil.logError(response.toString());

                // Status 0 means the login was accepted; any other status puts the server's
                // message into tvMessage and stops the login.
                if (response.getStatus() == 0) {

                    tvMessage.setVisibility(View.INVISIBLE);
                    // A new Session is filled from the response fields and handed to the
                    // activity's own session object, from which later steps read the key and guid.
                    Session session = new Session();
                    session.setKey(response.getResults().getKey());
                    session.setGuid(response.getResults().getGuid());
                    session.setLoginName(response.getResults().getLoginName());
                    session.setMobile(response.getResults().getMobile());
                    session.setUserName(response.getResults().getUserName());
                    session.setOrgType(response.getResults().getOrgType());
                    session.setFirst(response.getResults().getFirst());
                    session.setWYID(response.getResults().getWYID());
                    session.setNumber(response.getResults().getNumber());
                    session.setImgUrl(response.getResults().getImgUrl());
                    session.setOrgLevels(response.getResults().getOrgLevels());
                    session.setCityLevels(response.getResults().getCityLevels());

                    LoginActivity.this.session.saveSession(session);

                    // "account" and "phone1" both get the typed login name, "pwd" gets the hash
                    // and "key" the session key, while any old "password" entry is removed.
                    preferences.edit().putString("account", loginName.toString()).apply();
                    preferences.edit().putString("pwd", encryptMd5(password)).apply();
                    preferences.edit().putString("phone1", loginName).apply();
                    preferences.edit().remove("password").apply();
                    preferences.edit().putString("key", response.getResults().getKey()).apply();

                    // accounts without an IM id get registered first
                    if (!StringUtils.isEmpty(response.getResults().getWYID())) {
                        // The IM login reports through its own callback and does not hold up the
                        // jurisdiction and request chain below.
                        loginNeteaseIm(response.getResults().getWYID(), "NIM_PASSWORD_PLACEHOLDER");
                    } else {
                        registerNeteaseIm();
                    }


                    List<SystemCategoryWrap> systemCategoryWraps = response.getResults().getSystemCategory();
                    List<Jurisdiction> jurisdictions = new ArrayList<>();
                    // Flattens the category, body and jurisdiction tree into one list, stamping
                    // each jurisdiction with its body's id and name and its category's guid and
                    // name so each entry stands alone. For example, two categories, each with one
                    // body holding two jurisdictions, give four entries in tree order.
                    for (SystemCategoryWrap wrap : systemCategoryWraps) {
                        for (BodyJurisdiction bodyJurisdiction : wrap.getBodyJurisdiction()) {
                            for (Jurisdiction j : bodyJurisdiction.getJurisdiction()) {
                                j.setBodyID(bodyJurisdiction.getBodyID());
                                j.setBodyName(bodyJurisdiction.getBodyName());
                                j.setSystemCategoryID(wrap.getSystemCategory().getGuid());
                                j.setSysteCategorymName(wrap.getSystemCategory().getName());
                                jurisdictions.add(j);
                            }
                        }
                    }

                    if (jurisdictions.size() > 0) {
                        LoginActivity.this.session.saveJurisdictions(jurisdictions);
                        // reuse the last chosen jurisdiction if it is still available
                        String jurisdiction = preferences.getString("JurisdictionID", "");
                        String bodyJurisdiction = preferences.getString("BodyID", "");
                        // With no saved JurisdictionID or BodyID, the last entry becomes current,
                        // for example index 2 of three. With both saved, the first entry matching
                        // both ids, ignoring case, is used; if none matches, index 0 is used.
                        if (TextUtils.isEmpty(jurisdiction) || TextUtils.isEmpty(bodyJurisdiction)) {
                            LoginActivity.this.session.setCurrentJurisdiction(jurisdictions.get(jurisdictions.size() - 1));
                        } else {
                            boolean isJurisdictionContained = false;
                            for (int i = 0; i < jurisdictions.size(); i++) {
                                if (jurisdiction.equalsIgnoreCase(jurisdictions.get(i).getGuid())
                                        && bodyJurisdiction.equalsIgnoreCase(jurisdictions.get(i).getBodyID())) {
                                    LoginActivity.this.session.setCurrentJurisdiction(jurisdictions.get(i));
                                    isJurisdictionContained = true;
                                    break;
                                }
                            }
                            if (isJurisdictionContained == false) {
                                LoginActivity.this.session.setCurrentJurisdiction(jurisdictions.get(0));
                            }
                        }
                        // fetchUserTable starts only after a current jurisdiction is set, because
                        // switchJurisdiction reads it further down the chain.
                        fetchUserTable(response.getResults().getGuid());
                    } else {
                        dismissLoadingDialog();
                        // An account with no jurisdictions ends the login here: the saved
                        // JurisdictionID is cleared and the user stays on this screen.
                        preferences.edit().putString("JurisdictionID", "").apply();
                        showToastOnUiThread("获取角色失败请联系管理员");
                    }
                } else {
                    dismissLoadingDialog();
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(response.getMsg() + "");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToastOnUiThread(getErrorMessage(error));
                dismissLoadingDialog();
            }
        });
        requestManager.addRequest(request);
    }

    private void switchJurisdiction() {
        Jurisdiction jurisdiction = session.getCurrentJurisdiction();
        // The current jurisdiction was set by login2; if it is null, the chain stops with a toast.
        if (jurisdiction != null) {
            String url = "http://app-server.example:8001/Login/YOUR_APP_KEY/" + session.getSession().getKey()
                    + "/SwitchJurisdiction";

            Map<String, String> map = new HashMap<>();
            // All three ids come from the fields that login2 stamped onto the jurisdiction while
            // flattening the tree.
            map.put("CategoryID", jurisdiction.getSystemCategoryID());
            map.put("JurisdictionID", jurisdiction.getGuid());
            map.put("BodyID", jurisdiction.getBodyID());
            GsonRequest<BaseBean> gsonRequest = new GsonRequest<>(url, map, BaseBean.class, new Response.Listener<BaseBean>() {
                @Override
                public void onResponse(BaseBean response) {
                    if (response.getStatus() == 0) {
                        fetchMenu();
                    } else {
                        showToastOnUiThread("角色切换失败");
                        dismissLoadingDialog();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    showToastOnUiThread(getErrorMessage(error));
                    dismissLoadingDialog();
                }
            });
            requestManager.addRequest(gsonRequest);
        } else {
            showToastOnUiThread("角色切换失败");
        }
    }

    private void fetchMenu() {
        String url = "http://app-server.example:8001/Login/YOUR_APP_KEY/" + session.getSession().getKey()
                + "/GetMenuApp";
        // No parameter map is passed; the URL carries the session key.
        GsonRequest<MenuWrapBean> gsonRequest = new GsonRequest<>(url, null, MenuWrapBean.class, new Response.Listener<MenuWrapBean>() {
            @Override
            public void onResponse(MenuWrapBean response) {
                if (response.getStatus() == 0) {
                    // A status 0 reply with no menus still continues to fetchDictionary, because
                    // menus are saved only when the list is non-empty.
                    if (response.getResults() != null && response.getResults().size() > 0) {
                        session.saveMenus(response.getResults());
                    }

                    fetchDictionary();
                } else {
                    showToastOnUiThread("加载菜单失败");
                    dismissLoadingDialog();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToastOnUiThread(getErrorMessage(error));
                dismissLoadingDialog();
            }
        });
        requestManager.addRequest(gsonRequest);
    }

    protected void bindListeners() {
        btnLogin.setOnClickListener(this);
        tvForgotPassword.setOnClickListener(this);
    }

    /**
     * Holds the pending IM login; each of the three callbacks clears it once the attempt ends.
     */
    private AbortableFuture<LoginInfo> loginFuture;

    /**
     * On success the IM account id becomes the current account and is cached together with the
     * password through saveCredentials; failures and exceptions only show toasts.
     */
    private void loginNeteaseIm(final String loginName, final String password) {
        LoginInfo info = new LoginInfo(loginName, password);
        loginFuture = NIMClient.getService(AuthService.class).login(info);
        loginFuture.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                clearLoginFuture();
                CurrentAccount.setAccount(loginName);
                saveCredentials(loginName, password);
            }

            @Override
            public void onFailed(int i) {
                clearLoginFuture();
                // Failure codes 302 and 404 get the wrong-account-or-password toast, and any other
                // code is shown with its number.
                if (i == 302 || i == 404) {
                    showToastOnUiThread("帐号或密码错误");
                } else {
                    showToastOnUiThread("登录失败: " + i);
                }
            }

            @Override
            public void onException(Throwable throwable) {
                clearLoginFuture();
                showToastOnUiThread("登录视频服务器异常");
            }
        });
    }

    private void clearLoginFuture() {
        loginFuture = null;
    }

    /**
     * Hashes the string's bytes in the platform default charset with MD5 and returns lowercase
     * hex, or null if any exception occurs.
     */
    public static final String encryptMd5(String s) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            byte[] btInput = s.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得摘要
            byte[] md = mdInst.digest();
            // 把摘要转换成十六进制的字符串形式
            int j = md.length;
            // The 16-byte MD5 digest needs two characters per byte, so the result is 32 characters
            // long.
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The high nibble is written first, then the low one. For byte -1, sign extension
                // gives 0xFFFFFFFF; >>> 4 then & 0xf gives 15, and & 0xf on the byte also gives
                // 15. That writes "FF", which becomes "ff" after toLowerCase.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str).toLowerCase();
        } catch (Exception e) {
            return null;
        }
    }
}
