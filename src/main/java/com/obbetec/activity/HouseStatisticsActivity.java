/*
 * Sets activity_house_statistics as the content view on creation and does nothing else: no views
 * are bound and no data is loaded.
 */
package com.obbetec.activity;

import android.os.Bundle;

import com.obbetec.R;
import com.obbetec.base.BaseActivity;

public class HouseStatisticsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_statistics);
    }
}
