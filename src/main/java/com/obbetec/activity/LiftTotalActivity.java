package com.obbetec.activity;

import android.os.Bundle;

import com.obbetec.base.BaseActivity;

public class LiftTotalActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131492929);
		initData();
		setupViews();
	}

	protected void initData() {
		initHeader("电梯设备");
	}

	protected void setupViews() {
	}
}
