package com.obbetec.activity;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.CopyRightBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.StatusBarUtil;
import com.obbetec.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CopyrightActivity extends BaseActivity {

    /**
     * Looked up by hand in onCreate. It has to be set before the request is sent, because the
     * callback writes to it.
     */
    TextView tvContent;

    private void loadCopyright() {
        // The URL includes the current session key from DbManager. The body holds a single fixed
        // TypeID.
        String url = AppConfig.buildApiUrl(DbManager.getInstance().getSession().getKey(), "PageService/Base_Copyright/AndroidESLGovernment/LoginKey/GetCopyrightDetail");
        Map<String, String> request = new HashMap<>();
        request.put("TypeID", "d8635a6b-adc3-407e-8bbe-cd1fe51b4f94");
        // new JSONObject(Map) builds the body directly, so there is no Gson round trip and no
        // JSONException to handle.
        GsonPostRequest<CopyRightBean> request2 = new GsonPostRequest<>(url, CopyRightBean.class, new JSONObject(request), new Response.Listener<CopyRightBean>() {
            public void onResponse(CopyRightBean response) {
                if(response.getStatus()==0){
                    tvContent.setText(response.getResults().getCopyright().getContents());
                }else{
                    showToastOnUiThread(response.getMsg());
                }
                dismissLoadingDialog();
            }
        }, new Response.ErrorListener() {
            // Errors only show a toast built from getErrorMessage.
            public void onErrorResponse(VolleyError error) {
                showToastOnUiThread(getErrorMessage(error));
            }
        });
        RequestManager.getInstance(context).addRequest(request2);
    }

    protected void bindListeners() {
        ((ImageView) findViewById(R.id.back_button)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CopyrightActivity.this.finish();
            }
        });
    }

    protected void initData() {
        loadCopyright();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copyright);
        tvContent = (TextView) findViewById(R.id.tv_copyright_content);
        // Lets long text scroll inside the TextView itself.
        this.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        StatusBarUtil.setColor(this, getResources().getColor(R.color.blue));
        initData();
        bindListeners();
    }
}
