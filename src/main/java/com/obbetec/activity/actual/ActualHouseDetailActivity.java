/*
 * Shows one house record, fetched by the guid passed in the launching intent, and lets the user
 * switch its fields to editable. onCreate binds the views, calls initData to read the guid and
 * start the POST, then calls updateEditState. Because editable starts false, that call disables
 * the inputs and hides commit. A zero-status response stores the results and fills every field
 * through showHouseDetail; a request error shows a toast. The edit button sets editable once and
 * reapplies the enable state, and back finishes the activity.
 */
package com.obbetec.activity.actual;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.actual.ActualHouseDetailBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ActualHouseDetailActivity extends BaseActivity {

    @Bind(R.id.tv_edit)
    TextView tvEdit;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_p_c_a)
    TextView tvPCA;
    @Bind(R.id.tv_street)
    TextView tvStreet;
    @Bind(R.id.edt_address)
    EditText edtAddress;
    @Bind(R.id.tv_belone_street)
    TextView tvBeloneStreet;
    @Bind(R.id.edt_building_name)
    EditText edtBuildingName;
    @Bind(R.id.edt_house_unit_num)
    EditText edtHouseUnitNum;
    @Bind(R.id.edt_house_floor)
    EditText edtHouseFloor;
    @Bind(R.id.edt_house_num)
    EditText edtHouseNum;
    @Bind(R.id.edt_house_person_num)
    EditText edtHousePersonNum;
    @Bind(R.id.edt_house_pattern1)
    EditText edtHousePattern1;
    @Bind(R.id.edt_house_pattern2)
    EditText edtHousePattern2;
    @Bind(R.id.edt_house_area)
    EditText edtHouseArea;
    @Bind(R.id.edt_house_proper_price)
    EditText edtHouseProperPrice;
    @Bind(R.id.tv_house_used)
    TextView tvHouseUsed;
    @Bind(R.id.tv_house_type)
    TextView tvHouseType;
    @Bind(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Starts false, so the screen opens read-only; only the edit click sets it, and nothing in
     * this class sets it back.
     */
    private boolean editable = false;
    private Context mContext;
    private String guid;
    /**
     * Holds the last zero-status result after it is displayed; null until such a response arrives.
     */
    private ActualHouseDetailBean.ResultsBean houseDetail;

    /**
     * The guid extra must be read before loadHouseDetail, because the request body sends it. If
     * the extra is missing, guid is null and the request still goes out. Gson skips null values by
     * default, so the Guid key is then left out of the JSON.
     */
    protected void initData() {
        mContext = this;
        showMessage(R.color.white);
        guid = getIntent().getStringExtra("guid");
        loadHouseDetail();
    }


    /**
     * Sends the session key, the version codes and the guid as a JSON POST. The Gson string to
     * JSONObject round trip is what can throw JSONException, which is caught below and shown as a
     * data error toast.
     */
    private void loadHouseDetail() {
        showLoading();
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(dbManager.getSession().getKey());
            headerBean.setVersion(AppUtils.getVersionCode(mContext) + "");
            headerBean.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("Header", headerBean);
            hashMap.put("Guid", guid);
            JSONObject jsonObject = new JSONObject(new Gson().toJson(hashMap));
            Logger.d(jsonObject.toString());
            GsonPostRequest<ActualHouseDetailBean> request = new GsonPostRequest<ActualHouseDetailBean>("http://server.example:8001/Api/V3/Info_Park/GetActualHouseDetail",
                    ActualHouseDetailBean.class, jsonObject, new Response.Listener<ActualHouseDetailBean>() {
                @Override
                public void onResponse(ActualHouseDetailBean actualHouseDetailBean) {
                    // A non-zero status leaves the fields empty and shows no message, but the
                    // loading dialog is still dismissed after the check.
                    if (actualHouseDetailBean.getStatus() == 0) {
                        houseDetail = actualHouseDetailBean.getResults();
                        showHouseDetail(houseDetail);
                    }
                    dismissLoadingDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    ToastUtil.showMessage(mContext, getErrorMessage(volleyError));
                    dismissLoadingDialog();
                }
            });
            RequestManager.getInstance(mContext).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(mContext, "数据异常");
        }

    }

    /**
     * Numeric values are concatenated with an empty string so that setText gets text rather than
     * an int, which Android would read as a string resource ID. For example, a floor of 3 is shown
     * as "3". tvBeloneStreet and tvStreet both display the same street value.
     */
    private void showHouseDetail(ActualHouseDetailBean.ResultsBean houseDetail) {
        tvName.setText(houseDetail.getParkName());
        tvPCA.setText(houseDetail.getParkCityLevelName());
        //所属街道
        tvBeloneStreet.setText(houseDetail.getStreet());
        tvStreet.setText(houseDetail.getStreet());
        //楼栋名称
        edtBuildingName.setText(houseDetail.getBuildName());
        //单元号
        edtHouseUnitNum.setText(houseDetail.getUnitNo() + "");
        //楼层
        edtHouseFloor.setText(houseDetail.getLayer() + "");
        //门牌号码
        edtHouseNum.setText(houseDetail.getNumber());
        //居室
        edtHousePattern1.setText(houseDetail.getParlour() + "");
        //室
        edtHousePattern2.setText(houseDetail.getBedroom() + "");
        //建筑面积
        edtHouseArea.setText(houseDetail.getSize() + "");
        //物业评估价格
        edtHouseProperPrice.setText(houseDetail.getPrice() + "");

        //房屋类型
        tvHouseType.setText(houseDetail.getHouseTypeName());
        //用途
        tvHouseUsed.setText(houseDetail.getHouseUse());

        //应住人数
        edtHousePersonNum.setText(houseDetail.getPeopleCount() + "");
        //所在地址
        edtAddress.setText(houseDetail.getParkAddress());

    }

    /**
     * Applies editable to every input except tvName, tvHouseUsed and tvHouseType, which this
     * method never touches. Commit uses GONE rather than INVISIBLE, so it takes no layout space
     * while the screen is read-only.
     */
    private void updateEditState() {

        tvBeloneStreet.setEnabled(editable);
        tvPCA.setEnabled(editable);
        tvStreet.setEnabled(editable);

        edtAddress.setEnabled(editable);
        edtBuildingName.setEnabled(editable);
        edtHouseUnitNum.setEnabled(editable);
        edtHouseFloor.setEnabled(editable);
        edtHouseNum.setEnabled(editable);
        edtHousePersonNum.setEnabled(editable);
        edtHousePattern1.setEnabled(editable);
        edtHousePattern2.setEnabled(editable);
        edtHouseArea.setEnabled(editable);
        edtHouseProperPrice.setEnabled(editable);

        tvCommit.setVisibility(editable ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actual_house_detail);
        ButterKnife.bind(this);
        initData();
        initViews();
        // Runs after bind so that the fields exist, and before any response arrives, so the
        // read-only state is applied while the views are still empty.
        updateEditState();
    }

    protected void initViews() {

    }


    @OnClick({R.id.tv_back, R.id.tv_edit, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_edit:
                // The guard turns repeated edit taps into no-ops once the screen is editable.
                if (!editable) {
                    editable = true;
                    updateEditState();
                }
                break;
            case R.id.tv_commit:
                break;
        }
    }
}
