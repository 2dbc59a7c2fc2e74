/*
 * Provides the push database base class plus three suspend-style queries. Each query computes the
 * current local day as a millisecond range and asks the push DAO about records in it: a count for
 * one push type, a total count, and one PushRecord for a type. Every query is a hand-written
 * coroutine state machine. Label 0 starts the work and may return COROUTINE_SUSPENDED, and label 1
 * resumes with the DAO's result. Failures from the DAO, or from converting its result, are
 * swallowed and yield 0 for the counts and null for the record.
 */
package com.tallator.zone.popup.room;

import com.bumptech.glide.c_2;

import coroutines.Dispatchers;

import iterators.ArrayIterators;

import java.util.Calendar;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlinx.coroutines.CoroutineScope;

import ads.nativead.SwitchSupplier;

import kotlin.ResultKt;

import androidx.room.RoomDatabase;

import app.push2.PushDbHelper;
import app.push2.PushDbQContinuation;
import app.push2.PushDbRContinuation;
import app.push2.PushDbTContinuation;
import app.push2.PushRecord;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class PushDB extends RoomDatabase {
    // Shared instance, created lazily under synchronization
    public static final Lazy lazyInstance = c_2.K(LazyThreadSafetyMode.SYNCHRONIZED, new SwitchSupplier(12));
    /**
     * The scope is bound to Dispatchers.background and created once per database object.
     */
    public final CoroutineScope scope = ArrayIterators.createScope(Dispatchers.background);

    public abstract PushDbHelper getPushDao();

    // Calendar fields used below: 5 = DAY_OF_MONTH, 11 = HOUR_OF_DAY, 12 = MINUTE, 13 = SECOND, 14 = MILLISECOND
    public final Object countTodayByType(int pushType, Continuation $completion) {
        PushDbQContinuation continuation;
        reuse: {
            // A continuation of this method's own type with the top bit of label set is a resume
            // of this same call, so the bit is cleared and the object reused; otherwise a fresh
            // continuation wraps the caller's.
            if ($completion instanceof PushDbQContinuation) {
                continuation = (PushDbQContinuation) $completion;
                int flags = continuation.label;
                if ((flags & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the top bit through int wraparound,
                    // e.g. 0x80000001 - 0x80000000 gives 1, the resume state.
                    continuation.label = flags - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuation = new PushDbQContinuation(this, $completion);
        }

        Object $result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        int count = 0;
        done: {
            // Label 1 means the DAO call suspended earlier and $result now carries its outcome;
            // any other non-zero label is an invalid state.
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(c_2.r(""));
                }
                try {
                    ResultKt.throwOnFailure($result);
                } catch (Exception e) {
                    // A failed DAO result on resume is not rethrown; the method returns 0.
                    break done;
                }
            } else {
                // This check sits outside the try, so a failure already present on first entry
                // propagates to the caller instead of turning into 0.
                ResultKt.throwOnFailure($result);
                try {
                    PushDbHelper dao = getPushDao();
                    // midnight at the start of today
                    Calendar todayStart = Calendar.getInstance();
                    // Zeroing hour, minute, second and millisecond keeps today's date in the
                    // default time zone, e.g. 14:37:05.123 on the 9th becomes 00:00:00.000 on the
                    // 9th.
                    todayStart.set(11, 0);
                    todayStart.set(12, 0);
                    todayStart.set(13, 0);
                    todayStart.set(14, 0);
                    long todayStartMillis = todayStart.getTimeInMillis();
                    // midnight at the start of tomorrow
                    Calendar todayEnd = Calendar.getInstance();
                    // The day is advanced before the time is zeroed, so 14:37 on the 9th becomes
                    // the midnight that opens the 10th, and Calendar rolls into the next month at
                    // a month end.
                    todayEnd.add(5, 1);
                    todayEnd.set(11, 0);
                    todayEnd.set(12, 0);
                    todayEnd.set(13, 0);
                    todayEnd.set(14, 0);
                    long todayEndMillis = todayEnd.getTimeInMillis();
                    // The label must be set before the call so that, if the DAO suspends,
                    // resumption enters the label 1 branch instead of restarting.
                    continuation.label = 1;
                    // The DAO receives the type and both bounds; its value, whether returned now
                    // or delivered on resume, is read below as a Number.
                    $result = dao.insertRecord(pushType, todayStartMillis, todayEndMillis, continuation);
                    if ($result == suspended) {
                        // Returning the marker hands control back, and the coroutine runtime later
                        // resumes this method with the same continuation.
                        return suspended;
                    }
                } catch (Exception e) {
                    break done;
                }
            }
            try {
                // A null or non-numeric result throws here and leaves count at 0, while a Long
                // count is narrowed to int.
                count = ((Number) $result).intValue();
            } catch (Exception e) {
                // count stays 0
            }
        }
        // The int is boxed because suspend-style methods return Object.
        return new Integer(count);
    }

    /**
     * Uses the same state machine as countTodayByType, but the DAO is given only today's bounds,
     * with no push type.
     */
    public final Object countToday(Continuation $completion) {
        PushDbRContinuation continuation;
        reuse: {
            if ($completion instanceof PushDbRContinuation) {
                continuation = (PushDbRContinuation) $completion;
                int flags = continuation.label;
                if ((flags & 0x80000000) != 0) {
                    continuation.label = flags - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuation = new PushDbRContinuation(this, $completion);
        }

        Object $result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        int count = 0;
        done: {
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(c_2.r(""));
                }
                try {
                    ResultKt.throwOnFailure($result);
                } catch (Exception e) {
                    break done;
                }
            } else {
                ResultKt.throwOnFailure($result);
                try {
                    PushDbHelper dao = getPushDao();
                    // midnight at the start of today
                    Calendar todayStart = Calendar.getInstance();
                    todayStart.set(11, 0);
                    todayStart.set(12, 0);
                    todayStart.set(13, 0);
                    todayStart.set(14, 0);
                    long todayStartMillis = todayStart.getTimeInMillis();
                    // midnight at the start of tomorrow
                    Calendar todayEnd = Calendar.getInstance();
                    todayEnd.add(5, 1);
                    todayEnd.set(11, 0);
                    todayEnd.set(12, 0);
                    todayEnd.set(13, 0);
                    todayEnd.set(14, 0);
                    long todayEndMillis = todayEnd.getTimeInMillis();
                    continuation.label = 1;
                    $result = dao.insertPair(todayStartMillis, todayEndMillis, continuation);
                    if ($result == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    break done;
                }
            }
            try {
                count = ((Number) $result).intValue();
            } catch (Exception e) {
                // count stays 0
            }
        }
        return new Integer(count);
    }

    /**
     * Uses the same flow again, but the outcome is a PushRecord: every failure path, and a result
     * of another type, returns null instead of 0.
     */
    public final Object findTodayPush(int pushType, Continuation $completion) {
        PushDbTContinuation continuation;
        reuse: {
            if ($completion instanceof PushDbTContinuation) {
                continuation = (PushDbTContinuation) $completion;
                int flags = continuation.label;
                if ((flags & 0x80000000) != 0) {
                    continuation.label = flags - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuation = new PushDbTContinuation(this, $completion);
        }

        Object $result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(c_2.r(""));
            }
            try {
                ResultKt.throwOnFailure($result);
            } catch (Exception e) {
                return null;
            }
        } else {
            ResultKt.throwOnFailure($result);
            try {
                PushDbHelper dao = getPushDao();
                // midnight at the start of today
                Calendar todayStart = Calendar.getInstance();
                todayStart.set(11, 0);
                todayStart.set(12, 0);
                todayStart.set(13, 0);
                todayStart.set(14, 0);
                long todayStartMillis = todayStart.getTimeInMillis();
                // midnight at the start of tomorrow
                Calendar todayEnd = Calendar.getInstance();
                todayEnd.add(5, 1);
                todayEnd.set(11, 0);
                todayEnd.set(12, 0);
                todayEnd.set(13, 0);
                todayEnd.set(14, 0);
                long todayEndMillis = todayEnd.getTimeInMillis();
                continuation.label = 1;
                $result = dao.insertTriple(pushType, todayStartMillis, todayEndMillis, continuation);
                if ($result == suspended) {
                    return suspended;
                }
            } catch (Exception e) {
                return null;
            }
        }
        try {
            // A null result passes the cast and is returned as null; a value of another type
            // raises ClassCastException, which is caught.
            return (PushRecord) $result;
        } catch (Exception e) {
            // fall through to null
        }
        return null;
    }
}
