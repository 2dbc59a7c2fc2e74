package com.tallator.zone.coredata;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.Data;
import androidx.work.ListenableWorker.Result.Success;
import androidx.work.ListenableWorker.Result;

public class    ImpTask extends Worker {
    public ImpTask(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public final Result doWork() {
        return new Success(Data.EMPTY);
    }
}
