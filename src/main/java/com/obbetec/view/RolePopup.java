package com.obbetec.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Bottom popup for giving an owner a role: a list of roles and a confirm button. Confirm reports the chosen
 * role to the listener and leaves the popup open (the caller dismisses it once the role is saved); without a
 * choice, confirm does nothing.
 */
public class RolePopup {
    private static final String[] ROLES = {"业主", "租户", "志愿者"};

    private final AppCompatActivity activity;
    private final PopupWindow popupWindow;
    private final RadioGroup group;
    private RoleSelectListener listener;

    public interface RoleSelectListener {
        void onRoleSelected(String categoryId);
    }

    public RolePopup(AppCompatActivity activity) {
        this.activity = activity;
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(activity);
        title.setText("添加角色");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(16);
        content.addView(title);

        group = new RadioGroup(activity);
        for (int i = 0; i < ROLES.length; i++) {
            RadioButton button = new RadioButton(activity);
            button.setId(View.generateViewId());
            button.setText(ROLES[i]);
            button.setTag(ROLES[i]);
            button.setTextColor(Color.parseColor("#333333"));
            group.addView(button);
        }
        content.addView(group);

        TextView confirm = new TextView(activity);
        confirm.setText("确定");
        confirm.setTextColor(Color.WHITE);
        confirm.setBackgroundColor(Color.parseColor("#37A0F6"));
        confirm.setGravity(Gravity.CENTER);
        confirm.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View checked = group.findViewById(group.getCheckedRadioButtonId());
                if (checked != null && listener != null) {
                    listener.onRoleSelected((String) checked.getTag());
                }
            }
        });
        content.addView(confirm);

        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
    }

    public void setConfirmListener(RoleSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
