/*
 * Runs the first step of a password change: the user enters a phone number, asks for an SMS code,
 * then submits the code for the server to check. Tapping the get-code label sends the phone number
 * and starts a 60-second countdown that keeps the label unclickable. Tapping next posts the phone
 * number and code together with a request header. A status of 0 opens UpdatePwd2Activity and
 * closes this screen, and any other status shows the server message as a toast. The countdown
 * timer is created in onCreate and cancelled in onDestroy, so it stops updating views once the
 * screen is gone.
 */
package com.obbetec.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.CheckCodeBean;
import com.obbetec.bean.CodeBean;
import com.obbetec.bean.HeaderBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.LogUtil;
import com.obbetec.util.StringUtils;
import com.obbetec.util.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description : 修改密码
 **/
public class UpdatePwd1Activity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.tv_getCode)
    TextView tvGetCode;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;

    private RequestManager requestManager;
    /**
     * Holds the code returned by the SMS request; checkVerifyCode sends the typed code to the
     * server instead of comparing it with this value.
     */
    private String verifyCode;
    private SmsCountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd1);
        // Must run before setListeners, because the bound view fields stay null until this call.
        ButterKnife.bind(this);

        setTitleText("修改密码");
        // An optional title extra replaces the default title when it is non-empty.
        String title = getIntent().getStringExtra("title");
        if (!StringUtils.isEmpty(title)) {
            setTitleText(title);
        }

        requestManager = RequestManager.getInstance(this);
        initData();
        setListeners();
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending ticks so onTick and onFinish stop touching the label once the
        // activity is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    protected void setListeners() {
        tvGetCode.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }

    protected void initData() {
        // 60000 ms in total with a tick every 1000 ms, so the label counts down about sixty whole
        // seconds.
        countDownTimer = new SmsCountDownTimer(60000, 1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getCode:
                requestSmsCode();
                break;
            case R.id.btn_next:
                checkVerifyCode();
                break;

        }
    }

    /**
     * 校验验证码
     */


    public void checkVerifyCode() {
        // Only the code field is checked for blank input; the phone number is sent trimmed even if
        // it is empty.
        if (etCode.getText().toString().trim().equals("")) {
            showToast("请输入验证码");
            return;
        }

        String key_check = AppConfig.buildApiUrl(loginKeyOrZero(), "Api/V3/Gov_SqjwApp/SqjwValidateIsOr");
        Map<String, Object> body_Map = new HashMap<>();
        body_Map.put("LoginName", "" + etPhone.getText().toString().trim());
        body_Map.put("Code", "" + etCode.getText().toString().trim());
        HeaderBean header = new HeaderBean();
        header.setLoginKey(loginKeyOrZero());

        header.setVersion("" + AppUtils.getVersion(context));
        header.setClientVersion(ClientVersionUtil.getClientVersion());
        body_Map.put("header", header);
        JSONObject json_String = null;
        try {
            // Gson turns the map, header bean included, into a JSON string, which is parsed back
            // into the JSONObject the request takes; on a JSONException, json_String stays null
            // and is passed as is.
            json_String = new JSONObject((new Gson()).toJson(body_Map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GsonPostRequest gsonRequest = new GsonPostRequest<CheckCodeBean>(key_check, CheckCodeBean.class, json_String, new Response.Listener<CheckCodeBean>() {
            @Override
            public void onResponse(CheckCodeBean govPoliceBean) {
                LogUtil.logError("" + govPoliceBean.getMsg());
                // Status 0 means the server accepted the code; this screen is finished so that
                // Back does not return to it.
                if (govPoliceBean.getStatus() == 0) {
                    openActivityAndFinish(UpdatePwd2Activity.class);
                } else {
                    ToastUtil.showMessage(context, "" + govPoliceBean.getMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Request failures are shown as a toast built from the Volley error.
                showToastOnUiThread(getErrorMessage(error));
            }
        });
        requestManager.addRequest(gsonRequest);
    }

    /**
     * 获取验证码
     */


    public void requestSmsCode() {
        if (etPhone.getText().toString().trim().equals("")) {
            showToast("请输入手机号");
            return;
        }
        // The countdown starts before the request is sent, so the label stays locked for the full
        // minute whether or not the SMS request succeeds.
        countDownTimer.start();

        String key_addPhone = AppConfig.buildApiUrl(loginKeyOrZero(), "Login/format/LoginKey/AddPhoneSMS");
        Map<String, Object> body_Map = new HashMap<>();
        // Unlike the check request, this body carries only the phone number and no header.
        body_Map.put("Phone", "" + etPhone.getText().toString().trim());
        JSONObject jsonRequest = null;
        try {
            jsonRequest = new JSONObject((new Gson()).toJson(body_Map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.logError(jsonRequest.toString());
        GsonPostRequest gsonRequest = new GsonPostRequest<CodeBean>(key_addPhone, CodeBean.class, jsonRequest, new Response.Listener<CodeBean>() {
            @Override
            public void onResponse(CodeBean codeBean) {
                LogUtil.logError("" + codeBean.getMsg());
                if (codeBean.getStatus() == 0) {
                    verifyCode = codeBean.getResults().getCode();
                } else {
                    ToastUtil.showMessage(context, "" + codeBean.getMsg());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToastOnUiThread(getErrorMessage(error));
            }
        });
        requestManager.addRequest(gsonRequest);
    }


    private class SmsCountDownTimer extends CountDownTimer {
        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the label once the minute has passed, so another code can be requested.
            tvGetCode.setText("重新获取");
            tvGetCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Turning off clicks on every tick keeps onClick from firing while the countdown runs;
            // for example, 42,700 ms left shows 42 seconds because the integer division truncates.
            tvGetCode.setClickable(false);
            tvGetCode.setText((millisUntilFinished / 1000) + "秒");
        }
    }
}
