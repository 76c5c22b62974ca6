package com.obbetec.activity;

import android.content.Context;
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

    /** Enters the code sent to the phone on step 1 and the new password twice on step 2. */
    private static void finishReset(UpdatePwd1Activity step1, String password) throws Exception {
        type(step1, R.id.et_code, server.store().smsCodes.get(PHONE));
        step1.findViewById(R.id.btn_next).performClick();

        final UpdatePwd2Activity step2 = Robolectric.buildActivity(UpdatePwd2Activity.class,
                nextStarted(step1, UpdatePwd2Activity.class)).setup().get();
        type(step2, R.id.et_pwd1, password);
        type(step2, R.id.et_pwd2, password);
        step2.findViewById(R.id.btn_submit).performClick();
        waitFor(step2::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Store.md5(password), server.store().officer(PHONE).get("PassWord"));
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
        finishReset(step1, "new-pass-1");

        LoginActivity old = login("abc123");
        final TextView message = old.findViewById(R.id.tv_message);
        waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertEquals("用户名或密码错误", message.getText().toString());
        nextStarted(login("new-pass-1"), MainActivity.class);
    }

    @Test
    public void resetAfterAnotherOfficerLoggedOutChangesOnlyThePhonesOfficer() throws Exception {
        MainActivity main = loginAs("13800000001", "123456");
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens that the start itself opened (settings pages) are not the reset's
        }
        Object before = server.store().officer("13800000001").get("PassWord");
        // 我的's 退出登录 empties the key; the stored session stays
        RuntimeEnvironment.getApplication().getSharedPreferences("history", Context.MODE_PRIVATE).edit().putString("key", "").commit();

        LoginActivity loginScreen = LoginActivityTest.start();
        loginScreen.findViewById(R.id.tv_forgot_password).performClick();
        UpdatePwd1Activity step1 = Robolectric.buildActivity(UpdatePwd1Activity.class,
                nextStarted(loginScreen, UpdatePwd1Activity.class)).setup().get();
        type(step1, R.id.et_phone, PHONE);
        step1.findViewById(R.id.tv_getCode).performClick();
        waitFor(() -> server.store().smsCodes.containsKey(PHONE));
        finishReset(step1, "new-pass-2");
        assertEquals(before, server.store().officer("13800000001").get("PassWord"));
    }
}
