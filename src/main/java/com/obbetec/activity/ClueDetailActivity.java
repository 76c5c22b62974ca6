/*
 * Shows the details of a single reported clue whose id arrives in the launching intent under "id".
 * onCreate binds the views, sets up the title bar, stores the id and starts one POST request. The
 * Volley callback fills the text fields, makes the phone field open the dialer with the reported
 * number, and shows the attached files in a grid or hides the grid when there are none. The
 * loading dialog shown before the request is dismissed by the success callback or by the error
 * callback.
 */
package com.obbetec.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.adapter.FilePictureAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.ReportDetailBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.ToastUtil;
import com.google.gson.Gson;
import com.obbetec.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ClueDetailActivity extends BaseActivity {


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
    /**
     * Id of the clue, read once in onCreate and sent as Guid. It is null when the intent carried
     * no "id" extra.
     */
    private String guid;
    @Bind(R.id.gridview)
    GridView gridView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clue_detail);
        // Binding must follow setContentView so that the views exist. It must also come before
        // initData, whose callbacks write to these fields.
        ButterKnife.bind(this);
        this.showMessage(R.color.white);
        this.showBackButton();
        this.setSubtitle("疫情详情");
        this.showMessage(R.color.white);
        // Read before initData because initData puts it into the request body.
        this.guid = getIntent().getStringExtra("id");
        this.initData();
        this.bindListeners();
    }

    protected void bindListeners() {
    }


    /**
     * Builds the body {Header, Guid}, where Header carries the session key, the app version code
     * and the client version. Gson serialises the map to a string, which is parsed back into a
     * JSONObject because GsonPostRequest takes a JSONObject body.
     */
    protected void initData() {
        showLoading();
        try {
            HeaderBean header = new HeaderBean();
            header.setLoginKey(dbManager.getSession().getKey());
            header.setVersion(AppUtils.getVersionCode(context)+"");
            header.setClientVersion(ClientVersionUtil.getClientVersion());

            Map<String,Object> map=new HashMap<>();
            map.put("Header",header);
            map.put("Guid",this.guid);
            Gson gson=new Gson();
            String json=gson.toJson(map);
            JSONObject jsonObject=new JSONObject(json);
            Logger.d(jsonObject.toString());

            String url= "http://community.example:8001/Api/V3/Gov_SqjwApp/SqjwGetClueReportingDetailsMsg";
            GsonPostRequest<ReportDetailBean> request=new GsonPostRequest<>(url, ReportDetailBean.class, jsonObject, new Response.Listener<ReportDetailBean>() {
                @Override
                public void onResponse(final ReportDetailBean bean) {
                    // Only status 0 updates the screen. Any other status leaves the fields
                    // unchanged but still closes the loading dialog below.
                    if (bean.getStatus() == 0) {
                        tvReportDetailName.setText("举报人：" + bean.getResults().getName());
                        tvReportDetailContent.setText(bean.getResults().getContent());
                        tvReportDetailPhone.setText("联系方式："+bean.getResults().getTelephone());
                        tvReportDetailTime.setText(bean.getResults().getCreateTime());
                        tvReportDetailIdcard.setText("身份证号：" + bean.getResults().getIDCard());

                        // The click listener is attached only after a successful response.
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call.
                        tvReportDetailPhone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(
                                        Intent.ACTION_DIAL,
                                        Uri.parse("tel:" + bean.getResults().getTelephone()));
                                context.startActivity(intent);
                            }
                        });

                        // The grid is shown only for a non-null, non-empty file list. For example,
                        // three files give a visible grid backed by a FilePictureAdapter over
                        // those three. An empty list sets the grid to GONE so it takes no space.
                        if (bean.getResults().getFileList() != null && bean.getResults().getFileList().size() > 0) {
                            gridView.setVisibility(View.VISIBLE);
                            gridView.setAdapter(new FilePictureAdapter(context,bean.getResults().getFileList()));
                        }else{
                            gridView.setVisibility(View.GONE);
                        }
                    }
                    ClueDetailActivity.this.dismissLoadingDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network or parse failures toast the text from getErrorMessage and close the
                    // dialog, leaving the fields empty.
                    ToastUtil.showMessage(context,getErrorMessage(error));
                    ClueDetailActivity.this.dismissLoadingDialog();
                }
            });
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context,"数据异常");
        }
    }


}
