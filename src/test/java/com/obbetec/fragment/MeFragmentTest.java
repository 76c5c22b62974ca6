package com.obbetec.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obbetec.AppTestBase;
import com.obbetec.R;
import com.obbetec.activity.CopyrightActivity;
import com.obbetec.activity.LaunchActivity;
import com.obbetec.activity.LoginActivity;
import com.obbetec.activity.MainActivity;
import com.obbetec.activity.OnTimeHistoryNewActivity;
import com.obbetec.activity.OwnerInfoActivity;
import com.obbetec.activity.UpdatePwd1Activity;
import com.obbetec.activity.code.QrCodeActivity;
import com.obbetec.bean.UpdateStatusBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest extends AppTestBase {

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static int asked(String path) {
        return Collections.frequency(server.requests(), "POST /Api/V3/Gov_SqjwApp/" + path);
    }

    private static Intent clickAndGetStarted(MainActivity main, View view, int id) {
        view.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsTheOfficerOpensTheLinksAndLogsOut() throws Exception {
        Pending pending = new Pending(); // both tabs ask for the duty state at login
        MainActivity main = loginAs("13800000001", "123456");
        main.findViewById(R.id.rb_me).performClick();
        MeFragment me = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) me = (MeFragment) f;
        }
        View view = me.getView();
        assertEquals("张伟", ((TextView) view.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("警员编号  010001", ((TextView) view.findViewById(R.id.tv_no)).getText().toString());
        assertEquals("V1.0", ((TextView) view.findViewById(R.id.tv_version_code)).getText().toString());
        // the avatar is asked for at the session's ImgUrl
        waitFor(() -> server.requests().contains("GET /Upload/Head/zhangwei.png"));

        // off duty in the seed; a duty change recorded by the services (UpdateStatusBean) makes the tab ask again
        waitFor(() -> pending.none() && asked("GetEntityWorkHistoryState") >= 2 && prefs("share_data").contains("workstate"));
        pending.stop();
        assertFalse(prefs("share_data").getBoolean("workstate", true));
        int before = asked("GetEntityWorkHistoryState");
        Map<String, Object> onDuty = new HashMap<>();
        onDuty.put("UserInfoID", server.store().officer("13800000001").get("Guid"));
        onDuty.put("CategoryID", server.store().dictionaryGuid("JW_ESL_ZG"));
        synchronized (server.store()) {
            server.store().workHistory.add(onDuty);
        }
        UpdateStatusBean update = new UpdateStatusBean();
        update.setUpdate(true);
        EventBus.getDefault().post(update);
        waitFor(() -> prefs("share_data").getBoolean("workstate", false));
        assertTrue(asked("GetEntityWorkHistoryState") > before);

        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens that the start itself opened (settings pages) are not the tab's
        }
        assertEquals(OnTimeHistoryNewActivity.class.getName(), clickAndGetStarted(main, view, R.id.rl_ontime).getComponent().getClassName());
        assertEquals(UpdatePwd1Activity.class.getName(), clickAndGetStarted(main, view, R.id.rl_update_pwd).getComponent().getClassName());

        CopyrightActivity copyright = Robolectric.buildActivity(CopyrightActivity.class,
                clickAndGetStarted(main, view, R.id.rl_copyright)).setup().get();
        final TextView text = copyright.findViewById(R.id.tv_copyright_content);
        waitFor(() -> text.getText().toString().equals(server.store().copyrights.get(0).get("Contents")));

        // the QR code holds key/name/org Guid/org name
        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class,
                clickAndGetStarted(main, view, R.id.iv_qr_code)).setup().get();
        final ImageView code = qr.findViewById(R.id.iv_code);
        waitFor(() -> code.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Map<DecodeHintType, Object> hints = new HashMap<>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        String qrText = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))), hints).getText();
        assertTrue(qrText, qrText.startsWith(server.store().keyOf("13800000001") + "/张伟/"));
        assertEquals(qrText, 4, qrText.split("/").length);

        // the hidden entry: the eleventh tap ("more than ten") opens the owner list
        for (int i = 0; i < 10; i++) view.findViewById(R.id.ll_test).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(OwnerInfoActivity.class.getName(), clickAndGetStarted(main, view, R.id.ll_test).getComponent().getClassName());

        // log out: back to LoginActivity, and a later start does not log in by itself
        view.findViewById(R.id.tv_back).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", prefs("history").getString("key", null));
        int logins = asked("SqjwGetEntity");
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(LoginActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        assertEquals(logins, asked("SqjwGetEntity"));
    }
}
