/*
 * Shows the details of one agent record, picked by the "Id" intent extra, and lets the user
 * approve or reject it. onCreate binds the views, then requestDetails posts a header (login key,
 * app version, client version) plus the Id. When the response status is 0, the callback fills the
 * labels, loads three images with Glide and only then wires the image taps and the pass and reject
 * buttons, so those buttons do nothing until the details have arrived. Approve and reject post to
 * the same review endpoint, differing only in the Audit value ("1" or "2") and, for reject, an
 * Opinion; a status-0 reply closes the activity.
 */
package com.obbetec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.obbetec.R;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.AgentPassBean;
import com.obbetec.bean.GetIntermediaryDetailsBean;
import com.obbetec.bean.HeaderBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.manager.UserManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentPersonalDetailsActivity extends BaseActivity {
    /**
     * Assigned in bindViews and written by the requestDetails callback, so bindViews must run
     * before that request is sent.
     */
    private TextView orgTypeText, addressText, coordinateText, legalPersonText, legalIdCardText, legalPhoneText, describeText, policeStationText, policeNameText;
    private ImageView idCardFrontImage, idCardBackImage, logoImage, mapImage;
    private Button passButton, rejectButton;
    /**
     * Coordinate text built in the details callback as "longitude,latitude", or a fixed
     * placeholder when both values are empty strings; e.g. longitude "116.3" and latitude "39.9"
     * give "116.3,39.9".
     */
    String location;
    /**
     * Attached to the map icon in initEvents; the id switch starts AgentMapActivity only for
     * iv_scan, with no extras, and any other id starts nothing.
     */
    private View.OnClickListener mapClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View popupView) {
            Intent intent = new Intent();
            switch (popupView.getId()) {
                case R.id.iv_scan:
                    intent.setClass(context, AgentMapActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    };

    /**
     * Views are bound before the request is queued so the response callback never writes to
     * unassigned fields.
     */
    protected void initData() {
        bindViews();
        requestDetails();
    }

    /**
     * initEvents has to follow initData because it sets a listener on mapImage, which bindViews
     * assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_personal_details);
        initData();
        initEvents();
    }

    /**
     * Builds the request body as a map, serializes it with Gson and parses the result into a
     * JSONObject for GsonPostRequest; the "header" entry becomes a nested object alongside "Id".
     */
    private void requestDetails() {
        HeaderBean bean = new HeaderBean();
        bean.setLoginKey(UserManager.getUser().getKey());
        bean.setVersion(AppUtils.getVersion(context) + "");
        bean.setClientVersion(ClientVersionUtil.getClientVersion());
        Map<String, Object> params = new HashMap<>();
        params.put("header", bean);
        params.put("Id", getAgentId());
        try {
            JSONObject jsonObject = new JSONObject(new Gson().toJson(params));
            GsonPostRequest<GetIntermediaryDetailsBean> request = new GsonPostRequest<>(
                    "http://api.example:8001/Api/V3/ObbeTec/GetIntermediaryDetails", GetIntermediaryDetailsBean.class, jsonObject,
                    new Response.Listener<GetIntermediaryDetailsBean>() {
                        @Override
                        public void onResponse(GetIntermediaryDetailsBean getIntermediaryDetailsBean) {
                            // The loading dialog is dismissed first so it closes whatever status
                            // comes back.
                            dismissLoadingDialog();
                            // Only status 0 fills the screen; any other status leaves the views
                            // blank, shows no message and leaves the pass and reject buttons
                            // without listeners.
                            if (getIntermediaryDetailsBean.getStatus() == 0) {
                                final GetIntermediaryDetailsBean.ResultsBean bean1 = getIntermediaryDetailsBean.getResults();
                                // The placeholder is used only when both coordinates are empty; if
                                // just one is empty the text still shows the comma, e.g. "116.3,".
                                if (bean1.getLatitude().equals("") && bean1.getLongitude().equals("")) {
                                    location = "暂无相关数据";
                                } else {
                                    location = bean1.getLongitude() + "," + bean1.getLatitude();
                                }

                                // Each label is an HTML fragment: the fixed prefix in the default
                                // colour and the value wrapped in a black font tag, which
                                // Html.fromHtml turns into styled text. The organization type is a
                                // fixed value here, not taken from the response.
                                orgTypeText.setText(Html.fromHtml("机构类型：<font color='#000000'>" + "个人" + "</font>"));
                                addressText.setText(Html.fromHtml("详细地址：<font color='#000000'>" + bean1.getAddress() + "</font>"));
                                coordinateText.setText(Html.fromHtml("坐标：<font color='#000000'>" + location + "</font>"));
                                legalPersonText.setText(Html.fromHtml("企业负责人：<font color='#000000'>" + bean1.getLegalperson() + "</font>"));
                                legalIdCardText.setText(Html.fromHtml("负责人身份证号：<font color='#000000'>" + bean1.getLegalIDCard() + "</font>"));
                                legalPhoneText.setText(Html.fromHtml("负责人电话：<font color='#000000'>" + bean1.getLegalPhone() + "</font>"));
                                // The description is shown as plain text, with no prefix and no
                                // HTML parsing.
                                describeText.setText(bean1.getDescribe());
                                policeStationText.setText(Html.fromHtml("归属派出所：<font color='#000000'>" + bean1.getPoliceStationName() + "</font>"));
                                policeNameText.setText(Html.fromHtml("负责民警：<font color='#000000'>" + bean1.getPoliceName() + "</font>"));
                                // The response holds relative picture paths; each one gets the
                                // same host prefix that openPicture uses for the full-size view.
                                Glide.with(context).load("http://203.0.113.10:8555" + bean1.getIDCardPic()).into(idCardFrontImage);
                                Glide.with(context).load("http://203.0.113.10:8555" + bean1.getIDCardbackPic()).into(idCardBackImage);
                                Glide.with(context).load("http://203.0.113.10:8555" + bean1.getLogoPic()).into(logoImage);
                                // The listeners capture the final bean1, so each tap opens the
                                // picture path from this particular response.
                                idCardBackImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        openPicture(bean1.getIDCardbackPic());
                                    }
                                });
                                idCardFrontImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        openPicture(bean1.getIDCardPic());
                                    }
                                });
                                logoImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        openPicture(bean1.getLogoPic());
                                    }
                                });

                                // The buttons are wired only here, so approving or rejecting is
                                // possible only after the details have loaded.
                                passButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        showPassDialog();
                                    }
                                });

                                rejectButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        showRejectDialog();
                                    }
                                });

                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // Network or parse failures show the message from getErrorMessage and close
                    // the loading dialog; the screen stays empty.
                    showToastOnUiThread(getErrorMessage(volleyError));
                    dismissLoadingDialog();
                }
            }
            );
            // The request is queued on the shared RequestManager instance, and the listeners above
            // run when the reply arrives.
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            // If the JSON conversion fails, the exception is only printed and no request is
            // queued.
            e.printStackTrace();
        }
    }

    /**
     * Read from the launching intent on every call and used by all three requests; it is null if
     * the caller set no "Id" extra.
     */
    private String getAgentId() {
        return getIntent().getStringExtra("Id");
    }

    /**
     * Looks up every view from activity_agent_personal_details; the ids must exist in that layout
     * or the casts yield null fields.
     */
    private void bindViews() {
        orgTypeText = (TextView) findViewById(R.id.tv_org_type);
        addressText = (TextView) findViewById(R.id.tv_detailed_address);
        coordinateText = (TextView) findViewById(R.id.tv_coordinate);
        legalPersonText = (TextView) findViewById(R.id.tv_legal_person);
        legalIdCardText = (TextView) findViewById(R.id.tv_legal_id_card);
        legalPhoneText = (TextView) findViewById(R.id.tv_legal_phone);
        describeText = (TextView) findViewById(R.id.tv_describe);
        policeStationText = (TextView) findViewById(R.id.tv_manager_police_station);
        policeNameText = (TextView) findViewById(R.id.tv_manager_police);
        idCardFrontImage = (ImageView) findViewById(R.id.iv_id_card_front);
        idCardBackImage = (ImageView) findViewById(R.id.iv_id_card_back);
        logoImage = (ImageView) findViewById(R.id.iv_logo);
        passButton = (Button) findViewById(R.id.bt_pass);
        rejectButton = (Button) findViewById(R.id.bt_reject);
        mapImage = (ImageView) findViewById(R.id.iv_scan);

    }


    /**
     * Prefixes the relative path with the image host and passes the full URL to
     * ShowPictureActivity as the "url" extra.
     */
    private void openPicture(String picturePath) {
        Intent intent = new Intent(context, ShowPictureActivity.class);
        intent.putExtra("url", "http://203.0.113.10:8555" + picturePath);
        startActivity(intent);
    }


    /**
     * Shows a custom dialog with a reason box. Confirming with a blank or whitespace-only reason
     * shows a toast and keeps the dialog open. Otherwise the dialog closes and submitReject gets
     * the trimmed text, e.g. "  unclear photo " becomes "unclear photo".
     */
    private void showRejectDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View view = View.inflate(context, R.layout.layout_dismiss_agent, null);
        alertDialog.setView(view);
        alertDialog.show();
        final EditText reasonEdit = (EditText) view.findViewById(R.id.et_reason);
        Button cancelButton = (Button) view.findViewById(R.id.bt_cancel);
        Button sureButton = (Button) view.findViewById(R.id.bt_sure);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (reasonEdit.getText().toString().trim() == null || reasonEdit.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast(context, "请填写不通过理由");
                } else {
                    alertDialog.dismiss();
                    submitReject(reasonEdit.getText().toString().trim());
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

    }


    /**
     * Shows a confirmation dialog with no input; confirming sends the approval and closes the
     * dialog, and cancelling only closes it.
     */
    private void showPassDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        View view = View.inflate(context, R.layout.layout_dismiss_pass, null);
        alertDialog.setView(view);
        alertDialog.show();
        Button cancelButton = (Button) view.findViewById(R.id.bt_cancel);
        Button sureButton = (Button) view.findViewById(R.id.bt_sure);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPass();
                alertDialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

    }


    /**
     * Shows the back button from BaseActivity and connects the map icon to mapClickListener.
     */
    protected void initEvents() {
        showBackButton();
        mapImage.setOnClickListener(mapClickListener);
    }




    /**
     * Sends the approval with the same header as requestDetails, plus AuditUserID set to the login
     * key and Audit set to "1".
     */
    private void submitPass() {
        HeaderBean bean = new HeaderBean();
        bean.setLoginKey(UserManager.getUser().getKey());
        bean.setVersion(AppUtils.getVersion(context) + "");
        bean.setClientVersion(ClientVersionUtil.getClientVersion());
        Map<String, Object> params = new HashMap<>();
        params.put("header", bean);
        params.put("Id", getAgentId());
        params.put("AuditUserID", UserManager.getUser().getKey());
        params.put("Audit", "1");
        try {
            JSONObject jsonObject = new JSONObject(new Gson().toJson(params));
            GsonPostRequest<AgentPassBean> request = new GsonPostRequest<>(
                    "http://api.example:8001/Api/V3/ObbeTec/IntermediaryReview", AgentPassBean.class, jsonObject,
                    new Response.Listener<AgentPassBean>() {
                        @Override
                        public void onResponse(AgentPassBean bean) {
                            dismissLoadingDialog();
                            // On status 0 it shows a toast and finishes, returning to the previous
                            // screen; on any other status it shows a failure toast and stays, so
                            // the user can try again.
                            if (bean.getStatus() == 0) {
                                ToastUtil.showToast(context, "审核通过");
                                finish();
                            } else {
                                ToastUtil.showToast(context, "审核失败");
                            }
                            dismissLoadingDialog();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    showToastOnUiThread(getErrorMessage(volleyError));
                    dismissLoadingDialog();
                }
            }
            );
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the rejection to the same review endpoint as submitPass, with Audit set to "2" and the
     * reason from the dialog as "Opinion".
     */
    private void submitReject(String reason) {
        HeaderBean bean = new HeaderBean();
        bean.setLoginKey(UserManager.getUser().getKey());
        bean.setVersion(AppUtils.getVersion(context) + "");
        bean.setClientVersion(ClientVersionUtil.getClientVersion());
        Map<String, Object> params = new HashMap<>();
        params.put("header", bean);
        params.put("Id", getAgentId());
        params.put("AuditUserID", UserManager.getUser().getKey());
        params.put("Audit", "2");
        params.put("Opinion", reason);
        try {
            JSONObject jsonObject = new JSONObject(new Gson().toJson(params));
            GsonPostRequest<AgentPassBean> request = new GsonPostRequest<>(
                    "http://api.example:8001/Api/V3/ObbeTec/IntermediaryReview", AgentPassBean.class, jsonObject,
                    new Response.Listener<AgentPassBean>() {
                        @Override
                        public void onResponse(AgentPassBean bean) {
                            dismissLoadingDialog();
                            // Same handling as submitPass: status 0 shows a toast and finishes,
                            // and anything else shows the failure toast.
                            if (bean.getStatus() == 0) {
                                ToastUtil.showToast(context, "上报成功");
                                finish();
                            } else {
                                ToastUtil.showToast(context, "审核失败");
                            }
                            dismissLoadingDialog();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    showToastOnUiThread(getErrorMessage(volleyError));
                    dismissLoadingDialog();
                }
            }
            );
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
