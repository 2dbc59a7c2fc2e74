/*
 * Declares the Room database for events as an abstract base that exposes two data-access objects,
 * EventDao and TaskDispatcher, and keeps one process-wide instance in a lazy holder.
 */
package com.tallator.zone.event.room;

import com.bumptech.glide.c_2;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import ads.nativead.SwitchSupplier;

import report.EventDao;
import app.report2.TaskDispatcher;

import androidx.room.RoomDatabase;

public abstract class EventDatabase extends RoomDatabase {
    // Shared instance, created lazily under synchronization
    public static final Lazy lazyInstance = c_2.K(LazyThreadSafetyMode.SYNCHRONIZED, new SwitchSupplier(11));

    public abstract EventDao getEventDao();

    public abstract TaskDispatcher getTaskDao();
}
