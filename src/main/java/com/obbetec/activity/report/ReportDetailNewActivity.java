/*
 * Shows one report, fetched by its guid, and lets the user adopt or reject it. onCreate binds the
 * views, then initData reads the guid from the launching Intent and loadDetail posts it with a
 * login header. A successful response goes to showDetail, which fills the texts, picks colours by
 * type name, shows the verify bar only for pending reports, fills the photo grid and centres the
 * map through MapUtils when coordinates are present. Confirm or reject asks for confirmation, then
 * submitApproval posts the decision and closes the screen with RESULT_OK on success. The embedded
 * map view receives the activity's resume, pause and destroy calls.
 */
package com.obbetec.activity.report;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.obbetec.activity.ShowPictureActivity;
import com.obbetec.adapter.ImageUrlAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.BaseBean;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.report.ReportDetailNewBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.manager.UserManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.MapUtils;
import com.obbetec.util.DialogUtil;
import com.obbetec.util.ToastUtil;
import com.obbetec.view.NoScrollGridView;
import com.google.gson.Gson;
import com.obbetec.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：举报详情
 */
public class ReportDetailNewActivity extends BaseActivity {

    /**
     * Each bound field is filled by ButterKnife.bind in onCreate and is null before that call and
     * after the binder's unbind.
     */
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_report_time)
    TextView tvReportTime;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.ll_type)
    LinearLayout llType;
    @Bind(R.id.ivVerifyStatus)
    ImageView ivVerifyStatus;
    @Bind(R.id.tv_report_name)
    TextView tvReportName;
    @Bind(R.id.tv_report_mobile)
    TextView tvReportMobile;
    @Bind(R.id.tv_case_time)
    TextView tvCaseTime;
    @Bind(R.id.tv_report_intro)
    TextView tvReportIntro;
    @Bind(R.id.ngv_pic)
    NoScrollGridView ngvPic;
    @Bind(R.id.map_location)
    TextureMapView mapLocation;
    @Bind(R.id.llVerify)
    LinearLayout llVerify;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_map)
    LinearLayout llMap;
    /**
     * Set to this in initData. It is used for dialogs, toasts, resources and queuing requests, so
     * initData must run before any of those.
     */
    private Context context;
    /**
     * Report identifier from the launching Intent's "guid" extra, sent as Guid in both the detail
     * request and the approval request.
     */
    private String guid;

    @Override
    protected void initView() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail_new);
        // Views must be bound before initData, because loadDetail's response handler writes into
        // them.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs the activity lifecycle forwarded to it. It resumes after super here,
        // while pause and destroy are forwarded before super so the map stops while the activity
        // is still fully alive.
        mapLocation.onResume();
    }

    @Override
    protected void onPause() {
        mapLocation.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapLocation.onDestroy();
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_reject, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Back finishes without setting a result, so the caller receives no RESULT_OK from this
        // path.
        switch (view.getId()) {
            // back
            case R.id.iv_back:
                finish();
                break;
            // adopt the report
            case R.id.tv_confirm:
                // submitApproval runs only from the listener handed to the dialog, so nothing is
                // sent until the user confirms.
                DialogUtil.showAlertDialog(context, "提醒", "确定采纳该举报？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitApproval(true);
                    }
                });
                break;
            // reject the report
            case R.id.tv_reject:
                DialogUtil.showAlertDialog(context, "提醒", "确定不采纳该举报？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitApproval(false);
                    }
                });
                break;
        }
    }

    protected void initData() {
        // Must come first, because loadDetail below uses context for the version code and the
        // request queue.
        context = this;
        setStatusBar();
        guid = getIntent().getStringExtra("guid");
        loadDetail();
    }

    /**
     * Builds a JSON body from the login header, the report guid and ApprovalStatus, and queues a
     * POST through RequestManager. The result arrives asynchronously in one of the two listeners.
     */
    private void submitApproval(boolean agree) {
        showLoading();
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(UserManager.getUser().getKey());
            headerBean.setVersion(AppUtils.getVersionCode(context) + "");
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());

            Map<String, Object> maps = new HashMap<>();
            maps.put("Header", headerBean);
            maps.put("Guid", guid);
            // 1 = adopted, 2 = rejected
            maps.put("ApprovalStatus", agree ? 1 : 2);

            // Gson turns the map, including the nested HeaderBean, into JSON text, and JSONObject
            // parses it back for the request. A parse failure goes to the catch block, and no
            // request is sent.
            Gson gson = new Gson();
            JSONObject js = new JSONObject(gson.toJson(maps));

            GsonPostRequest mGsonRequest = new GsonPostRequest<>("http://api.example:8001/Api/V3/Gov_Inform/ApprovalClueReporting",
                    BaseBean.class, js, new Response.Listener<BaseBean>() {
                @Override
                public void onResponse(BaseBean response) {
                    // Success needs both status 0 and the exact message string. Only then is
                    // RESULT_OK set and the screen closed; otherwise the user stays on the page
                    // with no message.
                    if (response.getStatus() == 0 && response.getMsg().equals("成功")) {
                        showToastOnUiThread("审核成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                    // Runs after every response, whether or not the approval succeeded.
                    dismissLoadingDialog();
                }
            },
                    new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            ToastUtil.showMessage(context, getErrorMessage(error));
                            dismissLoadingDialog();
                        }
                    }
            );
            RequestManager.getInstance(context).addRequest(mGsonRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            // Reached only when the serialised body cannot be parsed as a JSON object.
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    /**
     * Sends the same body as submitApproval without ApprovalStatus. A status of 0 renders the
     * results; any other status only hides the loading dialog and leaves the layout's default
     * content.
     */
    private void loadDetail() {
        showLoading();
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(UserManager.getUser().getKey());
            headerBean.setVersion(AppUtils.getVersionCode(context) + "");
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());

            Map<String, Object> maps = new HashMap<>();
            maps.put("Header", headerBean);
            maps.put("Guid", guid);

            Gson gson = new Gson();
            JSONObject js = new JSONObject(gson.toJson(maps));

            GsonPostRequest mGsonRequest = new GsonPostRequest<>("http://api.example:8001/Api/V3/Gov_Inform/GetClueSimpleDetails",
                    ReportDetailNewBean.class, js, new Response.Listener<ReportDetailNewBean>() {
                @Override
                public void onResponse(ReportDetailNewBean response) {
                    if (response.getStatus() == 0) {
                        ReportDetailNewBean.ResultsBean data = response.getResults();
                        showDetail(data);
                    }
                    dismissLoadingDialog();
                }
            },
                    new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            ToastUtil.showMessage(context, getErrorMessage(error));
                            dismissLoadingDialog();
                        }
                    }
            );
            RequestManager.getInstance(context).addRequest(mGsonRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    private void showDetail(ReportDetailNewBean.ResultsBean data) {
        tvCaseTime.setText(data.getOccureTime() + "");
        tvReportTime.setText(data.getCreateTime());
        tvType.setText(data.getTypeName());
        // label and title bar colours depend on the report type
        if (data.getTypeName() != null) {
            // Matching uses the exact type name text. The null check above prevents a
            // NullPointerException in the string switch, and a name not in the list keeps the
            // layout's default backgrounds. Each known type selects the tag drawable and title
            // image with the same number; for example, the third case uses tag_3 and title_3.
            switch (data.getTypeName()) {
                case "案件线索":
                    tvType.setBackground(context.getResources().getDrawable(R.drawable.bg_report_type_tag_1));
                    rlTitle.setBackground(context.getResources().getDrawable(R.mipmap.bg_report_detail_title_1));
                    break;
                case "涉黄人员":
                    tvType.setBackground(context.getResources().getDrawable(R.drawable.bg_report_type_tag_2));
                    rlTitle.setBackground(context.getResources().getDrawable(R.mipmap.bg_report_detail_title_2));
                    break;
                case "涉毒人员":
                    tvType.setBackground(context.getResources().getDrawable(R.drawable.bg_report_type_tag_3));
                    rlTitle.setBackground(context.getResources().getDrawable(R.mipmap.bg_report_detail_title_3));
                    break;
                case "可疑人员":
                    tvType.setBackground(context.getResources().getDrawable(R.drawable.bg_report_type_tag_4));
                    rlTitle.setBackground(context.getResources().getDrawable(R.mipmap.bg_report_detail_title_4));
                    break;
                case "黑恶势力":
                    tvType.setBackground(context.getResources().getDrawable(R.drawable.bg_report_type_tag_5));
                    rlTitle.setBackground(context.getResources().getDrawable(R.mipmap.bg_report_detail_title_5));
                    break;
                case "非法聚集":
                    tvType.setBackground(context.getResources().getDrawable(R.drawable.bg_report_type_tag_6));
                    rlTitle.setBackground(context.getResources().getDrawable(R.mipmap.bg_report_detail_title_6));
                    break;
                case "疫情线索":
                    tvType.setBackground(context.getResources().getDrawable(R.drawable.bg_report_type_tag_7));
                    rlTitle.setBackground(context.getResources().getDrawable(R.mipmap.bg_report_detail_title_7));
                    break;
                case "其他上报":
                    tvType.setBackground(context.getResources().getDrawable(R.drawable.bg_report_type_tag_8));
                    rlTitle.setBackground(context.getResources().getDrawable(R.mipmap.bg_report_detail_title_8));
                    break;
            }
        }
        // Status 0 shows the waiting icon and the verify bar. Statuses 1 and 2 show their result
        // icons and hide the bar. Any other value changes neither the icon nor the bar.
        if (data.getApprovalStatus() == 0) {
            ivVerifyStatus.setImageResource(R.mipmap.ic_verify_waiting);

            llVerify.setVisibility(View.VISIBLE);
        } else if (data.getApprovalStatus() == 1) {
            ivVerifyStatus.setImageResource(R.mipmap.ic_verify_pass);

            llVerify.setVisibility(View.GONE);
        } else if (data.getApprovalStatus() == 2) {
            ivVerifyStatus.setImageResource(R.mipmap.ic_verify_refuse);

            llVerify.setVisibility(View.GONE);
        }
        // String concatenation prints a null field as the text "null" after the label.
        tvReportName.setText("上报人：" + data.getCreateUserInfoName());
        tvReportMobile.setText("电话：" + data.getTelephone());
        tvCaseTime.setText("案发时间：" + data.getOccureTime());
        tvReportIntro.setText(data.getContent());
        tvAddress.setText("上报地点：" + data.getAddress());

        // URLs keep the server's order, so grid position n maps to urls.get(n). The same list goes
        // to ShowPictureActivity with the tapped position; for example, tapping the second
        // thumbnail sends position 1.
        final ArrayList<String> urls = new ArrayList<>();
        for (ReportDetailNewBean.ResultsBean.FileListBean bean : data.getFileList()) {
            urls.add(bean.getUrl());
        }

        final ImageUrlAdapter adapter = new ImageUrlAdapter(context, urls);
        ngvPic.setAdapter(adapter);

        ngvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, ShowPictureActivity.class);
                intent.putStringArrayListExtra("pics", urls);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

        // A zero value is treated as a missing coordinate. Both must be non-zero for the map to
        // show, so latitude 30.6 with longitude 0 hides the map section.
        if (data.getLatitude() != 0 && data.getLongitude() != 0) {
            MapUtils.initMap(mapLocation.getMap(), new LatLng(data.getLatitude(), data.getLongitude()), true);
            llMap.setVisibility(View.VISIBLE);
        } else {
            llMap.setVisibility(View.GONE);
        }
    }
}
