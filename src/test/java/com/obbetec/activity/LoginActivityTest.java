package com.obbetec.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.db.Session;
import com.obbetec.fragment.CopyrightFragmentDialog;
import com.obbetec.manager.DbManager;
import com.obbetec.util.DisplayHelper.CurrentAccount;
import com.obbetec.util.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestBase {

    /** As LaunchActivity opens it. */
    static LoginActivity start() {
        Context app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
    }

    private static CopyrightFragmentDialog licence(LoginActivity activity) {
        return (CopyrightFragmentDialog) activity.getSupportFragmentManager().findFragmentByTag("");
    }

    /** Waits until the licence shows the stand-in's text, then taps the button. */
    private static void answerLicence(CopyrightFragmentDialog licence, int button) throws Exception {
        final String text = (String) server.store().copyrights.get(0).get("Contents");
        final TextView content = licence.getView().findViewById(R.id.tv_content);
        assertTrue(licence.getDialog().isShowing());
        waitFor(() -> text.equals(content.getText().toString()));
        licence.getView().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void licenceIsAskedUntilAgreedAndDisagreeCloses() throws Exception {
        LoginActivity first = start();
        answerLicence(licence(first), R.id.btn_disagree);
        assertTrue(first.isFinishing());
        assertFalse((Boolean) PrefsUtils.getPreference(first, "isRead", true));

        LoginActivity second = start();
        answerLicence(licence(second), R.id.btn_agree);
        assertTrue((Boolean) PrefsUtils.getPreference(second, "isRead", false));
        assertNull(licence(second));
        assertFalse(second.isFinishing());
        assertNull(licence(start()));
    }

    @Test
    public void aLicenceThatCannotLoadAfterTheScreenWasLeftOrClosedIsDroppedQuietly() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        String proxyPort = System.getProperty("http.proxyPort");
        ServerSocket nothing = new ServerSocket(0);
        System.setProperty("http.proxyPort", String.valueOf(nothing.getLocalPort())); // the phone has no network
        nothing.close();
        Pending pending = new Pending();
        try {
            // the officer goes to the home screen while the licence loads
            ActivityController<LoginActivity> left = Robolectric.buildActivity(LoginActivity.class, open).create().start().postCreate(null).resume();
            left.pause().stop();
            waitFor(pending::none);
            assertNull(licence(left.get()));
            assertFalse((Boolean) PrefsUtils.getPreference(left.get(), "isRead", true));

            // the officer closes the screen while the licence loads
            Robolectric.buildActivity(LoginActivity.class, open).create().start().postCreate(null).resume().pause().stop().destroy();
            waitFor(pending::none);
        } finally {
            pending.stop();
            System.setProperty("http.proxyPort", proxyPort);
        }
    }

    @Test
    public void loginChecksInputShowsRefusalAndStoresEverythingOnSuccess() throws Exception {
        PrefsUtils.putPreference(RuntimeEnvironment.getApplication(), "isRead", true);
        CurrentAccount.setAccount("");
        final LoginActivity activity = start();
        EditText name = activity.findViewById(R.id.et_name);
        EditText password = activity.findViewById(R.id.et_password);
        final TextView message = activity.findViewById(R.id.tv_message);
        View login = activity.findViewById(R.id.btn_login);
        int sent = server.requests().size();

        login.performClick();
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        name.setText("13800000002");
        login.performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        password.setText("wrong-password");
        login.performClick();
        waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertEquals("用户名或密码错误", message.getText().toString());
        List<String> requests = server.requests();
        assertEquals(Collections.singletonList("POST /Api/V3/Gov_SqjwApp/SqjwGetEntity"), requests.subList(sent, requests.size()));

        password.setText("abc123");
        login.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null && !CurrentAccount.getAccount().isEmpty());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        String guid = "a1f3c2d4-1001-4b6e-8f10-000000000002", role = "4c9924a8-b57a-4337-8f53-8b08cbfe05dd";
        String key = server.store().keyOf(guid);
        assertEquals(server.store().nimAccounts.get(guid), CurrentAccount.getAccount());
        Session session = DbManager.getInstance().getSession();
        assertEquals(key, session.getKey());
        assertEquals("13800000002", session.getMobile());
        assertEquals(role, DbManager.getInstance().getCurrentJurisdiction().getGuid());
        assertEquals(role, server.store().currentJurisdictions.get(key).get("JurisdictionID"));
        assertEquals(1, DbManager.getDaoSession(activity).getJurisdictionDao().count());
        assertEquals(2, DbManager.getDaoSession(activity).getMenuDao().count());
        assertEquals(3, DbManager.getDaoSession(activity).getDictionaryDao().count());
        SharedPreferences history = activity.getSharedPreferences("history", Context.MODE_PRIVATE);
        assertEquals(key, history.getString("key", null));
        assertEquals(Store.md5("abc123"), history.getString("pwd", null));
        assertEquals(role, history.getString("JurisdictionID", null));
        assertEquals(server.store().dictionaryGuid("JW_ESL_LG"), history.getString("Dictionary", null));
    }
}
