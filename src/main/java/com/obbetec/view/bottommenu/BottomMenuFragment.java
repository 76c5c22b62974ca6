package com.obbetec.view.bottommenu;

import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu of choices at the bottom of the screen, one row per BottomMenuItem, with "取消" below them.
 */
public class BottomMenuFragment extends DialogFragment {
    private List<BottomMenuItem> items = new ArrayList<>();

    public void setData(List<BottomMenuItem> items) {
        this.items = items;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.BOTTOM);
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        for (BottomMenuItem item : items) {
            TextView row = row(item.getTitle());
            row.setOnClickListener(item.getMenuItemOnClickListener());
            content.addView(row);
        }
        TextView cancel = row("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        content.addView(cancel);
        return content;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView row(String title) {
        TextView row = new TextView(getActivity());
        row.setText(title);
        row.setTextColor(Color.parseColor("#333333"));
        row.setTextSize(16);
        row.setGravity(Gravity.CENTER);
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return row;
    }
}
