/*
 * Displays the details of one housing estate whose id arrives as the "id" intent extra. onCreate
 * loads the layout, reads that id, binds the views and styles the status bar. initData then shows
 * a loading dialog and sends three independent POST requests through RequestManager: one whose
 * result name fills the developer field, one for the company of a fixed category, and one for the
 * estate's figures. Each success callback fills its own TextViews only when the response status is
 * 0, and every callback, success or error, dismisses the loading dialog. The back image finishes
 * the activity.
 */
package com.obbetec.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.HouseDetailCompanyEntity;
import com.obbetec.bean.HouseDetailParkEntity;
import com.obbetec.bean.HouseDetailParkInfoEntity;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.LogUtil;
import com.obbetec.util.StatusBarUtil;
import com.obbetec.util.ToastUtil;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 楼盘信息
 * */

public class HouseDetailActivity extends BaseActivity {
    //楼盘编号
    private String houseId;
    /**
     * Set to this in onCreate before any request is queued. It is used for toasts and to obtain
     * the RequestManager instance.
     */
    private Context mContext;
    @Bind(R.id.iv_house_detail_back)
    ImageView ivHouseDetailBack;
    @Bind(R.id.tv_house_detail_name)
    TextView tvHouseDetailName;
    @Bind(R.id.tv_house_detail_address)
    TextView tvHouseDetailAddress;
    @Bind(R.id.tv_house_detail_property_name)
    TextView tvHouseDetailPropertyName;
    @Bind(R.id.tv_house_detail_company_name)
    TextView tvHouseDetailCompanyName;
    @Bind(R.id.tv_house_detail)
    TextView tvHouseDetail;
    @Bind(R.id.tv_house_detail_developer_name)
    TextView tvHouseDetailDeveloperName;
    @Bind(R.id.tv_house_detail_handover_time)
    TextView tvHouseDetailHandoverTime;
    @Bind(R.id.tv_house_detail_place_area)
    TextView tvHouseDetailPlaceArea;
    @Bind(R.id.tv_house_detail_build_area)
    TextView tvHouseDetailBuildArea;
    @Bind(R.id.tv_house_detail_building_count)
    TextView tvHouseDetailBuildingCount;
    @Bind(R.id.tv_house_detail_units_count)
    TextView tvHouseDetailUnitsCount;
    @Bind(R.id.tv_house_detail_house_count)
    TextView tvHouseDetailHouseCount;
    @Bind(R.id.tv_house_detail_check_in_count)
    TextView tvHouseDetailCheckInCount;
    @Bind(R.id.tv_house_detail_average_price)
    TextView tvHouseDetailAveragePrice;
    @Bind(R.id.tv_house_detail_volume_rate)
    TextView tvHouseDetailVolumeRate;
    @Bind(R.id.tv_house_detail_green_area)
    TextView tvHouseDetailGreenArea;
    @Bind(R.id.tv_house_detail_green_rate)
    TextView tvHouseDetailGreenRate;
    @Bind(R.id.tv_house_detail_property_area)
    TextView tvHouseDetailPropertyArea;
    @Bind(R.id.tv_house_detail_property_house_no)
    TextView tvHouseDetailPropertyHouseNo;
    @Bind(R.id.tv_house_detail_car_area_count)
    TextView tvHouseDetailCarAreaCount;
    @Bind(R.id.tv_house_detail_park_area)
    TextView tvHouseDetailParkArea;
    @Bind(R.id.tv_house_detail_club_area)
    TextView tvHouseDetailClubArea;

    /*
     * 获取楼盘开发商
     * */
    private void loadDeveloperName() {
        // The URL is built by AppConfig from the session key and the service path, so the body
        // only has to carry the estate id.
        String url = AppConfig.buildApiUrl(DbManager.getInstance().getSession().getKey(), "PageService/Base_Bbs/format/LoginKey/GetEntityPark");
        Map<String, String> params = new HashMap<>();
        // This service takes the estate id under "Guid", while the park-info request below sends
        // it as "ParkID".
        params.put("Guid", houseId);
        JSONObject paramsss = null;
        try {
            // GsonPostRequest takes its body as a JSONObject, so the map goes through Gson to a
            // JSON string and back into a JSONObject. With Guid=abc, for example, the body becomes
            // {"Guid":"abc"}.
            paramsss = new JSONObject(new Gson().toJson(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d(paramsss.toString());
        GsonPostRequest<HouseDetailParkEntity> request = new GsonPostRequest<HouseDetailParkEntity>(url, HouseDetailParkEntity.class, paramsss,
                new Response.Listener<HouseDetailParkEntity>() {
                    @Override
                    public void onResponse(HouseDetailParkEntity response) {
                        // Only status 0 writes the returned name into the developer TextView. Any
                        // other status leaves the view as laid out, but still falls through to
                        // dismiss the dialog.
                        if (response.getStatus() == 0) {
                            tvHouseDetailDeveloperName.setText(response.getResults().getName());
                        }
                        dismissLoadingDialog();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network or server error, the user gets a toast with the text from
                        // getErrorMessage, and the dialog is still dismissed.
                        ToastUtil.showMessage(mContext, getErrorMessage(error));
                        dismissLoadingDialog();
                    }
                });
        // The request is queued and sent asynchronously, so this method returns at once and the
        // three loaders may answer in any order.
        RequestManager.getInstance(mContext).addRequest(request);
    }


    /*
     * 按类别获取楼盘所属公司
     * */
    private void loadCompanyName() {
        // Unlike the other two loaders, this service takes the login key, the app version and the
        // client version inside a Header object in the body. Appending an empty string turns
        // whatever getAppVersion returns into text.
        HeaderBean header = new HeaderBean();
        header.setLoginKey(DbManager.getInstance().getSession().getKey());
        header.setVersion(AppUtils.getAppVersion(context) + "");
        header.setClientVersion(ClientVersionUtil.getClientVersion());

        Map<String, Object> paras = new HashMap<>();
        paras.put("Header", header);
        paras.put("ParkID", houseId);
        // The category id is fixed, so this always asks for the company of that same category for
        // the given estate.
        paras.put("CategoryID", "94f82f34-7d90-4bdb-9d70-89a6b19b4718");

        JSONObject paramsss = null;
        try {
            paramsss = new JSONObject(new Gson().toJson(paras));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This address is a fixed absolute URL, not one built by AppConfig, so a change of API
        // host also has to be made here.
        GsonPostRequest<HouseDetailCompanyEntity> request = new GsonPostRequest<HouseDetailCompanyEntity>("http://service.example:8001/Api/V3/Companies/GetCompanyByCatePark", HouseDetailCompanyEntity.class, paramsss,
                new Response.Listener<HouseDetailCompanyEntity>() {
                    @Override
                    public void onResponse(HouseDetailCompanyEntity response) {
                        if (response.getStatus() == 0) {
                            tvHouseDetailCompanyName.setText(response.getResults().getName() == null ? "" : response.getResults().getName());

                        }
                        dismissLoadingDialog();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ToastUtil.showMessage(mContext, getErrorMessage(error));
                        dismissLoadingDialog();
                    }
                });
        RequestManager.getInstance(mContext).addRequest(request);
    }


    /*
     * 获取楼盘信息
     * */
    private void loadParkInfo() {
        String url = AppConfig.buildApiUrl(DbManager.getInstance().getSession().getKey(), "PageService/Base_ParkInfo/format/LoginKey/GetEntityParkInfo");
        Map<String, String> params = new HashMap<>();
        params.put("ParkID", houseId);
        JSONObject paramsss = null;
        try {
            paramsss = new JSONObject(new Gson().toJson(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d(paramsss.toString());
        GsonPostRequest<HouseDetailParkInfoEntity> request = new GsonPostRequest<HouseDetailParkInfoEntity>(url, HouseDetailParkInfoEntity.class, paramsss,
                new Response.Listener<HouseDetailParkInfoEntity>() {
                    @Override
                    public void onResponse(HouseDetailParkInfoEntity response) {
                        // All sixteen setText calls share one try block. If the results object or
                        // any getter throws, the fields already set keep their new values and the
                        // rest stay as they were. The user then gets a toast saying some data has
                        // not been filled in.
                        if (response.getStatus() == 0) {
                            try {
                                tvHouseDetailHandoverTime.setText(response.getResults().getHandoverTime());// 交工时间
                                // Place area and build area are concatenated with an empty string,
                                // so setText receives text whatever type the getter returns. A
                                // null object value therefore shows as the word null rather than
                                // throwing.
                                tvHouseDetailPlaceArea.setText(response.getResults().getPlaceArea() + "");//占地面积
                                tvHouseDetailBuildArea.setText(response.getResults().getBuildArea() + "");//建筑面积
                                tvHouseDetailBuildingCount.setText(response.getResults().getBuildingCount());//栋数
                                tvHouseDetailUnitsCount.setText(response.getResults().getUnitsCount());//单元
                                tvHouseDetailHouseCount.setText(response.getResults().getHouseCount());//户数
                                tvHouseDetailCheckInCount.setText(response.getResults().getCheckinCount());//入住户数
                                tvHouseDetailAveragePrice.setText(response.getResults().getAveragePrice());//平均房价
                                tvHouseDetailVolumeRate.setText(response.getResults().getVolumeRate());//容积率
                                tvHouseDetailGreenArea.setText(response.getResults().getGreenArea());//绿化面积
                                tvHouseDetailGreenRate.setText(response.getResults().getGreenRate());//绿化率
                                tvHouseDetailPropertyArea.setText(response.getResults().getPropertyArea());//产权面积
                                tvHouseDetailPropertyHouseNo.setText(response.getResults().getPropertyHouseNo());//产权房号
                                tvHouseDetailClubArea.setText(response.getResults().getClubArea());//会所面积
                                tvHouseDetailCarAreaCount.setText(response.getResults().getCarAreaCount());//车位总数
                                tvHouseDetailParkArea.setText(response.getResults().getParkArea());//车场面积
                            } catch (Exception e) {
                                // Appending an empty string means the log call gets the text
                                // "null", not a null reference, when the exception has no message.
                                LogUtil.logError(e.getMessage() + "");
                                ToastUtil.showToast(mContext, "部分数据未填写");

                            }
                        }
                        // This runs after the try block whether or not it failed, and also when
                        // the status is non-zero.
                        dismissLoadingDialog();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ToastUtil.showMessage(mContext, getErrorMessage(error));
                        dismissLoadingDialog();
                    }
                });
        RequestManager.getInstance(mContext).addRequest(request);
    }

    /**
     * This must run after ButterKnife.bind because it sets a click listener on the bound back
     * image. A tap closes the screen.
     */
    protected void initListeners() {
        ivHouseDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * One loading dialog is shown for three requests. Each request's success and error paths call
     * dismissLoadingDialog, so dismissal is requested as soon as the first of the three finishes,
     * while the other two may still be loading.
     */
    protected void initData() {
        showLoading();
        loadDeveloperName();
        loadCompanyName();
        loadParkInfo();
    }


    /**
     * Order matters here. mContext and houseId are set, and the views are bound, before initData
     * queues requests whose callbacks use them, and before initListeners touches the back image.
     * If the "id" extra is missing, houseId is null. Gson omits null map values by default, so the
     * id key is then left out of every request body.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_house_detail);
        houseId = getIntent().getStringExtra("id");
        ButterKnife.bind(this);
        //设置状态栏
        StatusBarUtil.applyStatusBar(this, R.color.white, true, false);
        initData();
        initListeners();
    }
}
