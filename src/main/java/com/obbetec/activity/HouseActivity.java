/*
 * Shows counts and contact data for the record that GetParkByGuid returns for the "id" intent
 * extra, and links to related screens. onCreate binds the views, reads the id and gets the
 * RequestManager, then initData posts the id and the Volley callback fills the text views. The
 * back and ll_go_to views go through onClick. The four ll_house rows go through onViewClicked,
 * each passing the same id on to the next activity.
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
import com.obbetec.manager.UserManager;
import com.obbetec.R;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HouseBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.LogUtil;
import com.obbetec.util.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HouseActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_ele_name)
    TextView tvName;
    @Bind(R.id.tv_ele_adresse)
    TextView tvAdresse;
    @Bind(R.id.tv_ele_cpmpName)
    TextView tvCompName;
    @Bind(R.id.tv_ele_mobile)
    TextView tvMobile;
    @Bind(R.id.tv_ele_person)
    TextView tvPersonCount;
    @Bind(R.id.tv_ele_housecount)
    TextView tvHouseCount;
    @Bind(R.id.tv_ele_equipcount)
    TextView tvEquipCount;
    @Bind(R.id.tv_ele_second_house)
    TextView tvSecondHouse;
    @Bind(R.id.ll_go_to)
    LinearLayout ll_go_to;
    @Bind(R.id.tv_ele_elecCount)
    TextView tvElevatorCount;
    @Bind(R.id.tv_image)
    TextView tv_image;
    @Bind(R.id.ll_house_house)
    LinearLayout llHouseHouse;
    @Bind(R.id.ll_house_safe)
    LinearLayout llHouseSafe;
    @Bind(R.id.ll_house_owner)
    LinearLayout llHouseOwner;
    @Bind(R.id.ll_house_lift)
    LinearLayout llHouseLift;
    /**
     * Read once in onCreate from the "id" extra. It is sent as Guid in the request and forwarded
     * as "id" to every screen opened from here.
     */
    private String houseId;
    private RequestManager requestManager;

    @Override
    protected void setListeners() {
        ivBack.setOnClickListener(this);
        ll_go_to.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        showLoading();


        // The API key from UserManager is built into the URL, so the user's key must already be
        // available when the screen opens.
        String url = AppConfig.buildApiUrl(UserManager.getInstance().getKey(), "Api/V3/Gov_AppStats/GetParkByGuid");
        JSONObject jsonObject = null;
        Map<String, String> map = new HashMap<String, String>();
        // The map is serialized with Gson and reparsed into a JSONObject, giving a body of the
        // form {"Guid": <id>} for the POST.
        map.put("Guid", houseId);
        try {
            jsonObject = new JSONObject(new Gson().toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.logError(jsonObject.toString());
        GsonPostRequest<HouseBean> request = new GsonPostRequest<HouseBean>(url, HouseBean.class, jsonObject,
                new Response.Listener<HouseBean>() {
                    @Override
                    public void onResponse(HouseBean response) {
                        LogUtil.logError("" + response.getMsg());
                        // Status 0 is the only case treated as success. Any other status shows the
                        // server's message and leaves the views untouched.
                        if (response.getStatus() == 0) {
                            // A missing address gets a fixed placeholder text instead of being
                            // shown as a value.
                            if (response.getResults().getAdresse() == null) {
                                tvAdresse.setText("暂无地址");
                            } else {
                                tvAdresse.setText(response.getResults().getAdresse() + "");
                            }

                            // Appending "" makes each value a String, so a numeric count is shown
                            // as text rather than taken by setText as a resource id.
                            tvCompName.setText(response.getResults().getCompName() + "");
                            tvEquipCount.setText(response.getResults().getEquipCount() + "");
                            tvHouseCount.setText(response.getResults().getHouseCount() + "");
                            // The display name comes from the launching intent's "name" extra, not
                            // from the response.
                            tvName.setText(getIntent().getStringExtra("name") + "");
                            tvPersonCount.setText(response.getResults().getPersonCount() + "");
                            tvSecondHouse.setText(response.getResults().getSecondHouse() + "");
                            tvElevatorCount.setText(response.getResults().getLiftCount() + "");
                            // The listener is attached only after a successful response, so before
                            // that a tap on tv_image does nothing.
                            tv_image.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToastUtil.showToast(context,"该园区暂未提供平面图");
                                }
                            });

                        } else {
                            ToastUtil.showMessage(context, "" + response.getMsg());
                        }
                        // Runs after both branches, so the loading dialog closes whatever the
                        // status.
                        dismissLoadingDialog();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dismissLoadingDialog();
                showToastOnUiThread(getErrorMessage(error));
            }
        });

        // Queued through the shared RequestManager. Volley delivers both callbacks on the main
        // thread, so they can update the views directly.
        requestManager.addRequest(request);
    }

    /**
     * Handles only the two views registered in setListeners. Other ids fall through the switch
     * with no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.ll_go_to: {
                Intent intent = new Intent(context, HouseDetailActivity.class).putExtra("id", houseId);
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * The order matters. Views are bound and houseId and requestManager are set before initData,
     * because initData uses all of them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house);
        ButterKnife.bind(this);
        houseId = getIntent().getStringExtra("id");
        requestManager = RequestManager.getInstance(this);
        initData();
        setListeners();
    }

    /**
     * ButterKnife routes these four ids here through the ViewBinder. ll_house_house only shows a
     * toast, and the other three each open a list screen for houseId.
     */
    @OnClick({R.id.ll_house_house, R.id.ll_house_safe, R.id.ll_house_owner, R.id.ll_house_lift})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_house_house:
                ToastUtil.showToast(context, "此功能暂未开放，敬请期待！");
                break;
            case R.id.ll_house_safe:
                startActivity(new Intent(context,SafeListActivity.class).putExtra("id",houseId));

                break;
            case R.id.ll_house_owner:
                startActivity(new Intent(context,OwnerListActivity.class).putExtra("id",houseId));

                break;
            case R.id.ll_house_lift:
                startActivity(new Intent(context,LiftListActivity.class).putExtra("id",houseId));

                break;
        }
    }
}
