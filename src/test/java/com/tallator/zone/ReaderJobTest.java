package com.tallator.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import com.tallator.zone.coredata.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReaderJobTest {

    @Test
    public void startedJobSchedulesItselfAgain() {
        Context app = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        Reader.scheduleJob(app);
        List<JobInfo> jobs = scheduler.getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(100, jobs.get(0).getId());
        assertEquals(30000, jobs.get(0).getMinLatencyMillis());

        scheduler.cancelAll();
        Reader reader = Robolectric.setupService(Reader.class);
        assertTrue(reader.onStartJob(null));
        assertEquals(1, scheduler.getAllPendingJobs().size());
    }
}
