/*
 * Loads one clue report by the id passed in the launching Intent, and lets the user adopt or
 * reject it. onCreate binds the views, reads guid and calls initData, which posts a JSON request
 * carrying a login header and that guid. On success, the response fills the text fields, shows
 * either a status badge or the decision buttons, and lists attachments in a grid. The buttons go
 * through a confirm dialog to approveReport, which posts the decision and then closes the screen
 * with RESULT_OK.
 */
package com.obbetec.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.manager.UserManager;
import com.obbetec.R;
import com.obbetec.adapter.FilePictureAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.BaseBean;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.ReportDetailBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DialogUtil;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportDetailActivity extends BaseActivity {

    @Bind(R.id.tv_report_detail_time)
    TextView tvReportDetailTime;
    @Bind(R.id.tv_report_detail_name)
    TextView tvReportDetailName;
    @Bind(R.id.tv_report_detail_phone)
    TextView tvReportDetailPhone;
    @Bind(R.id.tv_report_detail_idcard)
    TextView tvReportDetailIdcard;
    @Bind(R.id.tv_report_detail_content)
    TextView tvReportDetailContent;
    @Bind(R.id.gridview)
    GridView gridView;
    @Bind(R.id.iv_status)
    ImageView ivStatus;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;

    /**
     * Holds this activity, assigned in onCreate; the request callbacks, toasts and dialogs all use
     * it.
     */
    private Context context;
    /**
     * The report id from the "id" extra; both requests send it under the "Guid" key.
     */
    private String guid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail);
        // ButterKnife.bind must come after setContentView, because the required views only exist
        // once the layout is inflated.
        ButterKnife.bind(this);
        context=this;
        showMessage(R.color.white);
        showBackButton();
        setTitle("线索详情");
        showMessage(R.color.white);
        // guid has to be read before initData runs, since the request body is built from it.
        guid = getIntent().getStringExtra("id");
        initData();
        initViews();
    }

    /**
     * Builds the request body as a map, turns it into a JSON string with Gson, then parses that
     * string into the JSONObject that GsonPostRequest takes. Parsing is the only step here that
     * throws the caught JSONException.
     */
    protected void initData() {
        showLoading();
        try {
            HeaderBean header = new HeaderBean();
            header.setLoginKey(UserManager.getCurrentUser().getKey());
            header.setVersion(AppUtils.getVersionCode(context) + "");
            header.setClientVersion(ClientVersionUtil.getVersionName());
            Map<String, Object> map = new HashMap<>();
            map.put("Header", header);
            map.put("Guid", guid);
            // Gson writes the HeaderBean as a nested object under "Header", next to the "Guid"
            // string.
            String s = new Gson().toJson(map);
            JSONObject jsonObject = new JSONObject(s);
            GsonPostRequest request = new GsonPostRequest<>(
                    "http://api.police.example:8001/Api/V3/Gov_SqjwApp/SqjwGetClueReportingDetailsMsg",
                    ReportDetailBean.class,
                    jsonObject,
                    new Response.Listener<ReportDetailBean>() {
                        @Override
                        public void onResponse(final ReportDetailBean response) {
                            // Only status 0 fills the screen; any other status leaves the layout
                            // as inflated but still dismisses the loading indicator below.
                            if (response.getStatus() == 0) {
                                tvReportDetailName.setText("举报人：" + response.getResults().getName());
                                tvReportDetailContent.setText(response.getResults().getContent());
                                tvReportDetailPhone.setText("联系方式：" + response.getResults().getTelephone());
                                tvReportDetailTime.setText(response.getResults().getCreateTime());
                                tvReportDetailIdcard.setText("身份证号：" + response.getResults().getIDCard());
                                // Statuses 1 and 2 are final decisions, so the badge shows and the
                                // buttons hide. Any other value, for example 0, hides the badge
                                // and shows the buttons so the report can still be judged.
                                if (response.getResults().getApprovalStatus() == 2) {
                                    //不采纳
                                    ivStatus.setImageResource(R.drawable.icon_not_employ);
                                    ivStatus.setVisibility(View.VISIBLE);
                                    llBtn.setVisibility(View.GONE);
                                } else if (response.getResults().getApprovalStatus() == 1) {
                                    //已采纳
                                    ivStatus.setImageResource(R.drawable.icon_employ);
                                    ivStatus.setVisibility(View.VISIBLE);
                                    llBtn.setVisibility(View.GONE);
                                } else {
                                    //需要审核
                                    ivStatus.setVisibility(View.GONE);
                                    llBtn.setVisibility(View.VISIBLE);
                                }

                                // The dial listener is attached only after a successful load.
                                // ACTION_DIAL opens the dialer with "tel:" plus the number already
                                // filled in, without placing the call.
                                tvReportDetailPhone.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + response.getResults().getTelephone())));
                                    }
                                });
                                // Both a null list and an empty list hide the grid; a list of,
                                // say, three files shows the grid backed by FilePictureAdapter.
                                if (response.getResults().getFileList() != null && response.getResults().getFileList().size() > 0) {
                                    gridView.setVisibility(View.VISIBLE);
                                    gridView.setAdapter(new FilePictureAdapter(context, response.getResults().getFileList()));
                                } else {
                                    gridView.setVisibility(View.GONE);
                                }
                            }
                            // Runs for every status, so the loading indicator closes even when
                            // status is not 0.
                            dismissLoadingDialog();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On a network or parse failure, a toast shows the text from
                            // getErrorMessage and the loader is closed.
                            ToastUtil.showMessage(context, getErrorMessage(error));
                            dismissLoadingDialog();
                        }
                    });
            // The request is queued on the shared RequestManager queue; its result arrives later
            // through the listeners above.
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    /**
     * Sends the same header and Guid as initData, plus ApprovalStatus. These use the same values
     * initData reads: 1 means adopted and 2 means not adopted.
     */
    private void approveReport(final boolean isApprove) {
        showLoading();
        try {
            HeaderBean header = new HeaderBean();
            header.setLoginKey(UserManager.getCurrentUser().getKey());
            header.setVersion(AppUtils.getVersionCode(context) + "");
            header.setClientVersion(ClientVersionUtil.getVersionName());
            Map<String, Object> map = new HashMap<>();
            map.put("Header", header);
            map.put("Guid", guid);
            // Example: approveReport(true) sends ApprovalStatus 1, and approveReport(false) sends
            // 2.
            map.put("ApprovalStatus", isApprove ? 1 : 2);
            String s = new Gson().toJson(map);
            JSONObject jsonObject = new JSONObject(s);
            GsonPostRequest request = new GsonPostRequest<>(
                    "http://api.police.example:8001/Api/V3/Gov_Inform/ApprovalClueReporting",
                    BaseBean.class,
                    jsonObject,
                    new Response.Listener<BaseBean>() {
                        @Override
                        public void onResponse(final BaseBean response) {
                            // Success requires both status 0 and a msg exactly equal to "成功"; any
                            // other reply only dismisses the loader, and the screen stays open.
                            if (response.getStatus() == 0 && response.getMsg().equals("成功")) {
                                showToastOnUiThread("审核成功");
                                // RESULT_OK tells the activity that started this one, through
                                // onActivityResult, that a decision was saved.
                                setResult(Activity.RESULT_OK);
                                finish();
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
                    });
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    /**
     * Has no body; all view content is set in the initData response handler.
     */
    protected void initViews() {

    }

    /**
     * Handles both decision buttons by id. Each one shows a confirmation dialog, and the listener
     * passed to DialogUtil is what calls approveReport.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                //不采纳
                DialogUtil.showAlertDialog(context, "提醒", "确定不采纳该举报？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends ApprovalStatus 2.
                        approveReport(false);
                    }
                });
                break;
            case R.id.tv_confirm:
                //采纳
                DialogUtil.showAlertDialog(context, "提醒", "确定采纳该举报？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends ApprovalStatus 1.
                        approveReport(true);
                    }
                });
                break;
        }
    }
}
