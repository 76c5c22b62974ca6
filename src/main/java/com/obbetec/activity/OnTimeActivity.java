/*
 * Shows today's on-duty time for the user, based on the device's location. onCreate sets up a
 * rotation animation for the refresh icon, starts a Baidu LocationClient with LocationReceiver as
 * its listener and calls initData once with any coordinates already stored. Each usable fix writes
 * latitude and longitude to preferences and calls initData again, which posts them with the login
 * header and shows the returned state message and work time. Tapping refresh spins the icon,
 * disables it and asks for a new location; a response, a request error or an unusable fix enables
 * the icon again.
 */
package com.obbetec.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.obbetec.R;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.SqjwGetWorkTimeBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.LogUtil;
import com.obbetec.util.PrefsUtils;
import com.obbetec.util.StringUtils;
import com.obbetec.util.ToastUtil;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OnTimeActivity extends BaseActivity implements View.OnClickListener {

	@Bind(R.id.iv_back)
	ImageView ivBack;
	@Bind(R.id.iv_history)
	ImageView ivHistory;
	@Bind(R.id.iv_refresh)
	ImageView ivRefresh;
	@Bind(R.id.tv_on_time)
	TextView tvOnTime;
	@Bind(R.id.tv_message)
	TextView tvMessage;
	@Bind(R.id.tv_date)
	TextView tvDate;

	/**
	 * Turns the refresh icon during a refresh; paused by a runnable posted 2 seconds after the
	 * tap, or by a request error.
	 */
	private ObjectAnimator rotateAnimator;

	private SharedPreferences preferences;
	/**
	 * Login key read from the history preferences in initData and used to build the request URL.
	 */
	private String userKey;
	private RequestManager requestManager;
	private LocationClient locationClient;
	/**
	 * Listener registered with locationClient in onCreate; set to null in onDestroy after the
	 * client is stopped.
	 */
	private LocationReceiver locationReceiver;
	private Gson gson = new Gson();

	private void configureLocation() {
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
		option.setCoorType("bd09ll");// 设置返回的定位结果坐标系
		option.setScanSpan(1);// 设置发起定位请求的间隔
		option.setIsNeedAddress(true);// 设置是否需要地址信息
		locationClient.setLocOption(option);
	}

	protected void bindClickListeners() {
		ivBack.setOnClickListener(this);
		ivHistory.setOnClickListener(this);
		ivRefresh.setOnClickListener(this);
	}

	public void startLocationRequest(){
		LogUtil.logError("requestLocation");
		// The fix arrives later in LocationReceiver.onReceiveLocation, which calls initData only
		// when the fix is usable.
		locationClient.requestLocation();
	}

	protected void initData() {
		LogUtil.logError("initData");
		// Both Latitude and Longitude must already be in preferences; before any fix has been
		// stored this shows a toast and returns, and the request waits for LocationReceiver.
		if (PrefsUtils.getPreference(context,"Latitude","").equals("") || PrefsUtils.getPreference(context,"Longitude","").equals("")){
			ToastUtil.showMessage(context,"正在获取位置信息，请稍后再试");
			return;
		}
		preferences = getSharedPreferences("history", MODE_PRIVATE);
		userKey = preferences.getString("key", "");
		HeaderBean headerBean = new HeaderBean();
		headerBean.setLoginKey(preferences.getString("key", ""));
		headerBean.setVersion("" + AppUtils.getVersionName(context));
		headerBean.setClientVersion(ClientVersionUtil.getClientVersion());

		String url = AppConfig.buildApiUrl(userKey, "Api/V3/Gov_SqjwApp/SqjwGetWorkTime");

		Map<String, Object> bodyMap = new HashMap<>();
		// Coordinates are sent as the strings stored by LocationReceiver, not as numbers.
		bodyMap.put("Latitude", PrefsUtils.getPreference(context, "Latitude", ""));
		bodyMap.put("Longitude", PrefsUtils.getPreference(context, "Longitude", ""));
		bodyMap.put("header", headerBean);
		JSONObject bodyObject = null;
		try {
			bodyObject = new JSONObject(gson.toJson(bodyMap));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LogUtil.logError(bodyObject.toString());
		GsonPostRequest<SqjwGetWorkTimeBean> usersGetUserDetailRequest = new GsonPostRequest<>(url,
				SqjwGetWorkTimeBean.class, bodyObject, new Response.Listener<SqjwGetWorkTimeBean>() {
					@Override
					public void onResponse(SqjwGetWorkTimeBean response) {
						LogUtil.logError(response.getMsg() + "");
						// State 0 shows the server's own message, 1 shows an off-duty text and 2 a
						// not-in-area text; any other state leaves tvMessage unchanged, while the
						// work time is set for every status-0 response.
						if (response.getStatus() == 0) {
							if (response.getResults().getState() == 0) {
								tvMessage.setText(response.getResults().getMsg() + "");
							} else if (response.getResults().getState() == 1) {
								tvMessage.setText("您目前处于离岗状态");
							} else if (response.getResults().getState() == 2) {
								tvMessage.setText("您未在管辖社区范围内");
							}
							tvOnTime.setText(response.getResults().getWorkTimeStr() + "");
						}
						// Re-enabled for any response, whatever its status, so the user can
						// refresh again.
						ivRefresh.setEnabled(true);
					}
				}, new Response.ErrorListener() {

					@RequiresApi(api = 19)
					@Override
					public void onErrorResponse(VolleyError volleyError) {
						// pause needs API level 19, hence the annotation; the icon is unlocked so
						// another attempt can be made.
						rotateAnimator.pause();
						ivRefresh.setEnabled(true);
						showToastOnUiThread(getErrorMessage(volleyError));
					}
				});
		requestManager.addRequest(usersGetUserDetailRequest);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.iv_history:
				openActivity(OnTimeHistoryActivity.class);
				break;
			case R.id.iv_refresh:
				// Each tap restarts the spin and posts a pause after 2000 ms, one full turn; the
				// icon stays disabled until a response, an error or an unusable fix enables it.
				rotateAnimator.start();
				Handler h = new Handler();
				h.postDelayed(new Runnable() {
					@RequiresApi(api = 19)
					@Override
					public void run() {
						rotateAnimator.pause();
					}
				}, 2000);

				ivRefresh.setEnabled(false);
				startLocationRequest();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_on_time);
		ButterKnife.bind(this);

		requestManager = RequestManager.getInstance(this);
		// Today's date in year-month-day form, set once at creation and not updated while the
		// activity stays open.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		tvDate.setText(formatter.format(new Date()));

		// Turns the icon from 0 to 360 degrees every 2000 ms at constant speed, repeating until
		// paused.
		rotateAnimator = ObjectAnimator.ofFloat(ivRefresh, "rotation", 0f, 360f);
		rotateAnimator.setDuration(2000);
		rotateAnimator.setInterpolator(new LinearInterpolator());
		rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
		rotateAnimator.setRepeatMode(ValueAnimator.RESTART);

		// 声明 LocationClient类实例并配置定位参数
		locationClient = new LocationClient(this);
		locationReceiver = new LocationReceiver();
		// 注册监听函数
		locationClient.registerLocationListener(locationReceiver);
		// Options are applied before start; initData then runs at once with any coordinates left
		// from an earlier fix.
		configureLocation();
		locationClient.start();
		initData();
		bindClickListeners();
	}

	/**
	 * Receives fixes from locationClient; only a fix with an address, non-zero coordinates and no
	 * server error is stored and triggers initData.
	 */
	public class LocationReceiver implements BDLocationListener {


		@Override
		public void onReceiveLocation(BDLocation location) {
			// Double.MIN_VALUE and 0 are both treated as missing coordinates, and a blank address
			// also rejects the fix.
			if (location == null || location.getLocType() == BDLocation.TypeServerError
					|| StringUtils.isBlank(location.getAddrStr()) || location.getLatitude() == Double.MIN_VALUE
					|| location.getLongitude() == Double.MIN_VALUE || location.getLatitude() == 0 || location.getLongitude() == 0) {

				// Only a server-side failure shows the long toast; other rejected fixes just log
				// and re-enable the refresh icon.
				if (location != null && location.getLocType() == BDLocation.TypeServerError) {
					Toast.makeText(context, "服务端定位失败，请您检查是否禁用获取位置信息权限，尝试重新请求定位。", Toast.LENGTH_LONG).show();
				}
				Logger.d("定位失败");
				ivRefresh.setEnabled(true);

			} else {
				// Stored as strings; initData checks these for emptiness and sends them unchanged.
				PrefsUtils.putPreference(context, "Longitude", location.getLongitude() + "");
				PrefsUtils.putPreference(context, "Latitude", location.getLatitude() + "");
				initData();
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Stops the location updates started in onCreate before the activity is torn down.
		locationClient.stop();
		locationReceiver = null;
		super.onDestroy();
	}
}
