package com.obbetec.activity;

import android.os.Bundle;

import com.obbetec.base.BaseActivity;

public class DoorControlActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492908);
        this.initData();
        this.bindListeners();
    }

    protected void bindListeners() {
    }

    protected void initData() {
        this.initHeader("门禁设施");
    }
}
