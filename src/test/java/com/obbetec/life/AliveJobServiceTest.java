package com.obbetec.life;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.location.LocationManager;

import com.obbetec.AppTestBase;
import com.obbetec.manager.DbManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AliveJobServiceTest extends AppTestBase {
    private static final String LI_NA = "a1f3c2d4-1001-4b6e-8f10-000000000002";

    @Before
    public void freshJobManager() throws Exception {
        // like DbManager, the manager keeps the first application's scheduler in a static
        Field instance = AliveJobManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The scheduler starts the job: a new service whose onStartJob gets the job's parameters. */
    private static ServiceController<AliveJobService> runJob(JobInfo job) {
        ServiceController<AliveJobService> service = Robolectric.buildService(AliveJobService.class).create();
        // the SDK hides JobParameters' constructor; this is the platform's own (SDK 35 signature)
        JobParameters params = new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0,
                false, false, false, null, null, null);
        assertTrue(service.get().onStartJob(params));
        idle();
        assertTrue(shadowOf(service.get()).getIsJobFinished());
        return service;
    }

    @Test
    public void theScheduledJobKeepsAndUploadsTheTrackUntilCancelled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // 李娜 is on duty: once location is allowed, MainActivity.startServices schedules the job
        locatedAt(22.5431, 114.0579);
        grantLastRequest(loginAs("13800000002", "abc123"));
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        waitFor(() -> !scheduler.getAllPendingJobs().isEmpty());
        JobInfo job = scheduler.getAllPendingJobs().get(0);
        assertEquals(AliveJobService.class.getName(), job.getService().getClassName());

        final List<Map<String, Object>> track = server.store().tracks.get(server.store().trackTable(LI_NA));
        Pending pending = new Pending();
        final long start = awayFromMidnight();
        ServiceController<AliveJobService> first = runJob(job);
        // the fix is kept; the upload timer (a java.util.Timer on real time, at start, then every 60 s) may send it
        // at once or find nothing yet
        waitFor(() -> DbManager.getDaoSession(app).getLocationDao().count() + track.size() > 0);
        stopUploads(first.get(), pending);
        final int sent = track.size();
        // The job's next run (a new service, as the scheduler unbinds a finished job) uploads the kept points at once.
        // Seven fixes are kept (no new one comes in), six (the stand-in's PointCount) are sent at a time.
        first.destroy();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        keepFixes(7, start);
        ServiceController<AliveJobService> second = runJob(job);
        stopUploads(second.get(), pending);
        assertEquals(sent + 6, track.size());
        Map<String, Object> point = track.get(sent);
        assertEquals(LI_NA, point.get("UserInfoID"));
        assertEquals(22.5431, Double.parseDouble((String) point.get("Latitude")), 1e-6);
        // the seventh stays for the next upload
        assertEquals(1, DbManager.getDaoSession(app).getLocationDao().count());
        second.destroy();
        ServiceController<AliveJobService> third = runJob(job);
        stopUploads(third.get(), pending);
        assertEquals(0, DbManager.getDaoSession(app).getLocationDao().count());
        assertEquals(sent + 7, track.size());
        pending.stop();

        // off duty: the stop event reaches the running service, which stops locating, and the job is no longer scheduled
        assertTrue(AliveJobService.locationClient.isStarted());
        AliveJobManager.getInstance(app).cancelAliveJob();
        assertFalse(AliveJobService.locationClient.isStarted());
        assertTrue(scheduler.getAllPendingJobs().isEmpty());
        third.destroy();
    }
}
