/*
 * Shows one mission's details and its list of participants. onCreate binds views, then initData
 * reads the mission Guid from the launching intent and calls loadDetail. loadDetail posts the Guid
 * with a session header and fills the text views from the reply. On a zero status the reply's own
 * Guid is passed to loadWorkers, whose results go to the worker adapter and the non-scrolling
 * list, so the detail request always comes first. Both replies dismiss the loading dialog and
 * toast the server message when status is non-zero.
 */
package com.obbetec.activity.mission;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.adapter.MissionDetailWorkerAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.mission.MissionDetailBean;
import com.obbetec.bean.mission.MissionDetailWorkerBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.LogUtil;
import com.obbetec.util.StatusBarUtil;
import com.obbetec.view.NoScrollListView;
import com.google.gson.Gson;
import com.obbetec.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MissionDetailActivity extends BaseActivity {


    /**
     * Set to this in onCreate before initData, because both loaders and the adapter constructor
     * need it.
     */
    private Context context;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_mission_name)
    TextView tvMissionName;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tv_time_total)
    TextView tvTimeTotal;
    @Bind(R.id.tv_score)
    TextView tvScore;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.nlv_worker)
    NoScrollListView nlvWorker;
    /**
     * Mission id from the intent extra "Guid"; it is null if the extra is absent.
     */
    private String guid;
    /**
     * Created in initData before loadDetail, so it already exists when the worker reply calls
     * setItems on it.
     */
    private MissionDetailWorkerAdapter workerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_mission_detail);
        // Binding must come before initData, because the detail reply writes into these bound
        // fields.
        ButterKnife.bind(this);
        initData();
        initListeners();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
    }

    /**
     * 加载任务详情
     */
    private void loadDetail() {
        showLoading();
        HeaderBean header = new HeaderBean();
        // The header carries the stored session key plus the app and client versions. loadWorkers
        // builds the same three fields for its request.
        header.setLoginKey(DbManager.getInstance().getSession().getKey());
        header.setVersion("" + AppUtils.getVersion(context));
        header.setClientVersion(ClientVersionUtil.getClientVersion());
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("Header", header);
        map.put("Guid", guid);
        try {
            // Gson turns the map into JSON text, which is parsed back into the JSONObject that
            // GsonPostRequest sends. If this throws a JSONException, no request is queued and the
            // error is only logged.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(map));
            GsonPostRequest<MissionDetailBean> request = new GsonPostRequest<MissionDetailBean>("http://api.example:8001/Api/V3/SjyyTask/GetsjyyDetails",
                    MissionDetailBean.class, jsonObject,
                    new Response.Listener<MissionDetailBean>() {
                        @Override
                        public void onResponse(MissionDetailBean response) {
                            dismissLoadingDialog();
                            // Status 0 marks success. Any other value leaves the fields unchanged
                            // and toasts the reply's message.
                            if (response.getStatus() == 0) {
                                tvTime.setText("发布时间 " + response.getResults().getCreateTime());
                                tvStatus.setText(response.getResults().getStatusName());
                                tvMissionName.setText("任务名称：" + response.getResults().getTaskName());
                                tvDetail.setText(response.getResults().getTaskDetailed());
                                tvStartTime.setText(response.getResults().getTaskStart());
                                tvEndTime.setText(response.getResults().getTaskEnd());
                                // Appending an empty string makes the value a String, so setText
                                // gets text. If the getter returns an int, passing it directly
                                // would pick the resource-id overload instead.
                                tvTimeTotal.setText(response.getResults().getTasklength() + "");
                                tvScore.setText(response.getResults().getFraction() + "");
                                // Shown as joined over required; for example 3 joined of 10
                                // displays "3/10".
                                tvCount.setText(response.getResults().getJoinNumber() + "/" + response.getResults().getTaskNumber());
                                tvType.setText(response.getResults().getTypeName());
                                // The worker request starts only after a successful detail reply,
                                // and it uses the Guid the server returned.
                                loadWorkers(response.getResults().getGuid());
                            } else {
                                showToastOnUiThread(response.getMsg());
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    showToastOnUiThread(getErrorMessage(error));
                    dismissLoadingDialog();
                }
            });
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.logError(e.getMessage());
        }
    }

    /**
     * 加载任务成员
     *
     * @param guid 任务ID
     */
    private void loadWorkers(String guid) {
        // loadWorkers raises its own loading indicator, which either of its listeners dismisses.
        showLoading();
        HeaderBean header = new HeaderBean();
        header.setLoginKey(DbManager.getInstance().getSession().getKey());
        header.setVersion("" + AppUtils.getVersion(context));
        header.setClientVersion(ClientVersionUtil.getClientVersion());
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("Header", header);
        map.put("Guid", guid);
        try {
            JSONObject jsonObject = new JSONObject(new Gson().toJson(map));
            GsonPostRequest<MissionDetailWorkerBean> request = new GsonPostRequest<MissionDetailWorkerBean>("http://api.example:8001/Api/V3/SjyyTask/GetUserPageList",
                    MissionDetailWorkerBean.class, jsonObject,
                    new Response.Listener<MissionDetailWorkerBean>() {
                        @Override
                        public void onResponse(MissionDetailWorkerBean response) {
                            dismissLoadingDialog();
                            if (response.getStatus() == 0) {
                                // The adapter is attached to the list only here, after its items
                                // are set, so the list stays empty until this reply succeeds.
                                workerAdapter.setItems(response.getResults());
                                nlvWorker.setAdapter(workerAdapter);
                            } else {
                                showToastOnUiThread(response.getMsg());
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    showToastOnUiThread(getErrorMessage(error));
                    dismissLoadingDialog();
                }
            });
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.logError(e.getMessage());
        }
    }


    /**
     * Empty; onCreate still calls it after initData.
     */
    protected void initListeners() {
    }

    protected void initData() {
        guid = getIntent().getStringExtra("Guid");
        workerAdapter = new MissionDetailWorkerAdapter(context);
        // This is the only place network loading starts; loadWorkers follows from its reply.
        loadDetail();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
