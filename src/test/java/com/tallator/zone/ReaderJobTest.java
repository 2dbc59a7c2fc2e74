/*
 * Starts the app through AppHost and checks what it leaves with JobScheduler and WorkManager: job
 * 100 runs the Reader service after at least 30 seconds, and the unique ImpTask work is enqueued.
 * The job is then cancelled, and Reader's onStartJob is called directly to show that it puts job
 * 100 back.
 */
package com.tallator.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.tallator.zone.coredata.ImpTask;
import com.tallator.zone.coredata.Reader;
import com.tallator.zone.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The app's start schedules the keep-alive job (Reader), which schedules itself again when it runs, and the ImpTask work. */
@RunWith(RobolectricTestRunner.class)
public class ReaderJobTest {

    @Test
    public void theStartSchedulesTheReaderJobAndTheImpTaskWork() throws Exception {
        AppHost host = new AppHost();
        host.start(host.launchIntent(null, null));
        JobScheduler scheduler = (JobScheduler) host.app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo job = scheduler.getPendingJob(100);
        assertEquals(Reader.class.getName(), job.getService().getClassName());
        assertEquals(30000, job.getMinLatencyMillis());
        List<WorkInfo> work = WorkManager.getInstance(host.app).getWorkInfosForUniqueWork(ImpTask.class.getName()).get();
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());

        // The job is cancelled first so the later non-null check proves that onStartJob scheduled
        // job 100 itself, not the app's start.
        scheduler.cancel(100);
        Reader reader = Robolectric.setupService(Reader.class);
        assertTrue(reader.onStartJob(null));
        assertNotNull(scheduler.getPendingJob(100));
    }
}
