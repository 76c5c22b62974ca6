/*
 * Shows a static screen: it sets the layout and a fixed header title through initHeader, and
 * attaches no listeners and loads no data.
 */
package com.obbetec.activity;

import android.os.Bundle;

import com.obbetec.R;
import com.obbetec.base.BaseActivity;

public class WCTotalActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wc_total);


        initData();
        setListeners();
    }

    protected void setListeners() {
    }

    protected void initData() {
        initHeader("厕所信息");
    }
}
