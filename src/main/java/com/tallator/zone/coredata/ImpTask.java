package com.tallator.zone.coredata;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.i_2;
import androidx.work.o_2;
import androidx.work.p_2;

public class    ImpTask extends Worker {
    public ImpTask(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public final p_2 doWork() {
        return new o_2(i_2.b);
    }
}
