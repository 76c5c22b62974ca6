/*
 * Shows one warning's details. initData reads the "guid" extra, and loadDetail posts it as "ID"
 * with a login header. When the reply's status is 0, showDetail writes the time, park, address,
 * householder, type and explanation, picks a risk tag and a verification icon, and makes the phone
 * icon open a call-confirmation dialog. A loading indicator is shown before the request and hidden
 * in both the success and error callbacks.
 */
package com.obbetec.activity.warning;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.warning.WarningDetailBean;
import com.obbetec.fragment.dialog.MakeCallConfirmDialogFragment;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.PhoneUtils;
import com.obbetec.util.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：预警详情
 */

public class WarningDetailActivity extends BaseActivity {
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvLevel)
    TextView tvLevel;
    @Bind(R.id.tvPark)
    TextView tvPark;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.ivMobile)
    ImageView ivMobile;
    @Bind(R.id.ivVerifyStatus)
    ImageView ivVerifyStatus;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.llVerify)
    LinearLayout llVerify;
    /**
     * ID of the warning to show, read from the "guid" extra and sent as the "ID" parameter; it
     * must be set before loadDetail runs.
     */
    private String guid;
    private Context mContext;
    /**
     * 加载详情
     */
    private void loadDetail() {
        showLoading();
        try {
            HeaderBean headerBean = new HeaderBean();
            // The login result must be present, since its key is read directly; the header also
            // carries the app's version code as text and the client version.
            headerBean.setLoginKey(userManager.getLoginResult().getKey());
            headerBean.setVersion("" + AppUtils.getVersionCode(mContext));
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<Object, Object> paramMap = new HashMap<>();
            paramMap.put("Header", headerBean);
            paramMap.put("ID", guid);
            // The map is serialized with Gson and then reparsed into a JSONObject, because that is
            // the body type GsonPostRequest takes; the reparse is the step that can throw
            // JSONException.
            String jsonParams = new Gson().toJson(paramMap);
            JSONObject jsonObject = new JSONObject(jsonParams);
            Logger.d((Object) jsonObject.toString());

            GsonPostRequest<WarningDetailBean> gsonPostRequest = new GsonPostRequest<>(
                    "http://backend.example:8001/Api/V3/ModelWaterCost/GetModelWaterDetail", WarningDetailBean.class, jsonObject, new Response.Listener<WarningDetailBean>() {
                @Override
                public void onResponse(WarningDetailBean warningDetailBean) {
                    // Only status 0 fills the screen; any other status leaves the layout's default
                    // texts and just hides the loading indicator.
                    if (warningDetailBean.getStatus() == 0) {
                        WarningDetailBean.ResultsBean results = warningDetailBean.getResults();
                        showDetail(results);
                    }
                    dismissLoadingDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // Request failures are turned into text by the base class's getErrorMessage
                    // and shown as a toast.
                    ToastUtil.showMessage(mContext, getErrorMessage(volleyError));
                    dismissLoadingDialog();
                }
            });
            RequestManager.getInstance(mContext).addRequest(gsonPostRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(mContext, "数据异常");
        }

    }


    @Override
    protected void initData() {
        guid = getIntent().getStringExtra("guid");
        loadDetail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is set first because loadDetail uses it for the version code, the request queue
        // and toasts. Binding comes before initData so the fields exist when the reply reaches
        // showDetail.
        mContext = this;
        setContentView(R.layout.activity_warning_detail);
        ButterKnife.bind(this);
        initData();
        initListeners();
    }

    @Override
    protected void initListeners() {

    }

    @OnClick({R.id.tv_reject, R.id.tv_confirm, R.id.iv_back})
    public void onViewClicked(View view) {
        // The binder routes all three ids here; only iv_back is acted on, and it closes the
        // screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 显示详情
     */
    private void showDetail(final WarningDetailBean.ResultsBean results) {
        tvTime.setText("预警时间：" + results.getSFYF());
        // Risk order 1 to 4 picks both the label and the matching tag background, so order 3 shows
        // the middle-risk label on bg_warning_tag_3. Any other value keeps the layout's own text
        // and background.
        switch (results.getRiskOrder()) {
            case 1:
                tvLevel.setText("其他风险");
                tvLevel.setBackgroundResource(R.drawable.bg_warning_tag_1);
                break;
            case 2:
                tvLevel.setText("初级风险");
                tvLevel.setBackgroundResource(R.drawable.bg_warning_tag_2);
                break;
            case 3:
                tvLevel.setText("中级风险");
                tvLevel.setBackgroundResource(R.drawable.bg_warning_tag_3);
                break;
            case 4:
                tvLevel.setText("高级风险");
                tvLevel.setBackgroundResource(R.drawable.bg_warning_tag_4);
                break;
        }
        // Verification status 0, 1 and 2 select the waiting, passed and refused icons; any other
        // value leaves the icon unchanged.
        switch (results.getStatus()) {
            case 0:
                ivVerifyStatus.setImageResource(R.mipmap.ic_warning_verify_wait);
                break;
            case 1:
                ivVerifyStatus.setImageResource(R.mipmap.ic_warning_verify_pass);
                break;
            case 2:
                ivVerifyStatus.setImageResource(R.mipmap.ic_warning_verify_refuse);
                break;
        }
        tvPark.setText("园区：" + results.getParkName());
        tvAddress.setText("地址：" + results.getAddress());
        tvName.setText("户主：" + results.getHouseOwner());
        ivMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built on each tap from the captured results, which is why the
                // parameter is final. The number is dialed only through onConfirm, so dismissing
                // the dialog places no call.
                MakeCallConfirmDialogFragment fragment = MakeCallConfirmDialogFragment.newInstance(results.getTelephone());
                fragment.setOnConfirmListener(new MakeCallConfirmDialogFragment.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        PhoneUtils.call(mContext, results.getTelephone());
                    }
                });
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                // show commits the given transaction itself, adding the dialog under the tag
                // "call" with a fade transition.
                fragment.show(transaction, "call");

            }
        });
        // The type line shows the server's risk-level text, which is separate from the numeric
        // risk order used for the tag above.
        tvType.setText(results.getRiskLevel());
        tvContent.setText(results.getRiskExplain());
    }

}
