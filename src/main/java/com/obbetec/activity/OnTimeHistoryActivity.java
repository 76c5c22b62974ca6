/*
 * Lists the user's past work-time records page by page. onCreate builds the adapter over records,
 * reads the login key and requests page 1. Each load-more from the list calls onLoadMore, which
 * advances pageNumber and requests the next page. Successful pages are appended to records, and
 * both callbacks end the list's loading state so another load-more can start.
 */
package com.obbetec.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.adapter.HistoryAdapter;
import com.obbetec.api.AppConfig;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.OnTimeHistoryBean;
import com.obbetec.bean.org.NewPageBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.LogUtil;
import com.obbetec.util.ToastUtil;
import com.obbetec.view.LoadMoreListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OnTimeHistoryActivity extends BaseActivity implements LoadMoreListView.OnLoadMoreListener {

	@Bind(R.id.lv_history)
	LoadMoreListView lvHistory;

	private HistoryAdapter adapter;

	private SharedPreferences preferences;
	private String userKey;
	private RequestManager requestManager;
	private Gson gson = new Gson();

	/**
	 * Starts at 1 and only moves back after a failed load-more, so records is appended to and never
	 * reset while the activity lives.
	 */
	private int pageNumber = 1;
	private List<OnTimeHistoryBean.ResultsBean> records = new ArrayList<>();

	protected void bindListeners() {
		lvHistory.setLoadMoreListen(this);
	}

	/**
	 * Queues one POST of 10 rows for the current pageNumber using userKey, so userKey must be read
	 * before the first call, as onCreate does.
	 */
	protected void initData() {
		HeaderBean headerBean = new HeaderBean();
		headerBean.setLoginKey(userKey);
		headerBean.setVersion("" + AppUtils.getVersionName(context));
		headerBean.setClientVersion(ClientVersionUtil.getClientVersion());

		NewPageBean newPageBean = new NewPageBean();
		newPageBean.setPageNumber(pageNumber);
		newPageBean.setRows(10);

		String url = AppConfig.buildApiUrl(userKey, "Api/V3/Gov_SqjwApp/SqjwGetHistoryWorkTime");

		Map<String, Object> bodyMap = new HashMap<>();
		bodyMap.put("page", newPageBean);
		bodyMap.put("header", headerBean);

		JSONObject bodyObject = null;
		try {
			bodyObject = new JSONObject(gson.toJson(bodyMap));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LogUtil.logError(bodyObject.toString());
		GsonPostRequest<OnTimeHistoryBean> usersGetUserDetailRequest = new GsonPostRequest<>(url,
				OnTimeHistoryBean.class, bodyObject, new Response.Listener<OnTimeHistoryBean>() {
					@Override
					public void onResponse(OnTimeHistoryBean response) {
						LogUtil.logError(response.getMsg() + "");
						// A non-zero status shows the server's message and adds nothing, and
						// pageNumber keeps its advanced value.
						if (response.getStatus() == 0) {
							records.addAll(response.getResults());
							adapter.notifyDataSetChanged();
						} else {
							ToastUtil.showMessage(context, "" + response.getMsg());
						}

						lvHistory.finishLoading();
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError volleyError) {
						showToastOnUiThread(getErrorMessage(volleyError));
						lvHistory.finishLoading();
						// Undoes onLoadMore's increment: a failed page 2 puts pageNumber back to
						// 1, so the next scroll asks for page 2 again; it never drops below 1.
						if (pageNumber > 1) {
							pageNumber--;
						}
					}
				});
		requestManager.addRequest(usersGetUserDetailRequest);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_on_time_history);
		ButterKnife.bind(this);

		setTitleText("历史统计时长");

		// The adapter exists before any request is queued, so onResponse always has an adapter to
		// notify.
		adapter = new HistoryAdapter(context, records);
		lvHistory.setAdapter(adapter);

		requestManager = RequestManager.getInstance(this);
		preferences = getSharedPreferences("history", MODE_PRIVATE);
		// Empty string when no key is stored; initData sends it as is in the URL and header.
		userKey = preferences.getString("key", "");
		initData();
		bindListeners();
	}

	@Override
	public void onLoadMore() {
		// Advances first so initData requests the next page; the error callback reverts this on
		// failure.
		pageNumber++;
		initData();
	}
}
