package com.obbetec.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.util.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdatePwdActivityTest extends AppTestBase {

    private static final String PHONE = "13800000002";

    private static Intent nextStarted(final android.app.Activity activity, Class<?> expected) throws Exception {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static LoginActivity login(String password) {
        LoginActivity activity = LoginActivityTest.start();
        type(activity, R.id.et_name, PHONE);
        type(activity, R.id.et_password, password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    @Test
    public void resetOnAFreshInstallTakesTheNewPasswordAndRefusesTheOld() throws Exception {
        PrefsUtils.putPreference(RuntimeEnvironment.getApplication(), "isRead", true);

        LoginActivity loginScreen = LoginActivityTest.start();
        loginScreen.findViewById(R.id.tv_forgot_password).performClick();
        UpdatePwd1Activity step1 = Robolectric.buildActivity(UpdatePwd1Activity.class,
                nextStarted(loginScreen, UpdatePwd1Activity.class)).setup().get();
        assertEquals("找回密码", ((TextView) step1.findViewById(R.id.title_text)).getText().toString());
        tap(step1, R.id.tv_getCode);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("获取验证码", text(step1, R.id.tv_getCode)); // no countdown for a refused phone
        type(step1, R.id.et_phone, PHONE);
        step1.findViewById(R.id.tv_getCode).performClick();
        waitFor(() -> server.store().smsCodes.containsKey(PHONE));
        type(step1, R.id.et_code, "12345");
        step1.findViewById(R.id.btn_next).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(step1, R.id.et_code, server.store().smsCodes.get(PHONE));
        step1.findViewById(R.id.btn_next).performClick();

        final UpdatePwd2Activity step2 = Robolectric.buildActivity(UpdatePwd2Activity.class,
                nextStarted(step1, UpdatePwd2Activity.class)).setup().get();
        type(step2, R.id.et_pwd1, "new-pass-1");
        type(step2, R.id.et_pwd2, "new-pass-1");
        step2.findViewById(R.id.btn_submit).performClick();
        waitFor(step2::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Store.md5("new-pass-1"), server.store().officer(PHONE).get("PassWord"));

        LoginActivity old = login("abc123");
        final TextView message = old.findViewById(R.id.tv_message);
        waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertEquals("用户名或密码错误", message.getText().toString());
        nextStarted(login("new-pass-1"), MainActivity.class);
    }
}
