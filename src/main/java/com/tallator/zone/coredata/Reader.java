package com.tallator.zone.coredata;

import android.annotation.SuppressLint;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

@SuppressLint("SpecifyJobSchedulerIdRange")
public class Reader extends JobService
{
    public static void scheduleJob(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.cancel(100);
        JobInfo.Builder newBuilder = new JobInfo.Builder(100, new ComponentName(context, Reader.class))
                .setMinimumLatency(30000);
        jobScheduler.schedule(newBuilder.build());
    }


    @Override // android.app.job.JobService
    public final boolean onStartJob(JobParameters jobParameters) {
        return restartJob(jobParameters);
    }

    @Override // android.app.job.JobService
    public final boolean onStopJob(JobParameters jobParameters) {
        return shouldRetry(jobParameters);
    }

    public final boolean restartJob(JobParameters jobParameters) {
        scheduleJob(this);
        return true;
    }

    public final boolean shouldRetry(JobParameters jobParameters) {
        return true;
    }
}
