/*
 * Shows one visit record, fetched by the guid passed in the launching Intent. onCreate binds the
 * views, then initData reads the guid, creates the problem and picture adapters over the lists
 * problems and picUrls, and calls loadDetail. loadDetail sends one request, and its response fills
 * the text fields and those shared lists and shows or hides the problem, picture and video
 * sections. The adapters must exist before the response arrives, because it calls
 * notifyDataSetChanged on them. A preview frame of the video is fetched on a background thread and
 * posted back to ivVideo, and taps on a picture or the play button open ShowPictureActivity.
 */
package com.obbetec.activity.interview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.activity.ShowPictureActivity;
import com.obbetec.adapter.ImageUrlAdapter;
import com.obbetec.adapter.InterviewHistoryDetailProblemAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.interview.InterviewHistoryDetailBean;
import com.obbetec.bean.interview.ProblemBean;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.util.MapUtils;
import com.obbetec.util.StatusBarUtil;
import com.obbetec.util.StringUtils;
import com.obbetec.util.ToastUtil;
import com.obbetec.view.NoScrollGridView;
import com.obbetec.view.NoScrollListView;
import com.google.gson.Gson;
import com.obbetec.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InterviewHistoryDetailActivity extends BaseActivity {


    private Context context;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvCompanyName)
    TextView tvCompanyName;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.ivAddress)
    ImageView ivAddress;
    @Bind(R.id.lvProblem)
    NoScrollListView lvProblem;
    @Bind(R.id.gvPics)
    NoScrollGridView gvPics;
    @Bind(R.id.ivVideo)
    ImageView ivVideo;
    @Bind(R.id.llProblem)
    LinearLayout llProblem;
    @Bind(R.id.llPics)
    LinearLayout llPics;
    @Bind(R.id.llVideo)
    LinearLayout llVideo;
    private InterviewHistoryDetailProblemAdapter problemAdapter;
    /**
     * problemAdapter is built over this same list, so appending to it and then notifying is how
     * rows appear.
     */
    List<ProblemBean> problems=new ArrayList<>();
    private String guid;
    private ImageUrlAdapter picAdapter;
    /**
     * Filled from the comma-separated image string, and passed whole to ShowPictureActivity
     * together with the tapped position.
     */
    private ArrayList<String> picUrls =new ArrayList<>();
    /**
     * Stays null until a response carries a video, which keeps onViewClicked from opening a player
     * for a record without one.
     */
    private String videoUrl;

    private void initPicAdapter() {
        picAdapter=new ImageUrlAdapter(context,picUrls);
        gvPics.setAdapter(picAdapter);
    }

    private void initProblemAdapter() {
        problemAdapter=new InterviewHistoryDetailProblemAdapter(context,problems);
        lvProblem.setAdapter(problemAdapter);
    }

    /**
     * Sends a GET for the record whose guid is appended to the path, with the login key and
     * version header serialized as the request body. The response callback does every view update.
     */
    private void loadDetail() {
        showLoading();
        try {
            String url = "http://api.example:8016/api/visit_record/GetDetail/"+guid;
            HeaderBean header = new HeaderBean();
            header.setLoginKey(session.getLoginUser().getKey());
            header.setVersion(AppUtils.getVersionCode(context) + "");
            header.setClientVersion(ClientVersionUtil.getClientVersion());
            Map<String, Object> map = new HashMap<>();
            map.put("Header", header);
            // Gson turns the map into JSON, which is then parsed again into a JSONObject. A
            // JSONException here lands in the catch below, and only a toast is shown.
            JSONObject param = new JSONObject(new Gson().toJson(map));
            final GsonPostRequest<InterviewHistoryDetailBean> request = new GsonPostRequest<>(
                    Request.Method.GET,
                    url,
                    InterviewHistoryDetailBean.class,
                    param,
                    new Response.Listener<InterviewHistoryDetailBean>() {
                        @Override
                        public void onResponse(final InterviewHistoryDetailBean bean) {
                            dismissLoadingDialog();
                            // A timestamp with a 'T' between its date part and time part is shown
                            // with a space in that place instead.
                            tvTime.setText(bean.getCreatetime().replace("T"," "));
                            tvCompanyName.setText(bean.getCompanyName());
                            tvAddress.setText(bean.getCompanyAddress());
                            // A null or empty question list hides the whole problem section;
                            // otherwise the questions are appended to the shared list.
                            if(bean.getVisit_questions()!=null&&bean.getVisit_questions().size()>0){
                                llProblem.setVisibility(View.VISIBLE);
                                problems.addAll(bean.getVisit_questions());
                                problemAdapter.notifyDataSetChanged();
                            }else{
                                llProblem.setVisibility(View.GONE);
                            }
                            if(!StringUtils.isEmpty(bean.getImgUrls())){
                                // For example "a.jpg,b.jpg" gives two grid entries; each piece is
                                // used exactly as given.
                                String[] split = bean.getImgUrls().split(",");
                                picUrls.addAll(Arrays.asList(split));
                                picAdapter.notifyDataSetChanged();
                                llPics.setVisibility(View.VISIBLE);
                            }else{
                                llPics.setVisibility(View.GONE);
                            }
                            if(!StringUtils.isEmpty(bean.getVideoUrl())){
                                llVideo.setVisibility(View.VISIBLE);
                                // The relative path from the response is prefixed with the media
                                // server base. The full URL that results is used both for the
                                // preview frame and for playback.
                                videoUrl="http://media.example:8001/"+bean.getVideoUrl();
                                // 取远程视频的一帧要联网，放到子线程
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        final Bitmap frame = getVideoFrame(videoUrl);
                                        // Views may only be changed on the UI thread, so the frame
                                        // is posted back there. A null frame from a failed fetch
                                        // leaves ivVideo with no image.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ivVideo.setImageBitmap(frame);
                                            }
                                        });
                                    }
                                }).start();
                            }else{
                                llVideo.setVisibility(View.GONE);
                            }
                            // The map listener is attached only once a response arrives, so taps
                            // on ivAddress before that do nothing. It opens the map at the
                            // record's latitude and longitude.
                            ivAddress.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    MapUtils.openMapActivity(context,bean.getLatitude(),bean.getLongitude(),true);
                                }
                            });
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // On failure no view is filled: the user sees the error message and
                            // the loading dialog is closed.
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
    protected void setListeners() {
        gvPics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i in the grid equals the index into picUrls, because the adapter is
                // built on that list, so the viewer can open at the tapped picture.
                startActivity(new Intent(context, ShowPictureActivity.class).putExtra("position",i).putStringArrayListExtra("pics",picUrls));
            }
        });
    }

    @Override
    protected void initData() {
        context=this;
        StatusBarUtil.setStatusBarColor(this, R.color.white, true);
        setSubtitle("走访记录详情");
        showBackButton();
        guid = getIntent().getStringExtra("guid");
        // Both adapters are created before loadDetail because its response callback notifies them.
        initProblemAdapter();
        initPicAdapter();
        loadDetail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_history_detail);
        // Binding must follow setContentView so that the views exist, and must come before
        // initData, which uses gvPics and lvProblem.
        ButterKnife.bind(this);
        initData();
        setListeners();
    }

    /**
     * Bound to the play icon. It does nothing until a response with a video has set videoUrl.
     */
    @OnClick(R.id.iv_play_video)
    public void onViewClicked() {
        if(!StringUtils.isEmpty(videoUrl)){
            startActivity(new Intent(context,ShowPictureActivity.class).putExtra("url",videoUrl));
        }
    }
    // 获取视频中的一帧作为预览图
    public static Bitmap getVideoFrame(String videoPath) {
        // setDataSource with an empty header map opens the URL as a network source, and
        // getFrameAtTime with no argument returns a frame that the retriever picks. Any
        // RuntimeException, such as from an unreachable URL, yields null, and release runs in
        // every case.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath, new HashMap());
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }finally {
            try {
                // The checked IOException catch compiles because release declares it; a failed
                // release is only logged.
                retriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
    }
}
