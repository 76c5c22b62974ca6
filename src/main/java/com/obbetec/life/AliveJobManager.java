package com.obbetec.life;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.obbetec.bean.StopBean;

import org.greenrobot.eventbus.EventBus;

public class AliveJobManager {
    private static Context appContext;
    private static AliveJobManager instance;
    private JobScheduler jobScheduler;
    int jobId = 1;

    private AliveJobManager(Context context) {
        appContext = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            jobScheduler = (JobScheduler) context
                    .getSystemService(Context.JOB_SCHEDULER_SERVICE);
        }
    }

    public static final AliveJobManager getInstance(Context context) {
        if (instance == null) {
            instance = new AliveJobManager(context);
        }

        return instance;
    }

    private boolean isBelowLollipop() {
        return Build.VERSION.SDK_INT < 21;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void cancelAliveJob() {
        StopBean stopBean = new StopBean();
        stopBean.setRun(false);
        EventBus.getDefault().post(stopBean);
        if (jobScheduler != null) {
            jobScheduler.cancel(jobId);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void scheduleAliveJob() {
        JobInfo.Builder builder = new JobInfo.Builder(jobId,new ComponentName(
                appContext, AliveJobService.class));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //设置执行任务的时间.该设置无法与setPeriodic同时设置
            builder.setMinimumLatency(30 * 1000);
            //设置执行任务的最后期限.该设置无法与setPeriodic同时设置
            builder.setOverrideDeadline(30 * 1000);
            //设置任务失败后的重试间隔与退避策略
            builder.setBackoffCriteria(30 * 1000,JobInfo.BACKOFF_POLICY_LINEAR);
        }else {
            //循环执行的周期
            builder.setPeriodic(30 * 1000);
        }
        //设置设备重启时,是否重新执行任务
        builder.setPersisted(true);
        //设置执行任务要求的网络类型
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        //设置执行任务要求的设备充电状态
        builder.setRequiresCharging(true);

        //添加 JobInfo
        JobInfo info = builder.build();
        jobScheduler.schedule(info);

        if (AliveJobService.isRunning()) {

        } else {
            if (isBelowLollipop()) {

            }

        }
    }
}
