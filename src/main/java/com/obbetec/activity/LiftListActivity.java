/*
 * Lists the lifts for the id passed in the "id" extra, fetched ten per page, newest first, and
 * appended to one list that the adapter shows. initData stores the id, attaches the adapter and
 * requests page 1. setupLoadMore then makes each load-more request fetch the next page.
 * currentPage is the only paging state: it is raised before a load-more request and stepped back
 * when that request fails.
 */
package com.obbetec.activity;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.adapter.LiftListAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.LiftListBean;
import com.obbetec.bean.org.NewPageBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.StatusBarUtil;
import com.obbetec.util.ToastUtil;
import com.obbetec.view.LoadMoreListView;
import com.google.gson.Gson;
import com.obbetec.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LiftListActivity extends BaseActivity {
	@Bind(R.id.lv_lift_list)
	LoadMoreListView lvLiftList;

	private LiftListAdapter adapter;
	/**
	 * A 1-based page number, sent as the page number of the most recently requested page.
	 */
	private int currentPage = 1;
	private String guid;
	/**
	 * Shared with the adapter, so new pages are appended here and then notified rather than
	 * replacing the list.
	 */
	private List<LiftListBean.ResultsBean> lifts = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lift_list);
		// Binding must come before initData, which uses lvLiftList.
		ButterKnife.bind(this);
		showBackButton();
		setSubtitle("电梯列表");
		StatusBarUtil.setStatusBarColor(this, R.color.white, true, false);
		initData();
		setupLoadMore();
	}

	private void loadLiftPage() {
		HeaderBean header = new HeaderBean();
		// Uses the key of the session that login stored in the database.
		header.setLoginKey(DbManager.getInstance().getSession().getKey());
		header.setVersion("" + AppUtils.getAppVersion(context));
		header.setClientVersion(ClientVersionUtil.getClientVersion());
		NewPageBean page = new NewPageBean();
		page.setPageNumber(currentPage);
		page.setSort("CreateTime");
		page.setOrder("desc");
		page.setRows(10);
		Map<String, Object> parm = new HashMap<>();
		parm.put("Header", header);
		parm.put("page", page);
		parm.put("Guid", guid);
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(new Gson().toJson(parm));
			GsonPostRequest<LiftListBean> request = new GsonPostRequest<>("http://api.example:8001/Api/V3/Gov_AppStats/ParkPageLift", LiftListBean.class, jsonObject, new Response.Listener<LiftListBean>() {
				@Override
				public void onResponse(LiftListBean response) {
					// The load-more state and the dialog are reset on every response, whatever its
					// status.
					lvLiftList.finishLoading();
					dismissLoadingDialog();
					if (response.getStatus() == 0) {
						// An empty page shows the "no more data" toast, and rows already loaded
						// stay.
						if (response.getResults().size() > 0) {
							lifts.addAll(response.getResults());
							adapter.notifyDataSetChanged();
						} else {
							ToastUtil.showToast(context, "没有更多数据");
						}
					}
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					showToastOnUiThread(getErrorMessage(error));
					lvLiftList.finishLoading();
					// Steps back so the next load-more asks again for the failed page; for
					// example, if page 3 fails, currentPage returns to 2 and the next scroll
					// requests 3. Page 1 stays at 1.
					if (currentPage > 1) {
						currentPage--;
					}
					dismissLoadingDialog();
				}
			});
			RequestManager.getInstance(context).addRequest(request);
		} catch (JSONException e) {
			// If the body cannot be built, no request is sent.
			e.printStackTrace();
		}
	}


	protected void setupLoadMore() {
		lvLiftList.setLoadMoreListen(new LoadMoreListView.OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// The page is advanced before the call, so loadLiftPage asks for the next page.
				currentPage++;
				loadLiftPage();
			}
		});
	}

	protected void initData() {
		guid = getIntent().getStringExtra("id");
		adapter = new LiftListAdapter(context, lifts);
		lvLiftList.setAdapter(adapter);
		loadLiftPage();
	}

}
