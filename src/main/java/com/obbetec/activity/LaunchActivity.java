/*
 * Decides where the app starts. With no saved session key in the "history" preferences, it waits
 * three seconds and opens the login screen. With a key, it posts the stored account and password.
 * On success it saves the returned session and jurisdiction list through dbManager, picks the
 * active jurisdiction and opens the main screen. A non-zero status, an empty jurisdiction list or
 * a network error each shows a toast and falls back to the login screen. onCreate sets the layout
 * first, then calls initData, which sets up the request manager, the preferences and the timer.
 */
package com.obbetec.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.BodyJurisdiction;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.LoginResults;
import com.obbetec.bean.SystemCategoryWrap;
import com.obbetec.db.Jurisdiction;
import com.obbetec.db.Session;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LaunchActivity extends BaseActivity {
	/**
	 * Created only on the no-key path; onDestroy cancels it if it was set.
	 */
	private CountDownTimer splashTimer;
	private SharedPreferences prefs;
	private String sessionKey;

	protected RequestManager requestManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature is requested before setContentView, which Android requires for a
		// window feature to take effect.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_launch);
		initData();
	}

	protected void initData() {
		requestManager = RequestManager.getInstance(context);

		prefs = getSharedPreferences("history", MODE_PRIVATE);
		sessionKey = prefs.getString("key", "");
		// An empty or missing key means there was no earlier login, so the splash shows for 3000
		// ms and then opens login; otherwise auto login starts at once.
		if (sessionKey == null || sessionKey.equals("")) {
			// The ticks are ignored; only onFinish, after 3000 ms, does anything.
			splashTimer = new CountDownTimer(3000, 1) {
				@Override
				public void onTick(long millisUntilFinished) {
				}

				@Override
				public void onFinish() {
					openActivityAndFinish(LoginActivity.class);
				}
			}.start();
		} else {
			autoLogin();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops onFinish from opening the login screen after this screen has already
		// been destroyed.
		if (splashTimer != null) {
			splashTimer.cancel();
		}
	}

	private void autoLogin() {
		// The request body holds the saved account and password plus a Header with the app and
		// client versions, turned through Gson into the JSONObject the POST needs.
		Map<String, Object> parm = new HashMap<>();
		parm.put("LoginName", prefs.getString("account", ""));
		parm.put("PassWord", prefs.getString("pwd", ""));

		HeaderBean header = new HeaderBean();
		header.setLoginKey("00000000-0000-0000-0000-000000000000");
		header.setVersion(AppUtils.getAppVersion(context) + "");
		header.setClientVersion(ClientVersionUtil.getClientVersion());
		parm.put("Header", header);
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(new Gson().toJson(parm));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		GsonPostRequest<LoginResults> request=new GsonPostRequest<>("http://api.example:8001/Api/V3/Gov_SqjwApp/SqjwGetEntity", LoginResults.class, jsonObject, new Response.Listener<LoginResults>() {
			@Override
			public void onResponse(LoginResults response) {
				// Only status 0 counts as success; any other status shows a toast and goes to the
				// login screen.
				if (response.getStatus() == 0) {
					//保存session
					Session session = new Session();
					session.setKey(response.getResults().getKey());
					session.setGuid(response.getResults().getGuid());
					session.setLoginName(response.getResults().getLoginName());
					session.setMobile(response.getResults().getMobile());
					session.setUserName(response.getResults().getUserName());
					session.setOrgType(response.getResults().getOrgType());
					session.setWYID(response.getResults().getWYID());
					session.setNumber(response.getResults().getNumber());
					session.setImgUrl(response.getResults().getImgUrl());
					session.setOrgLevels(response.getResults().getOrgLevels());
					session.setCityLevels(response.getResults().getCityLevels());
					// The session goes to the database and its new key back to preferences, so the
					// next launch takes the auto-login path again.
					dbManager.setSession(session);

					prefs.edit().putString("key", response.getResults().getKey()).apply();

					List<SystemCategoryWrap> categoryWraps = response.getResults().getSystemCategory();
					//保存管辖组织信息
					List<Jurisdiction> jurisdictions = new ArrayList<>();

					// Flattens category, then body, then jurisdiction into one list, tagging each
					// jurisdiction with its body and category; for example, two categories each
					// with one body holding three jurisdictions give six entries.
					for (SystemCategoryWrap wrap : categoryWraps) {
						List<BodyJurisdiction> bodyJurisdictions = wrap.getBodyJurisdiction();
						for (BodyJurisdiction bodyJurisdiction : bodyJurisdictions) {
							List<Jurisdiction> currentJurisdictions = bodyJurisdiction.getJurisdiction();
							for (Jurisdiction jurisdiction : currentJurisdictions) {
								jurisdiction.setBodyID(bodyJurisdiction.getBodyID());
								jurisdiction.setBodyName(bodyJurisdiction.getBodyName());
								jurisdiction.setSystemCategoryID(wrap.getSystemCategory().getGuid());
								jurisdiction.setSysteCategorymName(wrap.getSystemCategory().getName());
								jurisdictions.add(jurisdiction);
							}
						}
					}
					// With no jurisdiction, auto login counts as failed and the saved
					// JurisdictionID is cleared.
					if (jurisdictions.size() <= 0) {
						prefs.edit().putString("JurisdictionID", "").apply();
						showToastOnUiThread("自动登录失败!");
						openActivityAndFinish(LoginActivity.class);
					} else {
						dbManager.saveJurisdictions(jurisdictions);
						//需要从偏好设置里取出上次选择的管辖区域信息并从管辖区域信息里取出匹配的管理区域，
						String jurisdictionID = prefs.getString("JurisdictionID", "");
						String bodyID = prefs.getString("BodyID", "");
						if (TextUtils.isEmpty(jurisdictionID) || TextUtils.isEmpty(bodyID)) {
							dbManager.setJurisdiction(jurisdictions.get(0));
						} else {
							boolean flag = false;
                            int i = 0;
                            for (; i < jurisdictions.size(); i++) {
								// A match needs both ids to be equal, ignoring case, and the first
								// match wins. For example, saved ids J2/B1 against entries (J1,B1)
								// and (J2,B1) select the second; if no entry matches, the first is
								// used.
								if (jurisdictionID.equalsIgnoreCase(jurisdictions.get(i).getGuid())
										&& bodyID.equalsIgnoreCase(jurisdictions.get(i).getBodyID())) {
									dbManager.setJurisdiction(jurisdictions.get(i));
									flag = true;
									break;
								}
							}
							if (!flag) {
								dbManager.setJurisdiction(jurisdictions.get(0));
							}
						}
						openActivityAndFinish(MainActivity.class);
					}
				} else {
					showToastOnUiThread("自动登录失败!");
					openActivityAndFinish(LoginActivity.class);
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// A network error also falls back to manual login.
				showToastOnUiThread(getErrorMessage(error));
				openActivityAndFinish(LoginActivity.class);
			}
		});
		requestManager.addRequest(request);
	}
}
