/*
 * Shows the lift equipment screen: it sets the layout and the header title; setupViews does
 * nothing.
 */
package com.obbetec.activity;

import android.os.Bundle;

import com.obbetec.R;
import com.obbetec.base.BaseActivity;

public class LiftTotalActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lift_total);
		initData();
		setupViews();
	}

	protected void initData() {
		initHeader("电梯设备");
	}

	protected void setupViews() {
	}
}
