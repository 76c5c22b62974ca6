/*
 * Runs the second step of a password change, which is opened after UpdatePwd1Activity's code check
 * succeeds. Submitting checks that both password fields are filled and match after trimming. It
 * then posts the MD5 hex digest of the password with a request header that carries the login key
 * and version values. A status of 0 shows a confirmation toast and closes the screen; any other
 * status shows the server message, and request errors show a message built from the error.
 */
package com.obbetec.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.CheckCodeBean;
import com.obbetec.bean.HeaderBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.LogUtil;
import com.obbetec.util.ToastUtil;
import com.google.gson.Gson;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description : 修改密码
 **/
public class UpdatePwd2Activity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.et_pwd1)
    EditText etPwd1;
    @Bind(R.id.et_pwd2)
    EditText etPwd2;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    private RequestManager requestManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd2);
        // Binding happens before setListeners attaches the click handler to btnSubmit.
        ButterKnife.bind(this);

        setTitleText("修改密码");

        requestManager = RequestManager.getInstance(this);
        initData();
        setListeners();
    }

    protected void setListeners() {
        btnSubmit.setOnClickListener(this);
    }

    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                submitNewPassword();
                break;
        }
    }

    /**
     * 提交新密码*/
    private void submitNewPassword() {
        // Trimmed text is compared, so surrounding spaces are ignored both in the match and in
        // what is sent: "  abc " and "abc" count as equal.
        if (etPwd1.getText().toString().trim().equals("") || etPwd2.getText().toString().trim().equals("")) {
            showToast("请输入密码");
            return;
        }
        if (!etPwd1.getText().toString().trim().equals(etPwd2.getText().toString().trim())) {
            showToast("两次密码输入不一致");
            return;
        }

        String key_check = AppConfig.buildApiUrl(loginKeyOrZero(), "Api/V3/Gov_SqjwApp/SqjwUpdateUserInfoPassWord");
        Map<String, Object> body_Map = new HashMap<>();
        // Only the digest of the trimmed first field goes into the body; the plain password is not
        // part of this request.
        body_Map.put("PassWord", encryptMd5("" + etPwd1.getText().toString().trim()));
        HeaderBean header = new HeaderBean();
        header.setLoginKey(loginKeyOrZero());

        header.setVersion("" + AppUtils.getVersion(context));
        header.setClientVersion(ClientVersionUtil.getClientVersion());
        body_Map.put("header", header);
        JSONObject json_String = null;
        try {
            // Serialized by Gson, then parsed into a JSONObject; a JSONException leaves the body
            // null.
            json_String = new JSONObject((new Gson()).toJson(body_Map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GsonPostRequest gsonRequest = new GsonPostRequest<CheckCodeBean>(key_check, CheckCodeBean.class, json_String, new Response.Listener<CheckCodeBean>() {
            @Override
            public void onResponse(CheckCodeBean govPoliceBean) {
                LogUtil.logError("" + govPoliceBean.getMsg());
                if (govPoliceBean.getStatus() == 0) {
                    ToastUtil.showMessage(context, "修改成功");
                    finish();
                } else {
                    ToastUtil.showMessage(context, "" + govPoliceBean.getMsg());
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

    /**
     * Returns the 32-character lowercase hex MD5 of the string's bytes in the platform default
     * charset, or null if any step throws, including on a null input.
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
            // Two hex characters per digest byte, so a 16-byte MD5 digest yields 32 characters.
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The byte is sign-extended to int before the shift, and the mask keeps only the
                // high nibble: for byte -1 (0xFF), (0xFFFFFFFF >>> 4) & 0xf is 15, giving 'F'.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            // The table holds upper-case letters, so lowercasing here makes 0xFF come out as "ff".
            return new String(str).toLowerCase();
        } catch (Exception e) {
            return null;
        }
    }
}
