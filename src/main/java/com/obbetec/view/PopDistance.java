/*
 * Drop-down popup listing five distance options. The constructor inflates the layout into a
 * full-width, content-high PopupWindow and looks up the five option views directly. showAtAnchor
 * opens it below a view of the activity, and setOnDistanceSelectListener makes each option report
 * its label and close the popup. The options have no click handlers until that listener is set.
 */
package com.obbetec.view;

import android.annotation.SuppressLint;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obbetec.R;

import butterknife.Bind;

public class PopDistance {
    private final PopupWindow popupWindow;
    private AppCompatActivity activity;

    public interface DistanceSelectListener {
        void onSelect(String KM);
    }

    @Bind(R.id.tv_moren)
    TextView tvMoren;
    @Bind(R.id.tv_m500)
    TextView tvM500;
    @Bind(R.id.tv_k1)
    TextView tvK1;
    @Bind(R.id.tv_k2)
    TextView tvK2;
    @Bind(R.id.tv_k5)
    TextView tvK5;

    @SuppressLint("WrongConstant")
    public PopDistance(AppCompatActivity activity) {
        this.activity = activity;
        popupWindow = new PopupWindow(activity);
        View popView = LayoutInflater.from(activity).inflate(R.layout.layout_popdistance, null);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setContentView(popView);

        // The popup works with the soft keyboard: it requires input method access and resizes when
        // a keyboard appears.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // These fields are filled by findViewById from the popup's own view, so they are valid as
        // soon as the constructor returns.
        tvK1=(TextView) popView.findViewById(R.id.tv_k1);
        tvK2=(TextView) popView.findViewById(R.id.tv_k2);
        tvK5=(TextView) popView.findViewById(R.id.tv_k5);
        tvM500=(TextView) popView.findViewById(R.id.tv_m500);
        tvMoren=(TextView) popView.findViewById(R.id.tv_moren);

    }

    public void showAtAnchor(int resId) {
        // resId must name a view in the activity's current layout; the popup opens just below it.
        View anchor = activity.findViewById(resId);
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * Each tap passes a fixed label (500m, 1KM, 2KM or 5KM, or an empty string for the default
     * option) and then dismisses the popup. Calling this again replaces all five handlers.
     */
    public void setOnDistanceSelectListener(final DistanceSelectListener listener) {
        tvM500.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelect("500m");
                popupWindow.dismiss();
            }
        });
        tvMoren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelect("");
                popupWindow.dismiss();
            }
        });
        tvK1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelect("1KM");
                popupWindow.dismiss();
            }
        });
        tvK2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelect("2KM");
                popupWindow.dismiss();
            }
        });
        tvK5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelect("5KM");
                popupWindow.dismiss();
            }
        });
    }

}
