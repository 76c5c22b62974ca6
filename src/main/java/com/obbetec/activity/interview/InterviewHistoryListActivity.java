/*
 * Lists the user's visit records in pages of ten. They come from a server, with an optional status
 * filter and a body id taken from the launching Intent. reload resets the page counter and the
 * shared results list, then loadHistory requests the current page. Each success appends rows and
 * advances pageNumber, so pulling the footer fetches the next page, while pulling the header
 * starts over. Picking a status in the title-bar dialog sets statusFilter and reloads, and tapping
 * a row opens InterviewHistoryDetailActivity with that record's id.
 */
package com.obbetec.activity.interview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.adapter.InterviewHistoryListAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.interview.HistoryListBean;
import com.obbetec.bean.org.NewPageBean;
import com.obbetec.fragment.dialog.InterviewHistoryStatusDialogFragment;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.StatusBarUtil;
import com.obbetec.util.StringUtils;
import com.obbetec.util.ToastUtil;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obbetec.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InterviewHistoryListActivity extends BaseActivity{


    private Context context;
    @Bind(R.id.tvTitleBarRight)
    TextView tvTitleBarRight;
    @Bind(R.id.lvHistory)
    PullToRefreshListView lvHistory;
    private InterviewHistoryListAdapter adapter;
    /**
     * The adapter is built over this list, so the list is only ever cleared or appended to; a
     * replaced list would no longer be what the view shows.
     */
    private List<HistoryListBean.ResultsBean> results=new ArrayList<>();
    /**
     * The next page to request, counted from 1. It advances only on a successful response.
     */
    private int pageNumber =1;
    /**
     * 状态筛选，-1 表示全部
     */
    private int statusFilter=-1;
    /**
     * Sent as the bodyId parameter; an empty value is sent as an empty string.
     */
    private String bodyId="";

    private void initListView() {
        // Mode BOTH allows pulls from both the top and the bottom. The listener tells them apart
        // by which loading layout is showing.
        lvHistory.setMode(PullToRefreshBase.Mode.BOTH);
        lvHistory.getLoadingLayoutProxy().setRefreshingLabel("正在加载");
        lvHistory.getLoadingLayoutProxy().setPullLabel("准备加载");
        lvHistory.getLoadingLayoutProxy().setPullLabel("准备加载");
        lvHistory.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");
        lvHistory.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                if (pullToRefreshBase.isHeaderShown()) {
                    reload();
                } else if (pullToRefreshBase.isFooterShown()) {
                    loadHistory();
                } else {
                    // When neither end is showing, the refresh ends at once so the list does not
                    // stay in its refreshing state.
                    lvHistory.onRefreshComplete();
                }
            }
        });
        adapter = new InterviewHistoryListAdapter(context, results);
        lvHistory.getRefreshableView().setAdapter(adapter);
    }
    /**
     * Builds the request body from the header, a page object (pageNumber, 10 rows), the user's
     * guid, an optional status and bodyId, then posts it.
     */
    private void loadHistory() {
        showLoading();
        try {
            HeaderBean header = new HeaderBean();
            header.setLoginKey(session.getLoginUser().getKey());
            header.setVersion(AppUtils.getVersionCode(context) + "");
            header.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<String, Object> map = new HashMap<>();
            map.put("Header", header);
            NewPageBean page=new NewPageBean();
            page.setPageNumber(pageNumber);
            page.setRows(10);
            map.put("page",page);
            map.put("userId",session.getLoginUser().getGuid());
            // The default of -1 means all statuses, so the key is left out; any value of 0 or
            // above filters.
            if(statusFilter>=0){
                map.put("status",statusFilter);
            }
            map.put("bodyId",StringUtils.isEmpty(bodyId)?"":bodyId);
            JSONObject param = new JSONObject(new Gson().toJson(map));
            final GsonPostRequest<HistoryListBean> request = new GsonPostRequest<>(
                    "http://api.example:8016/api/visit_record/GetPages",
                    HistoryListBean.class,
                    param,
                    new Response.Listener<HistoryListBean>() {
                        @Override
                        public void onResponse(HistoryListBean historyListBean) {
                            // The empty view shows only when the first page is empty. An empty
                            // later page just adds nothing; for example, page 3 with no rows still
                            // moves pageNumber to 4.
                            if(pageNumber ==1&&historyListBean.getResults().size()==0){
                                setEmptyViewVisible(true);
                            }
                            lvHistory.onRefreshComplete();
                            results.addAll(historyListBean.getResults());
                            adapter.notifyDataSetChanged();
                            // Advancing after every success makes a footer pull ask for the next
                            // page: once pages 1 and 2 have loaded, pageNumber is 3.
                            pageNumber++;
                            dismissLoadingDialog();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // onRefreshComplete is called on failure too, so the pull indicator
                            // ends. pageNumber is unchanged, so the next footer pull asks for the
                            // same page again.
                            lvHistory.onRefreshComplete();
                            ToastUtil.showMessage(context, getErrorMessage(volleyError));
                            dismissLoadingDialog();
                        }
                    }
            );
            RequestManager.getInstance(context).addRequest(request);

        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showMessage(context, "数据异常");
        }
    }



    @Override
    protected void initData() {
        context=this;
        // Read before initListView and reload, so the first request already carries it.
        bodyId=getIntent().getStringExtra("id");
        StatusBarUtil.setStatusBarColor(this, R.color.white, true);
        setSubtitle("走访记录");
        showBackButton();
        // Creates the adapter that reload notifies, so it has to run before the reload call in
        // onCreate.
        initListView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_history_list);
        ButterKnife.bind(this);
        initData();
        setListeners();
        // The first page is requested here, after the adapter exists.
        reload();
    }

    @OnClick(R.id.tvTitleBarRight)
    public void onViewClicked() {
        // The dialog reports a status code and its label. The label replaces the title-bar text,
        // and the list reloads from page 1.
        InterviewHistoryStatusDialogFragment dialog = new InterviewHistoryStatusDialogFragment();
        dialog.setOnSelectItemListener(new InterviewHistoryStatusDialogFragment.OnSelectItemListener() {
            @Override
            public void onSelectItem(int s, String title) {
                statusFilter =s;
                tvTitleBarRight.setText(title);
                reload();
            }
        });
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setTransition(4099);
        dialog.show(ft, "backConfirm");
    }

    private void reload() {
        // Rows are cleared and the adapter notified before the request, so rows from the previous
        // filter do not stay on screen while the new page loads.
        setEmptyViewVisible(false);
        pageNumber =1;
        results.clear();
        adapter.notifyDataSetChanged();
        loadHistory();
    }
    @Override
    protected void setListeners() {
        lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // List positions run one ahead of the results index, so i - 1 picks the tapped
                // record; for example, position 1 maps to results[0].
                startActivity(new Intent(context,InterviewHistoryDetailActivity.class).putExtra("guid",results.get(i-1).getId()));
            }
        });
    }
}
