/*
 * Searches the user's own work-time history over a date range, with a keyword and a levels value
 * from the intent, and lists it ten rows per page. The search button resets paging and bumps
 * requestGen before loading page 1, and load-more raises page and loads the next page. Each
 * request captures requestGen, so replies and failures from a search that has since been replaced
 * cannot touch the list or the page counter. The two date rows open pickers that write the chosen
 * day into the start and end text views.
 */
package com.obbetec.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obbetec.R;
import com.obbetec.adapter.HistoryTotalAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.HistoryTotalBean;
import com.obbetec.bean.org.NewPageBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DateUtil;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.ToastUtil;
import com.obbetec.view.LoadMoreListView;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryTotalActivity extends BaseActivity {
    @Bind(R.id.tv_history_total_start)
    TextView tvHistoryTotalStart;
    @Bind(R.id.tv_history_total_end)
    TextView tvHistoryTotalEnd;
    @Bind(R.id.lv_history_total)
    LoadMoreListView lvHistoryTotal;
    @Bind(R.id.edt_history_name)
    EditText edt_name;
    private HistoryTotalAdapter adapter;
    private List<HistoryTotalBean.ResultsBean> resultList=new ArrayList<>();
    private TimePickerView picker;
    /**
     * Page last requested, starting at 1; search resets it, load-more raises it, and a failure of
     * that request lowers it.
     */
    private int page=1;
    /**
     * Search generation, bumped on every search so that earlier in-flight requests can tell they
     * are stale.
     */
    private int requestGen=0;
    /**
     * Levels filter read from the intent in initData; it is null if the intent has no Levels
     * extra.
     */
    private String levels="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_total);
        ButterKnife.bind(this);
        setStatusBar();
        initData();
        initListeners();

    }

    /**
     * Shows the loading dialog and captures the current generation. It builds the body from the
     * header, page, keyword, date range and levels, then queues a POST; a JSONException shows a
     * toast and sends nothing.
     */
    private void loadHistory() {
        showLoading();
        // The callbacks compare this with requestGen. For example, a page 2 request carries gen 0;
        // the user then searches (requestGen 1), and the late page 2 reply is dropped instead of
        // mixing into the new list.
        final int gen = requestGen;
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(dbManager.getSession().getKey());
            headerBean.setVersion("" + AppUtils.getVersionName(context));
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<String, Object> infoMap = new HashMap<>();
            NewPageBean newPageBean = new NewPageBean();
            newPageBean.setPageNumber(page);
            newPageBean.setRows(10);
            infoMap.put("Page",newPageBean);
            infoMap.put("Header", headerBean);
            infoMap.put("KeyWord",edt_name.getText().toString());
            // Clock times are appended so the range covers whole days, from midnight on the start
            // date to 23:59:59 on the end date.
            infoMap.put("StarTime",tvHistoryTotalStart.getText().toString() + " 00:00:00");
            infoMap.put("EndTime",tvHistoryTotalEnd.getText().toString() + " 23:59:59");
            infoMap.put("Levels",levels);
            JSONObject jsonObject = new JSONObject(new Gson().toJson(infoMap));
            Logger.d((Object) jsonObject.toString());
            GsonPostRequest<HistoryTotalBean> request = new GsonPostRequest<>("http://policing.example:8001/Api/V3/Gov_SqjwApp/SqjwGetOneselfPoliceHistoryWorkTime", HistoryTotalBean.class, jsonObject,
                    new Response.Listener<HistoryTotalBean>() {
                        @Override
                        public void onResponse(HistoryTotalBean response) {
                            // Results are appended only for status 0 within the current
                            // generation; the dialog and the load-more footer are closed in every
                            // case.
                            if (response.getStatus() == 0 && gen == requestGen) {
                                resultList.addAll(response.getResults());
                                adapter.notifyDataSetChanged();
                            }
                            dismissLoadingDialog();
                            lvHistoryTotal.finishLoading();

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    ToastUtil.showMessage(context,getErrorMessage(volleyError));
                    // A failed request of the current search steps page back so load-more retries
                    // it; for example, page 3 failing leaves page at 2. Page never drops below 1,
                    // and a stale failure leaves the new search's page alone.
                    if (gen == requestGen && page > 1) page--;
                    dismissLoadingDialog();
                    lvHistoryTotal.finishLoading();
                }
            });
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context,"数据异常");
        }
    }


    protected void initListeners() {
        lvHistoryTotal.setLoadMoreListen(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                loadHistory();
            }
        });
    }

    protected void initData() {
        // Both dates default to today in yyyy-MM-dd, the form that loadHistory extends with clock
        // times.
        tvHistoryTotalStart.setText(DateUtil.formatTimeSmart(System.currentTimeMillis(),"yyyy-MM-dd"));
        tvHistoryTotalEnd.setText(DateUtil.formatTimeSmart(System.currentTimeMillis(),"yyyy-MM-dd"));
        levels=getIntent().getStringExtra("Levels");
        // No request is sent here; the list stays empty until search or load-more fires.
        adapter=new HistoryTotalAdapter(context);
        lvHistoryTotal.setAdapter(adapter);
        adapter.setItems(resultList);

    }


    @OnClick({R.id.iv_history_back, R.id.ll_history_total_start, R.id.ll_history_total_end,R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // Page and requestGen are reset before the list is cleared and reloaded, so
                // replies from the previous search fail the generation check.
                page=1;
                requestGen++;
                resultList.clear();
                adapter.notifyDataSetChanged();
                loadHistory();
                break;
            case R.id.iv_history_back:
                finish();
                break;
            case R.id.ll_history_total_end:
                // 时间选择器
                TimePickerBuilder pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat sdf= new SimpleDateFormat(
                                "yyyy-MM-dd");
                        String time=sdf.format(date);
                        tvHistoryTotalEnd.setText(time);
                    }
                });
                // The six flags select year, month, day, hour, minute and second in that order, so
                // only the date parts are shown.
                pvTime.setType(new boolean[]{true, true, true, false, false, false});
                // A new picker is built on each tap and replaces the one held in picker; the start
                // row and the end row share this field.
                picker = pvTime.build();
                picker.show();
                break;
            case R.id.ll_history_total_start:
                // 时间选择器
                TimePickerBuilder pvTime1 = new TimePickerBuilder(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat sdf= new SimpleDateFormat(
                                "yyyy-MM-dd");
                        String time=sdf.format(date);
                        tvHistoryTotalStart.setText(time);
                    }
                });
                pvTime1.setType(new boolean[]{true, true, true, false, false, false});
                picker = pvTime1.build();
                picker.show();
                break;
        }
    }
}
