/*
 * Shows a problem that has already been handled. onCreate binds the views, initData reads the
 * problem id from the intent, and loadDetail posts it with the user's login header to the detail
 * endpoint. The response fills in the title, description, source, time, handling result and a
 * status icon. setupListeners registers nothing here.
 */
package com.obbetec.activity.interview;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.interview.ProblemDetailBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.StatusBarUtil;
import com.obbetec.util.ToastUtil;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.google.gson.Gson;
import com.obbetec.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能:已处理界面
 */

public class ProblemDetail1Activity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.tv_from)
    TextView tvFrom;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ivStatus)
    ImageView ivStatus;
    private Context context;
    private String guid;          //问题id

    @Override
    protected void setupListeners() {
    }

    @Override
    protected void initData() {
        context = this;
        showBackButton();
        setSubtitle("已处理详情");
        StatusBarUtil.setStatusBarColor(this, R.color.white, true);
        // guid is read once and used as the id in the detail request.
        guid = getIntent().getStringExtra("guid");

        loadDetail();

    }

    private void loadDetail() {
        showLoading();
        try {
            // The header carries the login key, app version and client version. Together with the
            // id it forms the whole request body, which is passed through Gson into the JSONObject
            // that GsonPostRequest needs.
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(userManager.getUser().getKey());
            headerBean.setVersion(AppUtils.getAppVersion(context) + "");
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            Map totalMap = new HashMap();
            totalMap.put("Header", headerBean);
            totalMap.put("id", guid);

            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject(gson.toJson(totalMap));
            Logger.d((Object) jsonObject.toString());

            GsonPostRequest<ProblemDetailBean> gsonPostRequest = new GsonPostRequest<>("http://service.example:8016/api/visit_question/GetDetail", ProblemDetailBean.class, jsonObject, new Response.Listener<ProblemDetailBean>() {
                @Override
                public void onResponse(ProblemDetailBean response) {
                    dismissLoadingDialog();
                    // As on the pending screen, null text fields show as "null" and every 'T' in
                    // the creation time becomes a space.
                    tvTitle.setText("" + response.getTitle());
                    tvContent.setText("" + response.getDescribe());
                    tvTime.setText(response.getCreatetime().replace("T", " "));
                    tvFrom.setText("" + response.getCompanyName());
                    tvDetail.setText("" + response.getResult());
                    // Statuses 0 to 3 each pick their own icon. Any other value leaves ivStatus
                    // with whatever image it already had.
                    switch (response.getStatus()) {
                        case 0:
                            ivStatus.setImageResource(R.mipmap.ic_problem_status_0);
                            break;
                        case 1:
                            ivStatus.setImageResource(R.mipmap.ic_problem_status_1);
                            break;
                        case 2:
                            ivStatus.setImageResource(R.mipmap.ic_problem_status_2);
                            break;
                        case 3:
                            ivStatus.setImageResource(R.mipmap.ic_problem_status_3);
                            break;
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a request error, the message from getErrorMessage is shown and the text
                    // fields keep their previous content.
                    ToastUtil.showMessage(context, getErrorMessage(error));
                    dismissLoadingDialog();
                }
            });
            RequestManager.getInstance(context).addRequest(gsonPostRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem_detail1);
        ButterKnife.bind(this);

        // ButterKnife.bind must run first, because loadDetail's callback writes into the bound
        // views.
        initData();
        setupListeners();
    }
}
