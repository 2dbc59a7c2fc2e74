package com.tallator.zone.event.room;

import com.bumptech.glide.c_2;

import lazyinit.LazyMode;
import lazyinit.LazyValue;

import ads.nativead.SwitchSupplier;

import app.report2.ReportBuilder;
import app.report2.TaskDispatcher;

import androidx.room.RoomDatabase;

public abstract class EventDatabase extends RoomDatabase {
    // Shared instance, created lazily under synchronization
    public static final LazyValue lazyInstance = c_2.K(LazyMode.SYNCHRONIZED, new SwitchSupplier(11));

    public abstract ReportBuilder getEventDao();

    public abstract TaskDispatcher getTaskDao();
}
