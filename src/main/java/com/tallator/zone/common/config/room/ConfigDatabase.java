/*
 * Room database for config entries. queryValue runs a one-argument query on the calling thread and
 * returns the first column of the first row. saveAll writes a list through ConfigDao in a
 * suspend-style state machine that prints failures and swallows them. The static initializer needs
 * ZoneApp.appContext before the class first loads and derives packagePrefix from the package name.
 */
package com.tallator.zone.common.config.room;

import android.content.Context;
import android.database.Cursor;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;

import java.util.ArrayList;

import ads.nativead.SwitchSupplier;

import com.tallator.zone.core.ZoneApp;

import runtime.Intrinsics;

import configstore.ConfigDao;
import configstore.ConfigDaoContinuation;

import appcontext.AppContext;

import kotlin.coroutines.Continuation;

import daocalls.DaoCall;

import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.ResultKt;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class ConfigDatabase extends RoomDatabase {
    
    public static final AppContext companion;

    public static String packagePrefix;
    public static final Lazy instanceLazy;

    static {
        packagePrefix = c_2.r("");
        companion = new AppContext();
        StringBuilder builder = new StringBuilder();
        Context context = ZoneApp.appContext;
        // As in RequestDatabase, a null ZoneApp.appContext at class load ends initialization,
        // through throwUninitialized or through the NullPointerException from throw null.
        if (context == null) {
            Intrinsics.throwUninitialized(c_2.r(""));
            throw null;
        }
        packagePrefix = builder.append(context.getPackageName()).append(c_2.r("")).toString();
        instanceLazy = c_2.K(LazyThreadSafetyMode.SYNCHRONIZED, new SwitchSupplier(7));
    }

    
    public abstract ConfigDao getConfigDao();
    
    /**
     * Blocking read: Room's assertNotMainThread throws on the main thread unless main-thread
     * queries were allowed, so call this from a background thread. Returns null when no row
     * matches.
     */
    public final String queryValue(String str) {
        ConfigDao config = getConfigDao();
        c_2.r("");
        // The 1 is the bind-argument count, matching the single bindString at index 1, since Room
        // numbers arguments from 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(c_2.r(""), 1);
        query.bindString(1, str);
        ((RoomDatabase) config.database).assertNotMainThread();
        Cursor cursor = e_2.z((RoomDatabase) config.database, query);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            // Closing in finally releases the cursor and returns the pooled query even when
            // reading throws, so the query object must not be used afterwards.
            cursor.close();
            query.release();
        }
    }
    

    
    /**
     * Saves the list through the DAO using DaoCall(6, ...) inside runWithContext. Label 0 makes
     * the call and label 1 rethrows any stored failure after resumption, and both are caught and
     * printed, so the result is Unit or COROUTINE_SUSPENDED.
     */
    public final Object saveAll(ArrayList arrayList, Continuation continuation) {
        // Reuse the caller's frame when resuming, otherwise start a new one.
        ConfigDaoContinuation frame;
        if (continuation instanceof ConfigDaoContinuation
                && (((ConfigDaoContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ConfigDaoContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ConfigDaoContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                try {
                    ConfigDao config = getConfigDao();
                    frame.label = 1;
                    if (AppUtils.runWithContext((RoomDatabase) config.database, new DaoCall(6, config, arrayList), frame) == suspended) {
                        return suspended;
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                break;
            case 1:
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                break;
            default:
                throw new IllegalStateException(c_2.r(""));
        }
        return Unit.INSTANCE;
    }
}
