/*
 * Shows one merchant's details, taken from the "id" and "name" Intent extras. onCreate binds the
 * views, shows the passed name at once and creates the request manager before initData needs it.
 * initData posts {"Guid": id} to the store endpoint; on success the response fills the text views,
 * hides the legal-person and mobile rows when their values are missing, and attaches handlers that
 * open the ID-card or licence images in an IdCardPopup. A loading dialog is shown before the
 * request and dismissed by both the success and error listeners. The staff and safety rows open
 * list screens for the same merchant id.
 */
package com.obbetec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.MerchantBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.util.LogUtil;
import com.obbetec.util.StringUtils;
import com.obbetec.util.ToastUtil;
import com.obbetec.view.IdCardPopup;
import com.obbetec.net.GsonPostRequest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchantActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_faren)
    TextView tvFaren;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    @Bind(R.id.tv_category_name)
    TextView tvCategoryName;
    @Bind(R.id.tv_police_org)
    TextView tvPoliceOrg;
    @Bind(R.id.tv_equip_count)
    TextView tvEquipCount;
    @Bind(R.id.tv_person_count)
    TextView tvPersonCount;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_idcard)
    TextView tv_idcard;
    @Bind(R.id.tv_license)
    TextView tv_license;

    @Bind(R.id.ll_merchant_staff)
    LinearLayout llMerchantStaff;
    @Bind(R.id.ll_merchant_safe)
    LinearLayout llMerchantSafe;
    /**
     * Sent as "Guid" in the request and passed as "id" to both child screens.
     */
    private String merchantId;
    private String merchantName;
    /**
     * Assigned in onCreate before initData, which queues its request on it.
     */
    private RequestManager dataLoader;

    protected void initListeners() {
        ivBack.setOnClickListener(this);
    }

    protected void initData() {
        showLoading();
        // The user's key is part of the endpoint URL, so a logged-in user session is needed before
        // this runs.
        String url = AppConfig.buildApiUrl(userSession.getUser().getKey(), "Api/V3/Gov_AppStats/GetStoreByGuid");
        Map<String, String> map = new HashMap<>();
        map.put("Guid", merchantId);
        JSONObject jsonObject = null;
        try {
            // Gson turns the one-entry map into a JSON string, which is then parsed back into the
            // JSONObject the POST request takes.
            jsonObject = new JSONObject(new Gson().toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.logError(jsonObject.toString());
        GsonPostRequest<MerchantBean> request = new GsonPostRequest<MerchantBean>(url, MerchantBean.class, jsonObject, new Response.Listener<MerchantBean>() {
            @Override
            public void onResponse(final MerchantBean response) {
                LogUtil.logError(response.getMsg() + "");
                // A status of 0 is the only one that fills the page; any other status shows the
                // server's message instead.
                if (response.getStatus() == 0) {
                    // A null address shows a placeholder; the category and counts get no check and
                    // are always set.
                    if (response.getResults().getAddress() == null) {
                        tvAddress.setText("" + "暂无地址");
                    } else {
                        tvAddress.setText("" + response.getResults().getAddress());
                    }
                    tvCategoryName.setText("" + response.getResults().getCategoryName());
                    tvEquipCount.setText("" + response.getResults().getEquipCount());
                    // The legal-person row is hidden on a null or empty value, but the mobile row
                    // below only on null.
                    if (StringUtils.isEmpty(response.getResults().getFaren())) {
                        tvFaren.setVisibility(View.GONE);
                    } else {
                        tvFaren.setText("" + response.getResults().getFaren());
                    }

                    if (response.getResults().getMobile() == null) {
                        tvMobile.setVisibility(View.GONE);
                    } else {
                        tvMobile.setText("" + response.getResults().getMobile());
                    }

                    // Replaces the name shown from the Intent extra with the server's value.
                    tvName.setText("" + response.getResults().getName());
                    // A missing police organisation leaves its row visible with empty text.
                    if (response.getResults().getPoliceOrg() == null) {
                        tvPoliceOrg.setText("");
                    } else {
                        tvPoliceOrg.setText("" + response.getResults().getPoliceOrg());
                    }
                    tvPersonCount.setText("" + response.getResults().getPersonCount());
                    // The image handlers are only attached after a successful response, so tapping
                    // these views before then does nothing.
                    tv_idcard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The URL list is rebuilt from the captured response on every tap; if
                            // there are no files, a toast is shown instead of the popup.
                            if (response.getResults().getFileListSFZ() != null && response.getResults().getFileListSFZ().size() > 0) {
                                List<String> list = new ArrayList<>();
                                for (MerchantBean.ResultsBean.FileListSFZBean fileListSFZBean : response.getResults().getFileListSFZ()) {
                                    list.add(fileListSFZBean.getFileUrl());
                                }
                                // ID card photos open with AppConfig.idCardMode; the licence below
                                // uses photoMode.
                                new IdCardPopup(MerchantActivity.this, list, AppConfig.idCardMode).show();
                            } else {
                                ToastUtil.showToast(MerchantActivity.this, "该商户尚未上传法人身份证");
                            }
                        }
                    });

                    tv_license.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same pattern for the business licence files, which open in photo
                            // mode.
                            if (response.getResults().getFileListYYZZ() != null && response.getResults().getFileListYYZZ().size() > 0) {
                                List<String> list = new ArrayList<>();
                                for (MerchantBean.ResultsBean.FileListYYZZBean bean : response.getResults().getFileListYYZZ()) {
                                    list.add(bean.getFileUrl());
                                }

                                new IdCardPopup(MerchantActivity.this, list, AppConfig.photoMode).show();
                            } else {
                                ToastUtil.showToast(MerchantActivity.this, "该商户尚未上传营业执照");
                            }
                        }
                    });


                } else {
                    ToastUtil.showMessage(context, "" + response.getMsg());
                }
                // Runs after both branches, so the dialog closes even when the status is not 0.
                dismissLoadingDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissLoadingDialog();
                showToastOnUiThread(getErrorMessage(error));
            }
        });
        // The request is sent asynchronously; the listeners above run when it completes.
        dataLoader.addRequest(request);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // iv_back is the only view initListeners routes to this handler; the two merchant rows
            // go to onViewClicked.
            case R.id.iv_back:
                MerchantActivity.this.finish();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant);
        ButterKnife.bind(this);
        showMessage(R.color.merchant_status_bar);
        merchantId = getIntent().getStringExtra("id");
        merchantName = getIntent().getStringExtra("name");
        tvName.setText(merchantName);
        dataLoader = RequestManager.getInstance(this);
        initData();
        initListeners();
    }

    /**
     * The binder also attaches a debouncing listener that calls this method.
     */
    @OnClick({R.id.ll_merchant_staff, R.id.ll_merchant_safe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_merchant_staff:
                startActivity(new Intent(this, StaffListActivity.class).putExtra("id", merchantId));
                break;
            case R.id.ll_merchant_safe:
                // The safety list gets the same id plus isMerchant=true; the staff list receives
                // only the id.
                Intent intent = new Intent(this, SafeDetailListActivity.class);
                intent.putExtra("id", merchantId);
                intent.putExtra("isMerchant", true);
                startActivity(intent);
                break;
        }
    }
}
