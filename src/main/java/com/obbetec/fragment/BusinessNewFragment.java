/*
 * Builds a business home screen with an auto-advancing three-image banner and a grid of feature
 * tiles whose set depends on the jurisdiction level. onCreateView binds the views, registers for
 * EventBus events, sets up the banner, starts a background thread that posts the next page index
 * to autoPlayHandler, and fills the grid. The thread, the handler and the EventBus callback share
 * fragment state: autoPlay and the bound pager gate page changes, bannerCount drives the
 * wraparound, and videoOn is forwarded to two tile screens. Teardown happens in two steps:
 * onDestroyView interrupts the thread and unbinds, and onDestroy stops auto play and clears queued
 * messages.
 */
package com.obbetec.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obbetec.R;
import com.obbetec.activity.AgentActivity;
import com.obbetec.activity.ClueActivity;
import com.obbetec.activity.CommunicationActivity;
import com.obbetec.activity.NoticeListActivity;
import com.obbetec.activity.ReportListActivity;
import com.obbetec.activity.SJYYActivity;
import com.obbetec.activity.TakePhotoHomeActivity;
import com.obbetec.activity.TenantListActivity;
import com.obbetec.activity.mission.MissionManageActivity;
import com.obbetec.activity.mission.MissionVerifyActivity;
import com.obbetec.adapter.BusinessBannerAdapter;
import com.obbetec.adapter.GroupAdapter;
import com.obbetec.bean.GroupBean;
import com.obbetec.bean.UpdateVideoStatusBean;
import com.obbetec.manager.DbManager;
import com.obbetec.util.LevelUtils;
import com.obbetec.util.ToastUtil;
import com.obbetec.view.CardTransformer;
import com.obbetec.view.NoScrollGridView;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessNewFragment extends Fragment {
    private Context context;
    /**
     * Number of banner pages, set in initBanner; the handler compares each requested index against
     * it to wrap back to page 0.
     */
    private int bannerCount;
    /**
     * Cleared only in onDestroy; both the thread and the handler check it, so after that no page
     * change is requested or applied.
     */
    private boolean autoPlay = true;
    /**
     * Updated from EventBus events and passed as the "isOn" extra when the CommunicationActivity
     * or SJYYActivity tiles are opened; it stays false until an event arrives.
     */
    private boolean videoOn = false;
    private Thread autoPlayThread;

    @Bind(R.id.vp_business_banner)
    ViewPager vpBusinessBanner;
    @Bind(R.id.indicator_business_banner)
    ViewPagerIndicator indicatorBusinessBanner;
    @Bind(R.id.ngv_group)
    NoScrollGridView ngv_group;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_new, container, false);
        context = getActivity();
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so video status events are received
        // only while the view exists.
        EventBus.getDefault().register(this);
        // initBanner must come before startAutoPlay so that bannerCount is set before the handler
        // processes its first message.
        initBanner();
        startAutoPlay();
        initGroupGrid();
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        autoPlay = false;
        // Drops any page-advance message still queued, so none reaches setCurrentItem after the
        // fragment is gone.
        autoPlayHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (autoPlayThread != null) {
            // Interrupting wakes the thread from sleep; it catches the InterruptedException and
            // returns, which ends the loop.
            autoPlayThread.interrupt();
        }
        ButterKnife.unbind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateVodeoStatus(UpdateVideoStatusBean bean) {
        // At a supported jurisdiction level video is always on, whatever the event says; at other
        // levels videoOn mirrors bean.isUpdate().
        if (LevelUtils.isSupportedLevel(DbManager.getInstance().getJurisdiction().getGuid())) {
            videoOn = true;
        } else {
            if (bean.isUpdate()) {
                videoOn = true;
            } else {
                videoOn = false;
            }
        }
    }

    private void initBanner() {
        List<Integer> imageList = new ArrayList<>();
        imageList.add(R.mipmap.bg_business_banner_1);
        imageList.add(R.mipmap.bg_business_banner_2);
        imageList.add(R.mipmap.bg_business_banner_3);
        bannerCount = imageList.size();
        BusinessBannerAdapter adapter = new BusinessBannerAdapter(context, imageList, vpBusinessBanner);
        vpBusinessBanner.setAdapter(adapter);
        // Keeps all three pages attached, and turning clipping off lets pages draw outside the
        // pager's bounds while CardTransformer moves them.
        vpBusinessBanner.setOffscreenPageLimit(3);
        vpBusinessBanner.setPageMargin((int) getResources().getDimension(R.dimen.banner_magen));
        vpBusinessBanner.setClipChildren(false);
        vpBusinessBanner.setPageTransformer(true, new CardTransformer());

        indicatorBusinessBanner.setViewPager(vpBusinessBanner, imageList.size());

    }

    private void initGroupGrid() {
        // Tile order is fixed: four common tiles, then one or two level-dependent tiles, then five
        // more, which gives 10 tiles at a supported level and 11 otherwise.
        final List<GroupBean> groups = new ArrayList<>();
        groups.add(new GroupBean("工作日志", ContextCompat.getDrawable(context, R.mipmap.ic_work_log)));
        groups.add(new GroupBean("信息核查", ContextCompat.getDrawable(context, R.mipmap.ic_info_check)));
        groups.add(new GroupBean("警员通讯", ContextCompat.getDrawable(context, R.mipmap.ic_police_communication)));
        groups.add(new GroupBean("群众举报", ContextCompat.getDrawable(context, R.mipmap.ic_public_report)));

        if (LevelUtils.isSupportedLevel(DbManager.getInstance().getJurisdiction().getGuid())) {
            groups.add(new GroupBean("发布公告", ContextCompat.getDrawable(context, R.mipmap.ic_notice_tenant)));
        } else {
            groups.add(new GroupBean("租房核查", ContextCompat.getDrawable(context, R.mipmap.ic_notice_tenant)));
            groups.add(new GroupBean("中介审核", ContextCompat.getDrawable(context, R.mipmap.zjsh)));
        }

        groups.add(new GroupBean("疫情线索", ContextCompat.getDrawable(context, R.mipmap.yqxs)));
        groups.add(new GroupBean("盛京义勇", ContextCompat.getDrawable(context, R.mipmap.ic_sjyy)));
        groups.add(new GroupBean("任务管理", ContextCompat.getDrawable(context, R.mipmap.ic_mission_manage)));
        groups.add(new GroupBean("任务审核", ContextCompat.getDrawable(context, R.mipmap.ic_mission_verify)));
        groups.add(new GroupBean("积分核销", ContextCompat.getDrawable(context, R.mipmap.ic_integral)));

        GroupAdapter groupAdapter = new GroupAdapter(context, groups, false);
        ngv_group.setAdapter(groupAdapter);
        ngv_group.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // Tiles are dispatched by their title text, so a title changed in the list must be
                // changed in the switch as well; a title with no case, or one of the toast cases,
                // leaves intent null and nothing is started.
                String title = groups.get(position).getName();

                Intent intent = null;
                switch (title) {
                    case "警情管理":
                        ToastUtil.showToast(context,"此功能暂未开放，敬请期待！");
                        break;
                    case "群众举报":
                        intent = new Intent(context, ReportListActivity.class);
                        break;
                    case "警员通讯":
                        intent = new Intent(context, CommunicationActivity.class);
                        intent.putExtra("isOn", videoOn);
                        break;
                    case "盛京义勇":
                        intent = new Intent(context, SJYYActivity.class);
                        intent.putExtra("isOn", videoOn);
                        break;
                    case "工作日志":
                            intent = new Intent(context, TakePhotoHomeActivity.class);

                        break;
                    case "发布公告":
                            intent = new Intent(context, NoticeListActivity.class);

                        break;
                    case "租房核查":
                            intent = new Intent(context, TenantListActivity.class);

                        break;
                    case "疫情线索":
                            intent = new Intent(context, ClueActivity.class);

                        break;
                    case "中介审核":
                        intent=new Intent(context, AgentActivity.class);
                        break;
                    case "任务管理":
                        intent = new Intent(context, MissionManageActivity.class);
                        break;
                    case "任务审核":
                        intent = new Intent(context, MissionVerifyActivity.class);
                        break;
                    case "信息核查":
                        ToastUtil.showToast(context,"此功能暂未开放，敬请期待！");
                        break;
                    case "积分核销":
                        ToastUtil.showToast(context,"此功能暂未开放，敬请期待！");
                        break;
                }
                if (intent != null) {
                    startActivity(intent);
                }
            }
        });
    }

    public void startAutoPlay() {

        // Called from onCreateView; the thread is kept in autoPlayThread so that onDestroyView can
        // interrupt it.
        autoPlayThread = new Thread(autoPlayTask);
        autoPlayThread.start();
    }

    // Asks the handler every five seconds to advance the banner by one page
    private Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    Thread.sleep(5000);
                    // Reads the field once into a local, so the null check and getCurrentItem use
                    // the same reference even if unbind clears the field in the meantime.
                    ViewPager pager = vpBusinessBanner;
                    if (autoPlay && pager != null) {
                        Message message = Message.obtain();
                        // 10 is the only code the handler acts on; arg1 carries the requested
                        // page, one past the current item.
                        message.what = 10;
                        message.arg1 = pager.getCurrentItem() + 1;
                        autoPlayHandler.sendMessage(message);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    };

    /**
     * Created without an explicit Looper, so it is tied to the looper of the thread that
     * constructs the fragment, and setCurrentItem runs there rather than on the sleeping thread.
     */
    private Handler autoPlayHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 10 && autoPlay && vpBusinessBanner != null) {
                // Example with three banners: current item 2 gives arg1 = 3, which equals
                // bannerCount, so the pager goes back to 0; current item 0 gives 1 and simply
                // moves forward.
                int position = msg.arg1;
                // wrap around to the first page after the last one
                if (position == bannerCount) {
                    position = 0;
                }

                vpBusinessBanner.setCurrentItem(position);
            } else {
                // Any other message, or one that arrives after auto play has stopped or the pager
                // was unbound, clears all pending code-10 messages instead of changing the page.
                autoPlayHandler.removeMessages(10);
            }
            return true;
        }
    });
}
