/*
 * Shows one week of working-time history. onCreate binds the views, and initData attaches the
 * adapter to the shared daysWorkTimes list, loads the week for the current time and starts two
 * line animations; setListeners then hooks up the back and filter buttons. loadHistory posts the
 * session key, client versions, user id and a date-time, then fills the summary labels and the
 * list from the reply. A time chosen on the filter screen comes back through onActivityResult
 * under request code 166 and reloads the history for that time.
 */
package com.obbetec.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.adapter.DaysWorkTimeAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.HistoryNewBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DateUtil;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.StatusBarUtil;
import com.obbetec.util.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OnTimeHistoryNewActivity extends BaseActivity {

    @Bind(R.id.iv_history_back)
    ImageView ivHistoryBack;
    @Bind(R.id.tv_history_month)
    TextView tvHistoryMonth;
    @Bind(R.id.tv_history_day)
    TextView tvHistoryDay;
    @Bind(R.id.tv_history_total)
    TextView tvHistoryTotal;
    @Bind(R.id.tv_history_add_time)
    TextView tvHistoryAddTime;
    @Bind(R.id.ll_history_filtrate)
    LinearLayout llHistoryFiltrate;
    @Bind(R.id.rl_history_add_time)
    RelativeLayout rlHistoryAddTime;
    @Bind(R.id.iv_history_line_left)
    ImageView ivHistoryLineLeft;
    @Bind(R.id.iv_history_line_right)
    ImageView ivHistoryLineRight;
    @Bind(R.id.lv_history)
    ListView lvHistory;
    private Context mContext;
    /**
     * Owned here and passed to the adapter by reference, so the list view updates by clearing or
     * adding to this list and then calling notifyDataSetChanged.
     */
    private List<HistoryNewBean.ResultsBean.DaysWorkTimeBean> daysWorkTimes;
    private DaysWorkTimeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_time_history_new);
        mContext = this;
        // The list must exist before initData builds the adapter on it, and the views must be
        // bound before initData touches lvHistory.
        daysWorkTimes = new ArrayList<>();
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, R.color.ontime_history_status_bar, true, false);
        initData();
        setListeners();
    }

    /**
     * Time is sent as WorkDateTime: either the current time formatted as "yyyy-MM-dd HH:mm:ss" or
     * the "time" extra returned by the filter screen.
     */
    private void loadHistory(String Time) {
        // Empties the list before the request so the previous week's rows are not shown while
        // loading, and so the reply's rows are appended to an empty list.
        daysWorkTimes.clear();
        adapter.notifyDataSetChanged();
        showLoading();
        HeaderBean header = new HeaderBean();
        header.setLoginKey(dbManager.getSession().getKey());
        header.setVersion(AppUtils.getVersionCode(context) + "");
        header.setClientVersion(ClientVersionUtil.getClientVersion());
        Map<String, Object> params = new HashMap<>();
        params.put("Header", header);
        params.put("WorkDateTime", Time);
        params.put("UserInfoId", DbManager.getInstance().getSession().getGuid());
        JSONObject paramsJson = null;
        try {
            // Gson turns the map into JSON text, which is then parsed into the JSONObject the
            // request takes as its body; the HeaderBean becomes a nested "Header" object.
            paramsJson = new JSONObject(new Gson().toJson(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d((Object) paramsJson.toString());
        GsonPostRequest<HistoryNewBean> request = new GsonPostRequest<>(
                "http://service.example:8001/Api/V3/Gov_SqjwApp/SqjwGetHistoryWorkTimeByWeek",
                HistoryNewBean.class, paramsJson,
                new Response.Listener<HistoryNewBean>() {

                    @Override
                    public void onResponse(HistoryNewBean dutyBeen) {
                        // Only status 0 updates the screen. Any other status leaves the list empty
                        // and the labels unchanged, but the loading dialog is dismissed in both
                        // cases.
                        if (dutyBeen.getStatus() == 0) {
                            tvHistoryMonth.setText(dutyBeen.getResults().getWeekStr());
                            tvHistoryDay.setText(dutyBeen.getResults().getDaysStr());
                            tvHistoryTotal.setText(dutyBeen.getResults().getWorkTimeStr());
                            // The overtime figure is shown after a fixed label and two spaces.
                            tvHistoryAddTime.setText("加班时长  " + dutyBeen.getResults().getWorkOverTimeStr());
                            daysWorkTimes.addAll(dutyBeen.getResults().getDaysWorkTime());
                            adapter.notifyDataSetChanged();
                        }
                        dismissLoadingDialog();
                    }

                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request shows the error text and also closes the loading dialog, so the
                // screen is not left blocked.
                ToastUtil.showMessage(mContext, getErrorMessage(error));
                dismissLoadingDialog();
            }
        });

        RequestManager.getInstance(mContext).addRequest(request);
    }

    protected void setListeners() {
        ivHistoryBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        llHistoryFiltrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The filter screen's reply comes back in onActivityResult, matched by the same
                // request code.
                Intent intent=new Intent(mContext,HistoryFiltrateActivity.class);
                // 166: request code for the filter screen result
                startActivityForResult(intent,166);

            }
        });
    }

    protected void initData() {
        adapter = new DaysWorkTimeAdapter(mContext, daysWorkTimes);
        lvHistory.setAdapter(adapter);
        loadHistory(DateUtil.formatNow("yyyy-MM-dd HH:mm:ss"));
        startLineAnimations();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a cancelled filter screen are ignored, and the current week
        // stays on screen.
        if (requestCode == 166 && resultCode == RESULT_OK) {
            loadHistory(data.getStringExtra("time"));
        }
    }

    private void startLineAnimations() {
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.history_line_left);
        // Both animations share one linear interpolator, so each line moves at a constant rate.
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            ivHistoryLineLeft.startAnimation(operatingAnim);
        }
        Animation operatingAnim2 = AnimationUtils.loadAnimation(this, R.anim.history_line_right);
        operatingAnim2.setInterpolator(lin);
        if (operatingAnim2 != null) {
            ivHistoryLineRight.startAnimation(operatingAnim2);
        }
    }

}
