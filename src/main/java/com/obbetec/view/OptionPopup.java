package com.obbetec.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Drop-down list of owner categories, shown below the anchor as soon as it is made. A tap reports the
 * chosen category (an empty string for "全部") and closes the popup; a tap outside closes it without a choice.
 */
public class OptionPopup {
    private static final String[] LABELS = {"全部", "业主", "租户", "志愿者"};
    private static final String[] VALUES = {"", "业主", "租户", "志愿者"};

    public interface OptionSelectListener {
        void onOptionSelected(String option);
    }

    public OptionPopup(Activity activity, View anchor, final OptionSelectListener listener) {
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        final PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (int i = 0; i < LABELS.length; i++) {
            final String value = VALUES[i];
            TextView item = new TextView(activity);
            item.setText(LABELS[i]);
            item.setTextColor(Color.parseColor("#333333"));
            item.setTextSize(15);
            item.setGravity(Gravity.CENTER);
            item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    listener.onOptionSelected(value);
                }
            });
            content.addView(item);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
    }
}
