/*
 * Shows a fixed screen: onCreate inflates its layout, then sets the header title through initData,
 * while initListeners registers nothing.
 */
package com.obbetec.activity;

import android.os.Bundle;

import com.obbetec.R;
import com.obbetec.base.BaseActivity;

public class InternetThingTotalActivity extends BaseActivity {

    protected void initListeners() {

    }

    protected void initData() {

        initHeader("智能物联设备");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internet_thing_total);

        initData();
        initListeners();
    }

}
