/*
 * Room database for request-limit records that wraps its RequestConfig DAO in three suspend-style
 * methods: queryListSince, insert and deleteAll. Each method is a state machine. Label 0 makes the
 * DAO call and returns COROUTINE_SUSPENDED if the call suspends, and on resumption label 1
 * rethrows any failure stored in the result. Failures are caught: queryListSince returns null,
 * while insert and deleteAll print the stack trace and still return Unit. The static initializer
 * needs ZoneApp.appContext to be set before the class first loads.
 */
package com.tallator.zone.ad.parser.requestlimitconfig.room;

import android.content.Context;

import com.bumptech.glide.c_2;

import ads.nativead.SwitchSupplier;

import com.tallator.zone.core.ZoneApp;

import runtime.Intrinsics;

import kotlin.coroutines.Continuation;

import daocalls.DaoCall;

import app.util.AppUtils;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import migrations.Migrations;

import requestlimit.DeleteAllContinuation;
import requestlimit.InsertContinuation;
import requestlimit.QueryListContinuation;
import requestlimit.RequestConfig;
import records.RequestRecord;

import kotlin.ResultKt;

import androidx.room.RoomDatabase;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class RequestDatabase extends RoomDatabase {

    /**
     * Reassigned in the static block to the app's package name followed by a suffix; the field is
     * not final, so other code can change it.
     */
    public static String packagePrefix;
    public static final Migrations companion;
    public static final Lazy instanceLazy;

    static {
        packagePrefix = c_2.r("");
        companion = new Migrations(28, 0);
        StringBuilder builder = new StringBuilder();
        Context context = ZoneApp.appContext;
        // If ZoneApp.appContext is still null when this class first loads, throwUninitialized is
        // called, and if that call returns, the throw null after it raises a NullPointerException;
        // either way class initialization fails.
        if (context == null) {
            Intrinsics.throwUninitialized(c_2.r(""));
            throw null;
        }
        packagePrefix = builder.append(context.getPackageName()).append(c_2.r("")).toString();
        instanceLazy = c_2.K(LazyThreadSafetyMode.SYNCHRONIZED, new SwitchSupplier(1));
    }

    
    /**
     * RequestDatabase_Impl implements this by building the DAO once and caching it.
     */
    public abstract RequestConfig getRequestDao();
    
    /**
     * Passes the current time in milliseconds together with period to the DAO, so the window is
     * measured from the moment of the call. Returns the DAO's List, COROUTINE_SUSPENDED while the
     * call is pending, or null if the call or the resumed result fails.
     */
    public final Object queryListSince(long period, Continuation continuation) {
        // Reuse the caller's frame when resuming, otherwise start a new one.
        QueryListContinuation frame;
        if (continuation instanceof QueryListContinuation
                && (((QueryListContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (QueryListContinuation) continuation;
            // Subtracting Integer.MIN_VALUE clears only the sign bit; for example, a resumed label
            // of 1 | MIN_VALUE becomes 1 and is dispatched to case 1.
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new QueryListContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                try {
                    RequestConfig config = getRequestDao();
                    long currentTimeMillis = System.currentTimeMillis();
                    // label is set to 1 before the call, so if the DAO suspends, resumption lands
                    // in case 1 with the DAO's outcome in frame.result.
                    frame.label = 1;
                    result = config.queryListSince(currentTimeMillis, period, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    // An exception thrown directly by the DAO call becomes a null result instead
                    // of reaching the caller.
                    return null;
                }
                break;
            case 1:
                try {
                    // On the resumed path the result holds the DAO's outcome; a failure stored in
                    // it is rethrown here and turned into null.
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    return null;
                }
                break;
            default:
                // Reached only when label is neither 0 nor 1 after the sign bit is cleared.
                throw new IllegalStateException(c_2.r(""));
        }
        try {
            // The immediate and the resumed path both end here; if the result is not a List, the
            // cast throws ClassCastException, which the catch turns into null.
            return (List) result;
        } catch (Exception e) {
            return null;
        }
    }
    

    
    /**
     * Stores one record through the DAO inside AppUtils.runWithContext, with DaoCall(3, ...)
     * carrying the DAO and the record. The caller gets Unit on both the immediate and the resumed
     * path, or COROUTINE_SUSPENDED while the call is pending.
     */
    public final Object insert(final RequestRecord record, Continuation continuation) {
        // Reuse the caller's frame when resuming, otherwise start a new one.
        InsertContinuation frame;
        if (continuation instanceof InsertContinuation
                && (((InsertContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (InsertContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new InsertContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                try {
                    final RequestConfig config = getRequestDao();
                    Intrinsics.checkNotNullValue(record);
                    frame.label = 1;
                    // The frame is passed as the continuation, so a suspended write resumes this
                    // method in case 1.
                    if (AppUtils.runWithContext((RoomDatabase) config.database, new DaoCall(3, config, record), frame) == suspended) {
                        return suspended;
                    }
                } catch (Throwable th) {
                    // Catching Throwable rather than Exception also swallows Errors from the DAO
                    // call, so insert never fails toward its caller.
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
    

    
    /**
     * Deletes the given list through the DAO using DaoCall(4, ...). Unlike insert, it catches only
     * Exceptions, so an Error from the DAO call propagates. Returns Unit, or COROUTINE_SUSPENDED
     * while the call is pending.
     */
    public final Object deleteAll(final List list, Continuation continuation) {
        // Reuse the caller's frame when resuming, otherwise start a new one.
        DeleteAllContinuation frame;
        if (continuation instanceof DeleteAllContinuation
                && (((DeleteAllContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (DeleteAllContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DeleteAllContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                try {
                    final RequestConfig config = getRequestDao();
                    frame.label = 1;
                    if (AppUtils.runWithContext((RoomDatabase) config.database, new DaoCall(4, config, list), frame) == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                throw new IllegalStateException(c_2.r(""));
        }
        return Unit.INSTANCE;
    }
}
