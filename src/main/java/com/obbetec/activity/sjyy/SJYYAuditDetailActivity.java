/*
 * Shows one audit record passed in by the launching intent and lets the user approve or reject it.
 * initData fills the views from the record and shows llButton only while the record's state is
 * PENDING. Each decision view opens a confirm dialog held in confirmDialog, and confirming sends
 * the decision through submitAudit. A successful answer closes that dialog, returns RESULT_OK and
 * finishes the screen; otherwise a message is shown and the screen stays open.
 */
package com.obbetec.activity.sjyy;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.sjyy.SJYYAuditListBean;
import com.obbetec.fragment.dialog.SJYYAuditConfirmDialogFragment;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.ImageLoader;
import com.obbetec.util.StatusBarUtil;
import com.obbetec.util.ToastUtil;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SJYYAuditDetailActivity extends BaseActivity {

    @Bind(R.id.tv_registerTime)
    TextView tvRegisterTime;
    @Bind(R.id.tv_auditTime)
    TextView tvAuditTime;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.ll_button)
    LinearLayout llButton;
    @Bind(R.id.ll_check_pending)
    LinearLayout llCheckPending;

    /**
     * The dialog shown last. submitAudit's success handler dismisses whichever dialog this field
     * holds.
     */
    SJYYAuditConfirmDialogFragment confirmDialog;
    @Bind(R.id.civ_head)
    CircleImageView civ_head;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_type)
    TextView tv_type;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    private Context mContext;

    /**
     * The record read from the intent in initData. It is used again for its guid when a decision
     * is sent.
     */
    private SJYYAuditListBean.ResultsBean auditBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auditdetail_sjyy);
        StatusBarUtil.setColor(this,
                this.getResources().getColor(R.color.colorPrimaryDark));
        ButterKnife.bind(this);
        // mContext is set after bind and before initData, which passes it to the image loader.
        mContext = this;
        initData();
        initListeners();
    }

    protected void initData() {
        // The launching intent must carry the record as a serializable extra under "bean"; every
        // line below reads from it.
        auditBean = (SJYYAuditListBean.ResultsBean) getIntent().getSerializableExtra("bean");
        ImageLoader.loadImageChecked(mContext,auditBean.getImgUrl(),civ_head);
        tvName.setText(auditBean.getUserName());
        tvMobile.setText(auditBean.getMobile());
        tvRegisterTime.setText(auditBean.getRegisteredTime());
        tvAuditTime.setText(auditBean.getApproveTime());
        tvLocation.setText(auditBean.getCoordinateAddress());
        tv_type.setText(auditBean.getCategoryName());
        // PENDING shows llButton and hides llCheckPending; any other state reverses this.
        if (auditBean.getApproveState() == AppConfig.RoleCodes.PENDING) {
            llButton.setVisibility(View.VISIBLE);
            llCheckPending.setVisibility(View.GONE);
        } else {
            llButton.setVisibility(View.GONE);
            llCheckPending.setVisibility(View.VISIBLE);
        }
    }

    protected void initListeners() {

    }

    @OnClick({R.id.iv_back, R.id.tv_back, R.id.tv_pass})
    public void onViewClicked(View view) {
        FragmentTransaction ft;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // tv_back rejects and tv_pass approves. Both send only after the user confirms in the
            // dialog, and both show it under the tag "backConfirm".
            case R.id.tv_back:
                confirmDialog = SJYYAuditConfirmDialogFragment.newInstance("是否驳回");
                confirmDialog.setConfirmCallback(new SJYYAuditConfirmDialogFragment.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        submitAudit(auditBean.getGuid(), AppConfig.RoleCodes.REJECTED);
                    }
                });
                ft = this.getSupportFragmentManager().beginTransaction();
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                confirmDialog.show(ft, "backConfirm");
                break;
            case R.id.tv_pass:
                confirmDialog = SJYYAuditConfirmDialogFragment.newInstance("是否通过");
                confirmDialog.setConfirmCallback(new SJYYAuditConfirmDialogFragment.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        submitAudit(auditBean.getGuid(), AppConfig.RoleCodes.APPROVED);
                    }
                });
                ft = getSupportFragmentManager().beginTransaction();
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                confirmDialog.show(ft, "backConfirm");
                break;
            default:
                break;
        }
    }

    /**
     * Posts the decision for one record: BodyID carries the record's guid and ApproveState the
     * chosen state, together with the login header.
     */
    private void submitAudit(String guid, int ApproveState) {
        showLoading();
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(userManager.getLoginInfo().getKey());
            headerBean.setVersion(AppUtils.getVersionCode(mContext) + "");
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());

            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("BodyID", guid);
            paramsMap.put("Header", headerBean);
            paramsMap.put("ApproveState", ApproveState);

            JSONObject jsonObject = new JSONObject(new Gson().toJson(paramsMap));
            Logger.d((Object) jsonObject.toString());
            GsonPostRequest<SJYYAuditListBean> request = new GsonPostRequest<>(
                    "http://server.example:8001/Api/V3/ObbeTec/VerifySSYY",
                    SJYYAuditListBean.class,
                    jsonObject,
                    new Response.Listener<SJYYAuditListBean>() {
                        @Override
                        public void onResponse(SJYYAuditListBean verifyBean) {
                            dismissLoadingDialog();
                            // Status 0 marks success. The open dialog is closed, and RESULT_OK
                            // tells the caller that a decision was made before the screen
                            // finishes.
                            if (verifyBean.getStatus() == 0) {
                                showToastOnUiThread(verifyBean.getMsg());
                                confirmDialog.dismiss();
                                SJYYAuditDetailActivity.this.setResult(RESULT_OK);
                                SJYYAuditDetailActivity.this.finish();
                            } else {
                                // The empty-string prefix turns a null message into the text
                                // "null" instead of passing null.
                                showToastOnUiThread("" + verifyBean.getMsg());
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            ToastUtil.showMessage(SJYYAuditDetailActivity.this.mContext, getErrorMessage(error));
                            dismissLoadingDialog();
                        }
                    });
            RequestManager.getInstance(mContext).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(mContext, "数据异常");
        }
    }
}
