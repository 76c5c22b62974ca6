/*
 * Detail screen for a single message, identified by the "guid" intent extra. initData shows a
 * loading indicator and posts the guid with a header built from UserManager's key. On status 0 it
 * fills the title, sender name, time and content views. If files are attached, it also shows their
 * URLs in a grid, and tapping a picture opens ShowPictureActivity. Other statuses and request
 * errors show a toast, and both response paths dismiss the loading dialog.
 */
package com.obbetec.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.manager.UserManager;
import com.obbetec.adapter.ImageUrlAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.MessageDetailBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.ToastUtil;
import com.obbetec.view.NoScrollGridView;
import com.google.gson.Gson;
import com.obbetec.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageDetailActivity extends BaseActivity {

    @Bind(R.id.tv_message_detail_title)
    TextView tvMessageDetailTitle;
    @Bind(R.id.tv_message_detail_name)
    TextView tvMessageDetailName;
    @Bind(R.id.tv_message_detail_time)
    TextView tvMessageDetailTime;
    @Bind(R.id.tv_message_detail_content)
    TextView tvMessageDetailContent;
    @Bind(R.id.ngv_message_detail_pics)
    NoScrollGridView ngvMessageDetailPics;

    /**
     * Read from the "guid" intent extra; it is null if the caller put none, and is then sent as-is
     * in the request body.
     */
    private String guid;//消息GUID
    private Context context;
    private ImageUrlAdapter picAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        ButterKnife.bind(this);
        // context must be set before initData, which uses it for the version name, the request
        // queue and the toasts.
        context = this;
        showMessage(R.color.white);
        initData();
        initViews();
    }

    protected void initViews() {
    }

    protected void initData() {
        guid = getIntent().getStringExtra("guid");
        showLoading();
        try {
            String url = "http://police-service.example:8001/Api/V3/Gov_SqjwApp/SqjwPoliceMsgByGuidFiles";
            HeaderBean header = new HeaderBean();
            header.setLoginKey(UserManager.getInstance().getKey());
            header.setVersion(AppUtils.getVersionName(context) + "");
            header.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<String,Object> map=new HashMap<>();
            // Keys here are "Header" and "Guid"; the request is sent to a fixed URL rather than
            // one built through AppConfig.
            map.put("Header",header);
            map.put("Guid",guid);
            JSONObject jsonObject=new JSONObject(new Gson().toJson(map));
            GsonPostRequest<MessageDetailBean> messageDetailRequest=new GsonPostRequest<MessageDetailBean>(url, MessageDetailBean.class, jsonObject, new Response.Listener<MessageDetailBean>() {
                @Override
                public void onResponse(MessageDetailBean response) {
                    if (response.getStatus() == 0) {
                        tvMessageDetailName.setText(response.getResults().getCreateUserInfoName());
                        tvMessageDetailTime.setText(response.getResults().getCreateTime());
                        tvMessageDetailTitle.setText(response.getResults().getTitle());
                        tvMessageDetailContent.setText(response.getResults().getContents());
                        // The grid adapter and click listener are only set when the file list is
                        // non-null and non-empty; otherwise the grid is left as it was.
                        if (response.getResults().getFileList() != null && response.getResults().getFileList().size() > 0) {
                            // Declared final because the item click listener below captures it and
                            // passes the whole list to the picture screen.
                            final ArrayList<String> urls = new ArrayList<>();
                            for (MessageDetailBean.ResultsBean.FileListBean bean : response.getResults().getFileList()) {
                                urls.add(bean.getUrl());
                            }
                            picAdapter = new ImageUrlAdapter(context, urls);
                            ngvMessageDetailPics.setAdapter(picAdapter);
                            ngvMessageDetailPics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Intent intent = new Intent(context, ShowPictureActivity.class);
                                    // The tapped position and the full URL list let the picture
                                    // screen open on the chosen image.
                                    intent.putExtra("position", position);
                                    intent.putStringArrayListExtra("pics", urls);
                                    context.startActivity(intent);
                                }
                            });
                        }
                    } else {
                        ToastUtil.showMessage(context, "请求失败");
                    }
                    // Runs for both status outcomes, so the loading indicator closes whether or
                    // not the data was shown.
                    dismissLoadingDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ToastUtil.showMessage(context, getErrorMessage(error));
                    dismissLoadingDialog();
                }
            });
            RequestManager.getInstance(context).addRequest(messageDetailRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }
    }

    /**
     * Reached through the binder's debouncing listener on iv_titleBar_left; it closes the screen.
     */
    @OnClick(R.id.iv_titleBar_left)
    public void onViewClicked() {
        finish();
    }
}
