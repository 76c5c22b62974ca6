/*
 * Shows a paged list of tenant records, filtered by a tab status, an address keyword and an
 * optional date range, which Volley fetches from a remote endpoint. Every click goes through
 * onViewClicked. Tab clicks, search, confirm and onResume restart at page 1 with an empty list
 * before calling loadTenantPage, while the load-more callback calls it without clearing, so pages
 * append. The shared state is pageNumber, which advances only after a non-empty successful page,
 * the results list that the adapter reads, and requestSeq, which lets only the latest request's
 * success update the list.
 */
package com.obbetec.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.adapter.TenantListAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.TenantBean;
import com.obbetec.bean.org.NewPageBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.LogUtil;
import com.obbetec.util.ToastUtil;
import com.obbetec.view.LoadMoreListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TenantListActivity extends BaseActivity {

    @Bind(R.id.lv_tenant)
    LoadMoreListView lvTenant;
    @Bind(R.id.edt_address)
    EditText edtAddress;
    @Bind(R.id.tv_tag_1)
    TextView tvTag1;
    @Bind(R.id.tv_tag_2)
    TextView tvTag2;
    @Bind(R.id.tv_tag_3)
    TextView tvTag3;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_finish_time)
    TextView tvFinishTime;
    @Bind(R.id.drawer)
    DrawerLayout drawer;

    private Context context;
    private TenantListAdapter adapter;

    /**
     * Months and days hold the 1-based values the user picked; a year of 0 marks the date as
     * unset, which the confirm button checks. status is the value sent as Status, set by
     * selectTab.
     */
    private int startYear, startMonth, startDay, endYear, endMonth, endDay, status;
    /**
     * The time texts are sent as StartTime and EndTime; resetFilters makes them empty strings, so
     * a request without a confirmed range sends empty values.
     */
    private String startTimeText, endTimeText;
    private String startMonthStr, startDayStr, endMonthStr, endDayStr;


    /**
     * pageNumber is the 1-based page the next request asks for; requestSeq counts issued requests
     * so older responses can be recognised.
     */
    private int pageNumber = 1;
    private int requestSeq;
    /**
     * The adapter is given this same list, so clearing or appending here followed by
     * notifyDataSetChanged is what changes the rows on screen.
     */
    private List<TenantBean.ResultsBean> results = new ArrayList<>();

    /**
     * Must run after ButterKnife.bind, because lvTenant is only set by the binding.
     */
    protected void initData() {
        adapter = new TenantListAdapter(context, results);
        lvTenant.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_tenant_list);
        // Binding comes before initData and selectTab, since both dereference the bound views.
        ButterKnife.bind(this);
        showMessage(R.color.white);
        initData();
        // Runs after initData so the adapter exists and receives time mode 1; no request is made
        // here because onResume follows and loads the list.
        selectTab(1);
        bindListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground reloads from page 1 and drops pages scrolled in earlier;
        // the current filters are kept and used.
        refreshList();
    }

    @OnClick({R.id.btn_search, R.id.tv_tag_1, R.id.tv_tag_2, R.id.tv_tag_3, R.id.btn_return, R.id.ll_start_time, R.id.ll_finish_time, R.id.btn_reset, R.id.btn_confirm, R.id.btn_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // The keyword is read from the text box inside loadTenantPage, so search needs no
                // other state change than restarting at page 1.
                pageNumber = 1;
                results.clear();
                adapter.notifyDataSetChanged();
                loadTenantPage();
                break;
            case R.id.tv_tag_1:
                // selectTab clears all filters before the reload, so a tab switch always shows the
                // unfiltered list for that status.
                selectTab(1);
                refreshList();
                break;
            case R.id.tv_tag_2:
                selectTab(2);
                refreshList();
                break;
            case R.id.tv_tag_3:
                selectTab(3);
                refreshList();
                break;
            case R.id.btn_return:
                finish();
                break;
            case R.id.ll_start_time:
                Calendar c = Calendar.getInstance();
                DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        startYear = year;
                        // DatePicker months are 0-based, so picking the first month stores 1 and
                        // the label reads year-1-day without padding.
                        startMonth = month + 1;
                        startDay = dayOfMonth;
                        tvStartTime.setText(startYear + "-" + startMonth + "-" + startDay);
                    }
                };
                DatePickerDialog dialog = new DatePickerDialog(context,
                        0,
                        dateListener,
                        c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH),
                        c.get(Calendar.DAY_OF_MONTH));
                // Limiting the picker to the current moment keeps future dates from being chosen.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());//不能选当前时间以后
                dialog.show();
                break;
            case R.id.ll_finish_time:
                Calendar c1 = Calendar.getInstance();
                DatePickerDialog.OnDateSetListener dateListener1 = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        endYear = year;
                        endMonth = month + 1;
                        endDay = dayOfMonth;
                        tvFinishTime.setText(endYear + "-" + endMonth + "-" + endDay);
                    }
                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        0,
                        dateListener1,
                        c1.get(Calendar.YEAR),
                        c1.get(Calendar.MONTH),
                        c1.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());//不能选当前时间以后
                datePickerDialog.show();
                break;
            case R.id.btn_filter:
                drawer.openDrawer(GravityCompat.END);
                break;
            case R.id.btn_reset:
                // Reset only clears the filter fields and closes the drawer; the list is not
                // reloaded until search, confirm, a tab or onResume.
                resetFilters();
                drawer.closeDrawers();
                break;

            case R.id.btn_confirm:
                // Both dates must be picked; a year of 0 is the unset marker left by resetFilters.
                if (startYear == 0) {
                    showToastOnUiThread("请选择开始时间");
                } else if (endYear == 0) {
                    showToastOnUiThread("请选择结束时间");
                } else {
                    // Pads single digits so the server gets fixed-width parts: month 3 becomes
                    // "03", month 12 stays "12".
                    if (startMonth < 10) {
                        startMonthStr = "0" + startMonth;
                    } else {
                        startMonthStr = startMonth + "";
                    }
                    if (startDay < 10) {
                        startDayStr = "0" + startDay;
                    } else {
                        startDayStr = startDay + "";
                    }

                    if (endMonth < 10) {
                        endMonthStr = "0" + endMonth;
                    } else {
                        endMonthStr = endMonth + "";
                    }
                    if (endDay < 10) {
                        endDayStr = "0" + endDay;
                    } else {
                        endDayStr = endDay + "";
                    }
                    // For example, month 3 and day 7 give "year-03-07 00:00:00"; both bounds are
                    // set to midnight of their day.
                    startTimeText = startYear + "-" + startMonthStr + "-" + startDayStr + " 00:00:00";
                    endTimeText = endYear + "-" + endMonthStr + "-" + endDayStr + " 00:00:00";
                    drawer.closeDrawers();
                    pageNumber = 1;
                    results.clear();
                    adapter.notifyDataSetChanged();
                    loadTenantPage();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Restores the placeholder labels and zeroes every date part, so a later confirm sees both
     * dates as unset.
     */
    private void resetFilters() {
        edtAddress.setText("");
        startYear = 0;
        endYear = 0;
        endMonth = 0;
        startMonth = 0;
        endDay = 0;
        startDay = 0;
        startTimeText = "";
        endTimeText = "";
        tvStartTime.setText("请选择开始时间");
        tvFinishTime.setText("请选择结束时间");
    }


    /**
     * Builds the request body from the fields as they are at call time, so the keyword, status,
     * dates and pageNumber must be set before calling.
     */
    private void loadTenantPage() {
        showLoading();
        // Later calls increment requestSeq, so a response whose captured seq no longer matches
        // belongs to a superseded request.
        final int seq = ++requestSeq;
        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(DbManager.getInstance().getSession().getKey());
        headerBean.setVersion(AppUtils.getVersionCode(context) + "");
        headerBean.setClientVersion(ClientVersionUtil.getClientVersion());

        NewPageBean page = new NewPageBean();
        page.setPageNumber(pageNumber);
        // Asks for 10 rows per page, sorted by ProcessingTime.
        page.setRows(10);
        page.setSort("ProcessingTime");

        Map<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("Header", headerBean);
        paramsMap.put("page", page);
        paramsMap.put("Status", status);
        paramsMap.put("Keyword", edtAddress.getText().toString().trim());
        paramsMap.put("StartTime", startTimeText);
        paramsMap.put("EndTime", endTimeText);

        try {
            // Gson turns the map, including the header and page beans, into JSON text, which is
            // then parsed into the JSONObject that the request sends; a parse failure is only
            // logged.
            JSONObject json = new JSONObject(new Gson().toJson(paramsMap));
            Logger.d(json.toString());
            GsonPostRequest<TenantBean> request = new GsonPostRequest<>("http://policing.example:8001/Api/V3/ObbeTec/GetBlackListingList", TenantBean.class, json, new Response.Listener<TenantBean>() {
                @Override
                public void onResponse(TenantBean response) {
                    //关闭
                    lvTenant.finishLoading();
                    dismissLoadingDialog();
                    if (seq != requestSeq) {
                        return;
                    }
                    // Only status 0 changes the list; any other status leaves it as it was.
                    if (response.getStatus() == 0) {
                        if (response.getResults().size() > 0) {
                            results.addAll(response.getResults());
                            adapter.notifyDataSetChanged();
                            // The page advances only after a non-empty page, so after an empty
                            // result the next load-more asks for the same page again.
                            pageNumber++;
                        } else {
                            ToastUtil.showToast(context, "没有更多数据");
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The error path has no sequence check, so a failure from a superseded request
                    // still shows its toast.
                    showToastOnUiThread(getErrorMessage(error));
                    lvTenant.finishLoading();
                    dismissLoadingDialog();
                }
            });
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.logError(e.getMessage());
        }
    }

    /**
     * 刷新列表
     */
    private void refreshList() {
        // Restarting at page 1 and clearing results first ensures the new first page replaces the
        // old rows instead of being appended.
        pageNumber = 1;
        results.clear();
        adapter.notifyDataSetChanged();
        loadTenantPage();
    }

    /**
     * Maps tabs 1, 2 and 3 to status 1, 2 and 5 and to adapter time modes 1, 2 and 3; the adapter
     * calls are guarded in case it has not been created yet.
     */
    private void selectTab(int tag) {
        resetFilters();
        tvTag1.setTextColor(getResources().getColor(R.color.black));
        tvTag2.setTextColor(getResources().getColor(R.color.black));
        tvTag3.setTextColor(getResources().getColor(R.color.black));
        tvTag1.setCompoundDrawables(null, null, null, null);
        tvTag2.setCompoundDrawables(null, null, null, null);
        tvTag3.setCompoundDrawables(null, null, null, null);
        Drawable drawable = getResources().getDrawable(R.drawable.tab_selected);
        // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to its
        // minimum size or the tab underline would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (tag == 1) {
            status = 1;
            tvTag1.setTextColor(getResources().getColor(R.color.indicator_selected));
            tvTag1.setCompoundDrawables(null, null, null, drawable);
            if (null != adapter) {
                adapter.setTimeMode(1);
            }
        } else if (tag == 2) {
            status = 2;
            if (null != adapter) {
                adapter.setTimeMode(2);
            }
            tvTag2.setTextColor(getResources().getColor(R.color.indicator_selected));
            tvTag2.setCompoundDrawables(null, null, null, drawable);
        } else if (tag == 3) {
            if (null != adapter) {
                adapter.setTimeMode(3);
            }
            status = 5;
            tvTag3.setTextColor(getResources().getColor(R.color.indicator_selected));
            tvTag3.setCompoundDrawables(null, null, null, drawable);
        }
    }

    /**
     * 绑定监听
     */
    protected void bindListeners() {
        // Load more requests the page held in pageNumber and appends it, relying on earlier
        // successful loads to have advanced the counter.
        lvTenant.setLoadMoreListen(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadTenantPage();
            }
        });
        lvTenant.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes results directly; the record id is passed as "guid" and
                // its status as "Status" to the detail screen.
                startActivity(new Intent(context, TenantDetailActivity.class).putExtra("guid", results.get(position).getId())
                        .putExtra("Status", results.get(position).getStatus()));
            }
        });
    }
}
