/*
 * Shows the activity_monitoring_total layout and sets its header title through initHeader in
 * initData; initViews does nothing.
 */
package com.obbetec.activity;

import android.os.Bundle;

import com.obbetec.R;
import com.obbetec.base.BaseActivity;

public class MonitoringTotalActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitoring_total);
        initData();
        initViews();
    }

    protected void initViews() {

    }


    protected void initData() {
        initHeader("监控设施");
    }
}
