/*
 * Shows one service company's details. initData reads the company id from the guid extra and posts
 * a detail request. The response fills the text views, stores three phone numbers and the
 * coordinates, and shows the visit history when there is any. onViewClicked uses that stored state
 * to open the map, a call dialog or the full history list, and tapping a history row opens that
 * visit record. onCreate binds the views before initData and initListeners because both touch
 * bound fields.
 */
package com.obbetec.activity.interview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.adapter.VisitRecordAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.interview.CompanyDetailBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DialogUtil;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.MapUtils;
import com.obbetec.util.StatusBarUtil;
import com.obbetec.util.ToastUtil;
import com.obbetec.view.NoScrollListView;
import com.google.gson.Gson;
import com.obbetec.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 文件名: CompanyDetailActivity
 * 包名: com.obbetec.activity.interview
 * 描述: 服务公司详情
 */
public class CompanyDetailActivity extends BaseActivity {
    /**
     * Id of the company shown, read from the guid extra; it is sent as id in the detail request
     * and passed on as id to the history list.
     */
    private String companyId;
    private Context mContext;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_legal)
    TextView tvLegal;
    @Bind(R.id.tv_legal_mobile)
    TextView tvLegalMobile;
    @Bind(R.id.tv_linkman_name)
    TextView tvLinkmanName;
    @Bind(R.id.tv_linkman_mobile)
    TextView tvLinkmanMobile;
    @Bind(R.id.tv_industry)
    TextView tvIndustry;
    @Bind(R.id.tv_belong_substation)
    TextView tvBelongSubstation;
    @Bind(R.id.tv_belong_station)
    TextView tvBelongStation;
    @Bind(R.id.tv_belong_police)
    TextView tvBelongPolice;
    @Bind(R.id.tv_belong_police_mobile)
    TextView tvBelongPoliceMobile;
    @Bind(R.id.tv_history_more)
    TextView tvHistoryMore;
    @Bind(R.id.lv_history)
    NoScrollListView lvHistory;
    @Bind(R.id.ll_history)
    LinearLayout llHistory;
    private VisitRecordAdapter visitAdapter;
    /**
     * Starts empty and is replaced by the response's list in showVisitRecords, so row positions
     * index the same list the adapter shows.
     */
    List<CompanyDetailBean.VisitRecordsBean> visitRecords = new ArrayList<>();

    /**
     * These five are set only in the detail response; until it arrives, the call and map handlers
     * receive null values.
     */
    private String legalPersonPhone;
    private String contactPhone;
    private String policePhone;
    private String longitude;
    private String latitude;

    protected void initListeners() {
        lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is used directly as an index into visitRecords, and the
                // record's id travels as the guid extra.
                startActivity(new Intent(mContext, InterviewHistoryDetailActivity.class)
                        .putExtra("guid", visitRecords.get(position).getId())
                );
            }
        });
    }

    protected void initData() {
        mContext = this;
        showBackButton();
        setSubtitle("服务企业详情");
        companyId = getIntent().getStringExtra("guid");
        loadDetail();
    }

    private void loadDetail() {
        showLoading();
        try {
            HeaderBean header = new HeaderBean();
            header.setLoginKey(dbManager.getSession().getKey());
            header.setVersion(AppUtils.getVersionCode(mContext) + "");
            header.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<String, Object> map = new HashMap<>();
            map.put("Header", header);
            map.put("id", companyId);
            // Gson serialises the map, including the Header bean's fields, and the result is
            // reparsed into the JSONObject the request takes. A parse failure lands in the catch
            // below, which shows a data-error toast instead of sending.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(map));
            GsonPostRequest<CompanyDetailBean> getRequest = new GsonPostRequest<CompanyDetailBean>
                    ("http://poi-api.example:8016/api/info_bigemap_poi/GetDetail", CompanyDetailBean.class,
                            jsonObject, new Response.Listener<CompanyDetailBean>() {
                        @Override
                        public void onResponse(CompanyDetailBean s) {
                            dismissLoadingDialog();
                            // Appending an empty string turns each value into text, so a null
                            // field is shown as the word null.
                            tvName.setText(s.getName() + "");
                            tvAddress.setText(s.getAddress() + "");
                            tvLegal.setText(s.getLegalPerson() + "");
                            tvLegalMobile.setText(s.getLegalPersonPhone() + "");
                            tvLinkmanName.setText(s.getContacts() + "");
                            tvLinkmanMobile.setText(s.getTel() + "");
                            tvIndustry.setText(s.getService_type() + "");
                            tvBelongSubstation.setText(s.getSubBureau() + "");
                            tvBelongStation.setText(s.getPolicestation() + "");
                            tvBelongPolice.setText(s.getPolice() + "");
                            tvBelongPoliceMobile.setText(s.getPoliceTel() + "");
                            legalPersonPhone = s.getLegalPersonPhone() + "";
                            contactPhone = s.getTel() + "";
                            policePhone = s.getPoliceTel() + "";
                            // An empty record list hides the whole history block, including the
                            // link to the full list.
                            if(s.getVisit_records().size() > 0){
                                llHistory.setVisibility(View.VISIBLE);
                                showVisitRecords(s.getVisit_records());
                            }else {
                                llHistory.setVisibility(View.GONE);
                            }
                            latitude = s.getLatitude();
                            longitude = s.getLongitude();
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // On a network failure the views keep their layout defaults, and the
                            // stored phones and coordinates stay unset.
                            ToastUtil.showMessage(mContext, getErrorMessage(volleyError));
                            dismissLoadingDialog();
                        }
                    });
            RequestManager.getInstance(mContext).addRequest(getRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(mContext, "数据异常");
        }
    }

    private void showVisitRecords(List<CompanyDetailBean.VisitRecordsBean> visitRecords) {
        // Replacing the field rather than copying into it keeps the item-click lookups in step
        // with the adapter's items; a fresh adapter is created on each call.
        this.visitRecords = visitRecords;
        visitAdapter = new VisitRecordAdapter(mContext);
        visitAdapter.setItems(visitRecords);
        lvHistory.setAdapter(visitAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, R.color.white, true);
        setContentView(R.layout.activity_company_detail);
        ButterKnife.bind(this);
        initData();
        initListeners();
    }


    @OnClick({R.id.iv_map, R.id.iv_legal_call, R.id.iv_linkman_call, R.id.iv_police_call, R.id.tv_history_more})
    public void onViewClicked(View view) {
        // All five ids arrive here through the binder's click listeners and are told apart by view
        // id.
        switch (view.getId()) {
            case R.id.iv_map:
                // Uses the coordinate strings stored from the detail response.
                MapUtils.openMapActivity(mContext, latitude, longitude, true);
                break;
            case R.id.iv_legal_call:
                DialogUtil.showCallDialog(this, legalPersonPhone);
                break;
            case R.id.iv_linkman_call:
                DialogUtil.showCallDialog(this, contactPhone);
                break;
            case R.id.iv_police_call:
                DialogUtil.showCallDialog(this, policePhone);
                break;
            case R.id.tv_history_more:
                // The history list receives the company id under the key id, unlike the guid key
                // this screen reads on entry.
                startActivity(new Intent(mContext, InterviewHistoryListActivity.class)
                        .putExtra("id", companyId)
                );
                break;
            default:
                break;
        }
    }
}
