package com.obbetec.view;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obbetec.R;
import com.obbetec.adapter.IDCardVPAdapter;
import com.obbetec.api.AppConfig;

import java.util.List;

/**
 * Full-screen picture viewer for ID cards, licences and event photos: the images page in a
 * ViewPager (IDCardVPAdapter) over a dark background, with "n/total" below; a tap on the background
 * closes it. AppConfig.idCardMode shapes the pages like an ID card (86:54), any other mode like an
 * upright document (3:4).
 */
public class IdCardPopup {
    private final AppCompatActivity activity;
    private final PopupWindow popupWindow;

    public IdCardPopup(AppCompatActivity activity, final List<String> urls, int mode) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_idcard, null);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.vp_idcard);
        final TextView tvIndex = (TextView) view.findViewById(R.id.tv_idcard_index);

        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = mode == AppConfig.idCardMode ? width * 54 / 86 : width * 4 / 3;
        viewPager.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        viewPager.setAdapter(new IDCardVPAdapter(activity, urls));
        tvIndex.setText(urls.isEmpty() ? "" : "1/" + urls.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndex.setText((position + 1) + "/" + urls.size());
            }
        });

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xCC000000));
        popupWindow.setOutsideTouchable(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    public void show() {
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
