/*
 * Shows the signed-in user's QR code. On creation it builds a request from the stored session and
 * jurisdiction and posts it. The first organisation in the reply becomes part of the text encoded
 * in the image. The response callback writes straight into ivCode, so the views must be bound
 * before initData runs. A non-zero status or a network error only shows a failure toast and leaves
 * the image empty.
 */
package com.obbetec.activity.code;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.PoliceLevelBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayUtil;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.StatusBarUtil;
import com.obbetec.util.ToastUtil;
import com.google.gson.Gson;
import com.obbetec.R;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class QrCodeActivity extends BaseActivity {

    @Bind(R.id.iv_code)
    ImageView ivCode;

    /**
     * Builds the body as a map of a Header (login key, app version code, client version) and a
     * Guid taken from the jurisdiction's body id. The map is serialised by Gson and reparsed into
     * the JSONObject the request takes.
     */
    private void loadQrCode() {
        HeaderBean header = new HeaderBean();
        header.setLoginKey(DbManager.getInstance().getSession().getKey());
        header.setVersion(AppUtils.getVersionCode(context) + "");
        header.setClientVersion(ClientVersionUtil.getClientVersion());
        Map<String, Object> map = new HashMap<>();
        map.put("Header", header);
        map.put("Guid", DbManager.getInstance().getJurisdiction().getBodyID());
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GsonPostRequest<PoliceLevelBean> getRequest = new GsonPostRequest<PoliceLevelBean>
                ("http://gov-api.example:8001/Api/V3/Gov_SqjwApp/SqjwGetOrgStrAll", PoliceLevelBean.class,
                        jsonObject, new Response.Listener<PoliceLevelBean>() {
                    @Override
                    public void onResponse(PoliceLevelBean policeLevelBean) {
                        // Status 0 is handled as success; every other value goes to the toast
                        // branch.
                        if(policeLevelBean.getStatus() == 0){
                            List<PoliceLevelBean.ResultsBean> results = policeLevelBean.getResults();
                            // With no results the org part stays "/", so for session key k1 and
                            // user li the encoded text is k1/li//. With a first result of guid g
                            // and name n it becomes k1/li/g/n.
                            String orgPath = "/";
                            if(results != null && results.size() > 0){
                                PoliceLevelBean.ResultsBean resultsBean = results.get(0);
                                orgPath = resultsBean.getGuid() + "/" + resultsBean.getName();
                            }
                            // Encodes the text into a square bitmap 250 dp on each side, converted
                            // to pixels; the last argument is left null.
                            Bitmap mBitmap = CodeUtils.createImage(
                                    DbManager.getInstance().getSession().getKey() + "/" +
                                            DbManager.getInstance().getSession().getUserName() + "/" +
                                            orgPath,
                                    DisplayUtil.dpToPx(context, 250.0F), DisplayUtil.dpToPx(context, 250.0F), null);
                            ivCode.setImageBitmap(mBitmap);
                        }else {
                            ToastUtil.showMessage(context, "加载失败");
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        ToastUtil.showMessage(context, "加载失败");
                    }
                });
        // The request runs asynchronously through the shared queue, and the callbacks above fire
        // later when it completes.
        RequestManager.getInstance(context).addRequest(getRequest);
    }

    protected void initData() {
        loadQrCode();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        ButterKnife.bind(this);
        showBackButton();
        StatusBarUtil.setColor(this, R.color.white, true, false);
        setSubtitle("我的二维码");
        initData();
    }
}
