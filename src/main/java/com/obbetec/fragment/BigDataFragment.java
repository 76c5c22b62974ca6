/*
 * Shows a dashboard of counters and progress bars, opens a detail screen for whichever tile is
 * tapped, and keeps one of eight tiles animated as a rotating highlight. onCreateView binds the
 * layout, fills highlightViews in a fixed order and starts a Timer whose ticks post message 0 to
 * updateHandler, which stops the previous tile's animation and starts a random one. onDestroyView
 * undoes this in order: cancel the timer, drop pending messages, then unbind the views.
 */
package com.obbetec.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obbetec.R;
import com.obbetec.activity.CommunityManagementActivity;
import com.obbetec.activity.DoorControlActivity;
import com.obbetec.activity.FacilityTotalListActivity;
import com.obbetec.activity.InternetThingTotalActivity;
import com.obbetec.activity.LiftTotalActivity;
import com.obbetec.activity.MonitoringTotalActivity;
import com.obbetec.activity.WCTotalActivity;
import com.obbetec.activity.WarningLiftActivity;
import com.obbetec.activity.WarningSafeActivity;
import com.obbetec.util.AnimationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class BigDataFragment extends BaseFragment{
    @Bind(R.id.pb_bigDataLift)
    ProgressBar pbBigDataLift;
    @Bind(R.id.pb_bigDataHouse)
    ProgressBar pbBigDataHouse;
    @Bind(R.id.pb_bigDataService)
    ProgressBar pbBigDataService;
    @Bind(R.id.ll_bigData1)
    LinearLayout llBigData1;
    @Bind(R.id.ll_bigData2)
    LinearLayout llBigData2;
    @Bind(R.id.ll_bigData4)
    LinearLayout llBigData4;
    @Bind(R.id.ll_bigData5)
    LinearLayout llBigData5;
    @Bind(R.id.ll_bigData3)
    LinearLayout llBigData3;
    @Bind(R.id.ll_bigData6)
    LinearLayout llBigData6;
    @Bind(R.id.tv_bigDataWarning_LiftCount)
    TextView tvBigDataWarningLiftCount;
    @Bind(R.id.tv_bigDataWarning_safeCount)
    TextView tvBigDataWarningSafeCount;
    @Bind(R.id.rl_bigDataHouse)
    LinearLayout rlBigDataHouse;
    @Bind(R.id.rl_bigDataShop)
    LinearLayout rlBigDataShop;
    @Bind(R.id.tv_bigDataProgress_LiftCount)
    TextView tvBigDataProgressLiftCount;
    @Bind(R.id.tv_bigDataProgress_HouseCount)
    TextView tvBigDataProgressHouseCount;
    @Bind(R.id.tv_bigDataProgress_sanitationCount)
    TextView tvBigDataProgressSanitationCount;
    @Bind(R.id.tv_bigData_securityQrCodeCount)
    TextView tvBigDataSecurityQrCodeCount;
    @Bind(R.id.tv_bigData_openDoorCount)
    TextView tvBigDataOpenDoorCount;
    @Bind(R.id.tv_bigData_monitorQrCodeCount)
    TextView tvBigDataMonitorQrCodeCount;
    @Bind(R.id.tv_bigData_liftCount)
    TextView tvBigDataLiftCount;
    @Bind(R.id.tv_bigData_tioletCount)
    TextView tvBigDataTioletCount;
    @Bind(R.id.tv_bigData_objectAssociationQrCodeCount)
    TextView tvBigDataObjectAssociationQrCodeCount;

    /**
     * rootView and activityContext are set in onCreateView; activityContext is also the origin of
     * every Intent in onViewClicked.
     */
    private View rootView;
    private Context activityContext;
    /**
     * -1 means no tile is animated yet; otherwise it is an index into highlightViews, from 0 to 7.
     */
    private int highlightIndex = -1;
    final List<LinearLayout> highlightViews = new ArrayList<>();
    private Timer timer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activityContext = getActivity();
        rootView = LayoutInflater.from(activityContext).inflate(
                R.layout.fragment_bigdata, null);
        ButterKnife.bind(this, rootView);
        // The fragment and this final list can outlive a destroyed view, so without this reset a
        // recreated view would append a second set of tiles while picks still hit the old ones.
        highlightViews.clear();
        highlightIndex = -1;
        // Insertion order fixes the indices: llBigData1 to llBigData6 at 0 to 5, rlBigDataHouse at
        // 6, rlBigDataShop at 7.
        highlightViews.add(llBigData1);
        highlightViews.add(llBigData2);
        highlightViews.add(llBigData3);
        highlightViews.add(llBigData4);
        highlightViews.add(llBigData5);
        highlightViews.add(llBigData6);
        highlightViews.add(rlBigDataHouse);
        highlightViews.add(rlBigDataShop);
        // Every 10 seconds, move the highlight to a randomly chosen tile
        timer = new Timer(true);
        // The task runs on the timer's background thread, so it only posts message 0 and leaves
        // all view work to updateHandler.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                updateHandler.sendMessage(message);
            }
        };
        // A zero delay highlights a tile as soon as the view is created, then again every 10000
        // ms.
        timer.schedule(task, 0, 10000);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // A tick may already be queued when the timer is cancelled, so pending what-0 messages are
        // removed before unbinding to keep the handler from animating views of a destroyed layout.
        updateHandler.removeMessages(0);
        ButterKnife.unbind(this);
    }

    /**
     * Each case opens one screen from activityContext; the two warning ids have no fields and only
     * receive clicks, and an unlisted id falls through the switch and does nothing.
     */
    @OnClick({R.id.rl_bigDataHouse, R.id.rl_bigDataShop, R.id.ll_bigData1, R.id.ll_bigData2, R.id.ll_bigData4, R.id.ll_bigData5, R.id.ll_bigData3, R.id.ll_bigData6, R.id.ll_bigDataWarning_Lift, R.id.ll_bigDataWarning_safe})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_bigData1:
                startActivity(new Intent(activityContext, FacilityTotalListActivity.class));
                break;
            case R.id.ll_bigData2:
                startActivity(new Intent(activityContext, DoorControlActivity.class));
                break;
            case R.id.ll_bigData3:
                startActivity(new Intent(activityContext, LiftTotalActivity.class));
                break;
            case R.id.ll_bigData4:
                startActivity(new Intent(activityContext, MonitoringTotalActivity.class));
                break;
            case R.id.ll_bigData5:
                startActivity(new Intent(activityContext, InternetThingTotalActivity.class));
                break;
            case R.id.ll_bigData6:
                startActivity(new Intent(activityContext, WCTotalActivity.class));
                break;
            case R.id.rl_bigDataHouse:
                // Both community cases open the same screen and differ only by the int extra type:
                // 2 for the house tile, 1 for the shop tile.
                startActivity(new Intent(activityContext, CommunityManagementActivity.class).putExtra("type",2));
                break;
            case R.id.rl_bigDataShop:
                startActivity(new Intent(activityContext, CommunityManagementActivity.class).putExtra("type",1));
                break;
            case R.id.ll_bigDataWarning_Lift:
                startActivity(new Intent(activityContext, WarningLiftActivity.class));
                break;
            case R.id.ll_bigDataWarning_safe:
                startActivity(new Intent(activityContext, WarningSafeActivity.class));
                break;
        }
    }

    /**
     * Created with the no-argument constructor, the handler runs handleMessage on the looper of
     * the thread that constructs the fragment, which is what moves timer ticks onto that thread.
     */
    private Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The -1 check skips stopping on the first tick, when nothing is animated yet.
                    if (highlightIndex != -1) {
                        AnimationUtil.getInstance().stopAnimation(highlightViews.get(highlightIndex));
                    }
                    // nextInt(8) yields 0 to 7, matching the eight tiles; the pick can repeat, so
                    // index 3 chosen twice in a row stops llBigData4's animation and then starts
                    // it again.
                    highlightIndex = new Random().nextInt(8);
                    AnimationUtil.getInstance().startAnimation(highlightViews.get(highlightIndex));
                    break;
            }
        }
    };
}
