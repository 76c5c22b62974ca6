package com.obbetec.view;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obbetec.R;

/**
 * Sign-in / sign-out result popup: the on-duty icon and "签到成功" or "签出成功", shown in the
 * middle of the activity's view that holds the anchor id; a tap anywhere closes it.
 */
public class SignPopup {
    private final AppCompatActivity activity;
    private final PopupWindow popupWindow;

    public SignPopup(AppCompatActivity activity, boolean isSignIn) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_sign, null);
        ((ImageView) view.findViewById(R.id.iv_sign_result)).setImageResource(
                isSignIn ? R.mipmap.ic_home_sign_in_true : R.mipmap.ic_home_sign_in_false);
        ((TextView) view.findViewById(R.id.tv_sign_result)).setText(isSignIn ? "签到成功" : "签出成功");
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * anchorId names a view of the activity's current layout; the popup is centred in its window.
     */
    public void show(int anchorId) {
        popupWindow.showAtLocation((View) activity.findViewById(anchorId), Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
