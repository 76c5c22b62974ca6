/*
 * Shows a police overview screen. onCreate binds the views and then calls initData, which posts
 * two separate requests through the shared request queue. The first fills two text views with room
 * and station totals. The second builds a row of card pages with a dot indicator, one page per
 * organisation in the online-officer results. The order in onCreate matters because both response
 * callbacks use the bound views and the activity context.
 */
package com.obbetec.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.adapter.SurveyBannerAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.SurveyBean;
import com.obbetec.bean.SurveyOnlineBean;
import com.obbetec.bean.org.NewPageBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.LogUtil;
import com.obbetec.util.StatusBarUtil;
import com.obbetec.util.ToastUtil;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.view.CardTransformer;
import com.google.gson.Gson;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 警务概况
 */

public class SurveyActivity extends BaseActivity {

    @Bind(R.id.vp_incidence_data)
    ViewPager vpSurveyBanner;
    @Bind(R.id.indicator_survey)
    ViewPagerIndicator indicatorSurveyBanner;
    @Bind(R.id.iv_survey_back)
    ImageView iv_back;
    @Bind(R.id.tv_incidence_room)
    TextView tvSurveyRoomsCount;
    @Bind(R.id.tv_incidence_station)
    TextView tvSurveyStationsCount;
    /**
     * Assigned in onCreate before initData runs. Both the request queue and the toasts depend on
     * it.
     */
    private Context activityContext;
    /**
     * Created only when the online-officer request succeeds. The page-change listener calls it
     * after redrawing the dots.
     */
    private SurveyBannerAdapter bannerAdapter;

    /**
     * Reads iv_back, so it has to run after ButterKnife.bind.
     */
    protected void setBackClickListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sends two independent requests, each in its own try block, so if the first body cannot be
     * built the second is still sent. The responses can arrive in either order.
     */
    protected void initData() {
        // 统计数量
        try {
            HeaderBean header = new HeaderBean();
            header.setLoginKey(userManager.getSession().getKey());
            header.setVersion(AppUtils.getVersionCode(context) + "");
            header.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<String, Object> map = new HashMap<>();
            map.put("Guid", DbManager.getInstance().getSession().getGuid());
            map.put("Header", header);
            // Gson turns the map into JSON text, and that text is parsed again into the JSONObject
            // the request needs. Any parse failure lands in the catch below.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(map));
            GsonPostRequest gsonRequest = new GsonPostRequest<SurveyBean>(
                    "http://server.example:8001/Api/V3/Gov_SqjwApp/PolicePresidentialAccounting",
                    SurveyBean.class, jsonObject,
                    new Response.Listener<SurveyBean>() {
                        @Override
                        public void onResponse(SurveyBean surveyBean) {
                            // Only a status of 0 updates the counts. Any other status leaves the
                            // text views as they were and shows nothing to the user.
                            if (surveyBean.getStatus() == 0) {
                                tvSurveyRoomsCount.setText(surveyBean.getResults().getPoliceRoomTotal() + "");
                                tvSurveyStationsCount.setText(surveyBean.getResults().getPoliceStationsTotal() + "");
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            ToastUtil.showMessage(activityContext, getErrorMessage(error));
                        }
                    });
            RequestManager.getInstance(activityContext).addRequest(gsonRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(activityContext, "数据异常");
        }

        // 按单位统计在线民警
        try {
            // The loading indicator belongs to the second request only. Both its success callback
            // and its error callback dismiss it.
            showLoading();
            HeaderBean header = new HeaderBean();
            header.setLoginKey(userManager.getSession().getKey());
            header.setVersion(AppUtils.getVersionCode(context) + "");
            header.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<String, Object> map = new HashMap<>();
            NewPageBean pageBean = new NewPageBean();
            pageBean.setPageNumber(1);
            // Asks for a single page of 100 rows, so the banner never shows more than 100 cards.
            pageBean.setRows(100);
            map.put("page", pageBean);
            map.put("Header", header);
            JSONObject jsonObject = new JSONObject(new Gson().toJson(map));
            GsonPostRequest gsonRequest = new GsonPostRequest<SurveyOnlineBean>(
                    "http://server.example:8001/Api/V3/Gov_SqjwApp/SqjwGetOneselfPoliceOnlineOrgOrderBy",
                    SurveyOnlineBean.class, jsonObject,
                    new Response.Listener<SurveyOnlineBean>() {
                        @Override
                        public void onResponse(final SurveyOnlineBean onlineBean) {
                            if (onlineBean.getStatus() == 0) {
                                bannerAdapter = new SurveyBannerAdapter(activityContext, vpSurveyBanner, onlineBean.getResults());
                                vpSurveyBanner.setAdapter(bannerAdapter);
                                // Setting the offscreen limit to the result count keeps every page
                                // attached as a child of the pager. The dot loop below depends on
                                // this when it reaches each page with getChildAt. For example,
                                // with 5 results the limit is 5 and all 5 pages stay attached.
                                vpSurveyBanner.setOffscreenPageLimit(onlineBean.getResults().size());
                                // 设置上一个与下一个Banner间的间距
                                vpSurveyBanner.setPageMargin((int) getResources().getDimension(R.dimen.soc_start_pager_margin));
                                // Turning off clipping, together with the page margin above, lets
                                // the neighbouring cards draw beside the current one.
                                vpSurveyBanner.setClipChildren(false);
                                // 设置切换动画
                                vpSurveyBanner.setPageTransformer(true, new CardTransformer());
                                indicatorSurveyBanner.setViewPager(vpSurveyBanner, onlineBean.getResults().size());
                                // Gives the first page the same dot style that onPageSelected uses
                                // for the selected page. The null check covers the case where the
                                // pager has not created its children yet.
                                if (vpSurveyBanner.getChildAt(0) != null) {
                                    vpSurveyBanner.getChildAt(0)
                                            .findViewById(R.id.img_point)
                                            .setBackground(getResources().getDrawable(R.drawable.dot_normal));
                                }

                                vpSurveyBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int i, float v, int i2) {
                                    }

                                    @Override
                                    public void onPageSelected(int i) {
                                        // The selected page gets dot_normal and every other page
                                        // gets dot_point. For example, selecting index 2 out of 4
                                        // pages sets dot_point on children 0, 1 and 3, and
                                        // dot_normal on child 2.
                                        for (int j = 0; j < onlineBean.getResults().size(); j++) {
                                            LogUtil.logError("i" + i + "j" + j);
                                            if (i == j) {
                                                vpSurveyBanner.getChildAt(j)
                                                        .findViewById(R.id.img_point)
                                                        .setBackground(getResources().getDrawable(R.drawable.dot_normal));
                                            } else {
                                                vpSurveyBanner.getChildAt(j)
                                                        .findViewById(R.id.img_point)
                                                        .setBackground(getResources().getDrawable(R.drawable.dot_point));
                                            }
                                        }

                                        bannerAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int i) {

                                    }
                                });
                            }
                            // Runs whatever the status, so the loading indicator also closes when
                            // the server reports a failure.
                            dismissLoadingDialog();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            ToastUtil.showMessage(activityContext, getErrorMessage(error));
                            dismissLoadingDialog();
                        }
                    });
            RequestManager.getInstance(activityContext).addRequest(gsonRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(activityContext, "数据异常");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order here: set the layout, bind the views, keep the context, load the data, then attach
        // the back handler.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incidence_survey);
        StatusBarUtil.setStatusBarColor(this, R.color.white, true, false);
        ButterKnife.bind(this);
        activityContext = this;
        initData();
        setBackClickListener();
    }
}
