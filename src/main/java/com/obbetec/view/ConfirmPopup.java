package com.obbetec.view;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.obbetec.R;
import com.obbetec.callback.VoidCallback;

/**
 * Centred confirm popup for signing out before two hours on duty: "取消" closes it, "确定" calls the
 * confirm listener (the caller closes the popup itself).
 */
public class ConfirmPopup {
    private final AppCompatActivity activity;
    private final PopupWindow popupWindow;
    private VoidCallback confirmListener;

    public ConfirmPopup(AppCompatActivity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_confirm, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));
        popupWindow.setOutsideTouchable(true);
        view.findViewById(R.id.tv_confirm_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onComplete();
                }
            }
        });
    }

    public void setConfirmListener(VoidCallback listener) {
        this.confirmListener = listener;
    }

    public void show() {
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
