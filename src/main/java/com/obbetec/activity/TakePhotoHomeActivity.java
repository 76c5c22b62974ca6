/*
 * Shows the user's own submitted problem files in a paged pull-to-refresh list and lets them start
 * a new photo or video submission. Each time the screen resumes, reloadFirstPage resets paging and
 * calls initData, which posts a request for 5 rows of page pageIndex. Pulling down reloads the
 * list, while pulling up or onLoadMore advances pageIndex and loads the next page. Results either
 * replace or extend dataList, which the adapter reads directly. Chosen media comes back through
 * onActivityResult and is forwarded to TakePhotoIssueActivity.
 */
package com.obbetec.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obbetec.R;
import com.obbetec.adapter.TakePhotoListAdapter;
import com.obbetec.base.BaseActivity;
import com.obbetec.bean.HeaderBean;
import com.obbetec.bean.TakePhotoHomeBean;
import com.obbetec.bean.org.NewPageBean;
import com.obbetec.manager.DbManager;
import com.obbetec.manager.RequestManager;
import com.obbetec.net.GsonPostRequest;
import com.obbetec.util.AppUtils;
import com.obbetec.util.Base64FileUtil;
import com.obbetec.util.LogUtil;
import com.obbetec.util.ToastUtil;
import com.obbetec.util.DisplayHelper.ClientVersionUtil;
import com.obbetec.view.LoadMoreListView;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拍拍，互动一下，记录更多
 */

public class TakePhotoHomeActivity extends BaseActivity implements LoadMoreListView.OnLoadMoreListener {


    @Bind(R.id.iv_take_photo_back)
    ImageView ivTakePhotoBack;
    @Bind(R.id.tv_take_photo_count)
    TextView tvTakePhotoHomeCount;
    @Bind(R.id.iv_take_photo_start)
    ImageView ivTakePhotoStart;
    @Bind(R.id.lv_take_photo_home)
    PullToRefreshListView lvTakePhotoHomeList;

    private TakePhotoListAdapter adapter;
    private Context activityContext;
    /**
     * The 1-based number of the page most recently asked for. It is increased before a load-more
     * request and decreased again if that page fails.
     */
    private int pageIndex = 1;
    /**
     * The adapter holds this same list, so every change must be followed by notifyDataSetChanged.
     */
    private List<TakePhotoHomeBean.ResultsBean> dataList = new ArrayList<>();
    /**
     * Set when a page comes back empty and cleared by reloadFirstPage. Only onLoadMore checks it;
     * the pull-up refresh path does not.
     */
    private boolean noMoreData = false;

    private void initListView() {

        // BOTH turns on the pull-down header and the pull-up footer, and onRefresh tells them
        // apart.
        lvTakePhotoHomeList.setMode(PullToRefreshBase.Mode.BOTH);
        lvTakePhotoHomeList.getLoadingLayoutProxy().setRefreshingLabel("正在加载");
        lvTakePhotoHomeList.getLoadingLayoutProxy().setPullLabel("准备加载");
        lvTakePhotoHomeList.getLoadingLayoutProxy().setPullLabel("准备加载");
        lvTakePhotoHomeList.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");
        lvTakePhotoHomeList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                if (refreshView.isHeaderShown()) { // 下拉刷新
                    reloadFirstPage();
                } else if (refreshView.isFooterShown()) { // 加载更多
                    pageIndex++;
                    initData();
                } else {
                    // A refresh with neither header nor footer showing just stops the spinner.
                    lvTakePhotoHomeList.onRefreshComplete();
                }
            }

        });

        // Built after activityContext has been set in onCreate. It shares dataList instead of
        // holding its own copy.
        adapter = new TakePhotoListAdapter(activityContext, dataList, this);
        lvTakePhotoHomeList.getRefreshableView().setAdapter(adapter);

    }

    protected void initViews() {
    }

    /**
     * 弹出选择 图片视频 弹窗
     */
    private void showPhotoChooser() {
        try {
            final BottomSheetDialog dialog = new BottomSheetDialog(this);
            dialog.setContentView(R.layout.dialog_photo_chooser);
            // Each option opens the picker for its media type and then closes the sheet.
            dialog.findViewById(R.id.tv_photo_chooser_photo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startPictureSelector(PictureMimeType.ofImage());
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.tv_photo_chooser_movie).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startPictureSelector(PictureMimeType.ofVideo());
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.tv_photo_chooser_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Makes the sheet's container transparent so the dialog layout's own background shows.
            // Any exception here is only logged, and the sheet is not shown.
            dialog.getDelegate().findViewById(android.support.design.R.id.design_bottom_sheet)
                    .setBackgroundColor(getResources().getColor(android.R.color.transparent));
            dialog.show();
        } catch (Exception e) {
            LogUtil.logError(e.getMessage() + "");
        }


    }


    /**
     * 从第一页重新加载
     */
    public void reloadFirstPage() {
        // Resets the paging state before the request, so its response clears the list and replaces
        // it with page 1.
        noMoreData = false;
        pageIndex = 1;
        initData();
    }

    protected void initData() {
        showLoading();
        HeaderBean header = new HeaderBean();
        header.setLoginKey(userManager.getSession().getKey());
        header.setVersion(AppUtils.getVersionCode(activityContext) + "");
        header.setClientVersion(ClientVersionUtil.getClientVersion());

        NewPageBean pageBean = new NewPageBean();
        // Stores the page number for the callbacks, because pageIndex may change while the request
        // is still waiting for a reply.
        final int requestPage = pageIndex;
        pageBean.setPageNumber(requestPage);
        pageBean.setRows(5);
        Map<String, Object> params = new HashMap<>();
        params.put("Header", header);
        params.put("UserInfoId", DbManager.getInstance().getSession().getGuid());
        params.put("page", pageBean);

        //创建request
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(params));
            GsonPostRequest gsonRequest = new GsonPostRequest<TakePhotoHomeBean>(
                    "http://server.example:8001/Api/V3/Gov_SqjwApp/SqjwGetPagesMyProblemFiles",
                    TakePhotoHomeBean.class, jsonObject, new Response.Listener<TakePhotoHomeBean>() {
                @Override
                public void onResponse(final TakePhotoHomeBean bean) {
                    lvTakePhotoHomeList.onRefreshComplete();
                    dismissLoadingDialog();
                    // Drops a reply for a page later than the current one. For example, if page 3
                    // is still loading when a reload sets pageIndex back to 1, the page 3 reply is
                    // ignored. The spinner and the dialog have already been closed above.
                    if (requestPage > pageIndex) {
                        return;
                    }

                    if (bean.getStatus() == 0) {
                        if (bean.getResults().size() > 0) {
                            // Page 1 replaces the whole list, and any later page is added to the
                            // end.
                            if (requestPage == 1) {
                                dataList.clear();
                            }
                            dataList.addAll(bean.getResults());
                            adapter.notifyDataSetChanged();

                            // Shows the total reported by the server, not how many rows have been
                            // loaded.
                            tvTakePhotoHomeCount.setText(bean.getPage().getTotal() + "");

                        } else {
                            // An empty first page empties the list and shows 0, while an empty
                            // later page shows a toast. Either way, further load-more calls stop.
                            if (requestPage == 1) {//第一页就没有数据
                                dataList.clear();
                                tvTakePhotoHomeCount.setText("0");
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.showToast(activityContext, "没有更多日志");
                            }
                            noMoreData = true;
                        }

                    } else {
                        // Rolls back only when the failed page is still the current one. For
                        // example, if page 3 fails while pageIndex is 3, it returns to 2 so the
                        // next load-more asks for page 3 again. Page 1 is never rolled back.
                        if (requestPage > 1 && pageIndex == requestPage) {
                            pageIndex--;
                        }
                        showToastOnUiThread("获取失败");
                    }
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    lvTakePhotoHomeList.onRefreshComplete();
                    // The error path applies the same rollback as the non-zero status above.
                    if (requestPage > 1 && pageIndex == requestPage) {
                        pageIndex--;
                    }
                    showToastOnUiThread(getErrorMessage(error));
                    dismissLoadingDialog();
                }
            });
            RequestManager.getInstance(activityContext).addRequest(gsonRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with RESULT_OK is handled. The selection is passed on under the key
        // "image" for photos and videos alike.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    Intent intent = new Intent(activityContext, TakePhotoIssueActivity.class);
                    intent.putParcelableArrayListExtra("image", (ArrayList<? extends Parcelable>) selectList);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takephoto_home);
        // Binding and setting the context must come before initListView, because the adapter and
        // the refresh listener use them. Data is not loaded here; onResume loads it.
        ButterKnife.bind(this);
        activityContext = this;
        showMessage(R.color.white);
        initViews();
        initListView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen comes back, for example after returning from
        // TakePhotoIssueActivity, so the list and the count stay up to date.
        reloadFirstPage();
    }

    @OnClick({R.id.iv_take_photo_back, R.id.iv_take_photo_start})
    public void onViewClicked(View view) {
        // The ids match the two views that were given click listeners.
        switch (view.getId()) {
            case R.id.iv_take_photo_back:
                this.finish();
                break;
            case R.id.iv_take_photo_start:
                showPhotoChooser();
                break;
        }
    }

    /**
     * 开始选择图片视频
     *
     * @param type 视频/图片
     */
    private void startPictureSelector(int type) {

        // Images allow picking 1 to 6 with the camera option. Videos allow one item, with a clip
        // length of 1 to 11 seconds and recording capped at 10. Both send their result back as
        // CHOOSE_REQUEST.
        if (type == PictureMimeType.ofImage()) {
            PictureSelector.create((FragmentActivity) activityContext)
                    .openGallery(type)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .maxSelectNum(6)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .isCamera(true)// 是否显示拍照按钮
                    .imageFormat(".JPEG")// 拍照保存图片格式后缀
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .sizeMultiplier(0.4f)// glide 加载图片大小 0~1之间
                    .compress(false)// 是否压缩
                    .withAspectRatio(1, 1)// 裁剪比例 1:1
                    .compressSavePath(Base64FileUtil.policingDir)
                    .previewEggs(true)// 预览图片时 增强左右滑动图片体验
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .synOrAsy(true)//同步true或异步false 压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        } else {
            PictureSelector.create((FragmentActivity) activityContext)
                    .openGallery(type)
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .sizeMultiplier(0.3f)// glide 加载图片大小 0~1之间
                    .compress(false)// 是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩
                    .videoQuality(0)// 视频录制质量 0 or 1
                    .videoMaxSecond(11)
                    .videoMinSecond(1)
                    .recordVideoSecond(10)//视频秒数录制
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    }

    @Override
    public void onLoadMore() {
        // Advances the page only while more data is expected. Otherwise it just stops the refresh
        // spinner.
        if (!noMoreData) {
            pageIndex += 1;
            initData();
        } else {
            lvTakePhotoHomeList.onRefreshComplete();
        }

    }

}
