/*
 * Shows one pending problem and lets the user submit a handling result for it. onCreate binds the
 * views, initData reads the problem id from the launching intent, and loadDetail fetches the
 * title, description, source and time and fills them in. The radio group listener sets status to 2
 * or 3 depending on the chosen button. Tapping the commit view asks for confirmation, and submit
 * then posts the id, status and trimmed text. A successful submit returns RESULT_OK and closes the
 * screen, and the list screen reloads on that result.
 */
package com.obbetec.activity.interview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.interview.ProblemConfirmBean;
import com.obbetec.bean.interview.ProblemDetailBean;
import com.obbetec.fragment.dialog.ConfirmSimpleDialogFragment;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DialogUtil;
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
 * 功能:处理界面
 */

public class ProblemDetail0Activity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_from)
    TextView tvFrom;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rb1)
    RadioButton rb1;
    @Bind(R.id.rb2)
    RadioButton rb2;
    @Bind(R.id.edt_content)
    EditText edtContent;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    private Context context;
    private String guid;          //问题id
    /**
     * Stays 2 until rb2 is chosen, so submitting without touching the group sends 2.
     */
    private int status = 2;     //提交的处理状态，由radioGroup选择

    @Override
    protected void setupListeners() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The checked id decides the status: rb1 gives 2 and rb2 gives 3. Any other id
                // leaves status unchanged. The setChecked calls turn one of the two buttons on and
                // the other off.
                switch (i) {
                    case R.id.rb1:
                        rb1.setChecked(true);
                        rb2.setChecked(false);
                        status = 2;
                        break;
                    case R.id.rb2:
                        rb2.setChecked(true);
                        rb1.setChecked(false);
                        status = 3;
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        context = this;
        showBackButton();
        setSubtitle("待处理详情");
        StatusBarUtil.setStatusBarColor(this, R.color.white, true);
        // guid is read once here and reused as the request id by both loadDetail and submit, so it
        // must be set before either runs.
        guid = getIntent().getStringExtra("guid");

        loadDetail();

    }

    private void loadDetail() {
        // The loading indicator shown here is dismissed in both the success and the error
        // callback.
        showLoading();
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(userManager.getUser().getKey());
            headerBean.setVersion(AppUtils.getAppVersion(context) + "");
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            Map totalMap = new HashMap();
            totalMap.put("Header", headerBean);
            totalMap.put("id", guid);

            Gson gson = new Gson();
            // The body is built by turning the map into Gson JSON and parsing that back into the
            // JSONObject that GsonPostRequest takes. The JSONException catch below handles a
            // failure of that parse.
            JSONObject jsonObject = new JSONObject(gson.toJson(totalMap));
            Logger.d((Object) jsonObject.toString());

            GsonPostRequest<ProblemDetailBean> gsonPostRequest = new GsonPostRequest<>("http://service.example:8016/api/visit_question/GetDetail", ProblemDetailBean.class, jsonObject, new Response.Listener<ProblemDetailBean>() {
                @Override
                public void onResponse(ProblemDetailBean response) {
                    dismissLoadingDialog();
                    // Prefixing with an empty string turns a null field into the text "null"
                    // instead of failing.
                    tvTitle.setText("" + response.getTitle());
                    tvContent.setText("" + response.getDescribe());
                    // Every 'T' in the creation time is replaced by a space, so a value shaped
                    // like yyyy-MM-ddTHH:mm:ss displays as yyyy-MM-dd HH:mm:ss.
                    tvTime.setText(response.getCreatetime().replace("T", " "));
                    tvFrom.setText("" + response.getCompanyName());
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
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
        setContentView(R.layout.activity_problem_detail0);
        ButterKnife.bind(this);

        // Views must be bound before initData, because loadDetail's callback writes into the bound
        // text views and setupListeners attaches to radioGroup.
        initData();
        setupListeners();
    }

    @OnClick(R.id.tv_commit_problem)
    public void onViewClicked(View view) {
        // The id check means only the commit view starts a submission, and the request is sent
        // only after the user confirms the dialog.
        if (view.getId() == R.id.tv_commit_problem) {
            DialogUtil.showConfirmDialog(ProblemDetail0Activity.this, "确认提交？", new ConfirmSimpleDialogFragment.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    submit();
                }
            });
        }
    }

    private void submit() {
        showLoading();
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(userManager.getUser().getKey());
            headerBean.setVersion(AppUtils.getAppVersion(context) + "");
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            Map totalMap = new HashMap();
            totalMap.put("Header", headerBean);
            totalMap.put("id", guid);
            // status is whatever the radio group last set, 2 by default. result is the edit text
            // trimmed of surrounding spaces, so a blank entry sends an empty string.
            totalMap.put("status", status);
            totalMap.put("result", edtContent.getText().toString().trim());

            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject(gson.toJson(totalMap));
            Logger.d((Object) jsonObject.toString());

            GsonPostRequest<ProblemConfirmBean> gsonPostRequest = new GsonPostRequest<>("http://service.example:8016/api/visit_question/Handle", ProblemConfirmBean.class, jsonObject, new Response.Listener<ProblemConfirmBean>() {
                @Override
                public void onResponse(ProblemConfirmBean response) {
                    dismissLoadingDialog();
                    // A response status of 0 counts as success: the message is shown, RESULT_OK is
                    // set for the caller and the screen closes. Any other status only shows the
                    // message and leaves the screen open for another try.
                    if (response.getStatus() == 0) {
                        showToastOnUiThread(response.getMsg());
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        showToastOnUiThread(response.getMsg());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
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
}
