/*
 * Screen that sets its layout and passes a fixed title to initHeader. Its bindListeners is empty,
 * and initData does nothing beyond setting the header.
 */
package com.obbetec.activity;

import android.os.Bundle;

import com.obbetec.R;
import com.obbetec.base.BaseActivity;

public class DoorControlActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_door_control);
        this.initData();
        this.bindListeners();
    }

    protected void bindListeners() {
    }

    protected void initData() {
        this.initHeader("门禁设施");
    }
}
