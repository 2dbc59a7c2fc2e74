/*
 * Runs one push as a hand-written suspend function. It checks preconditions, prepares the push,
 * shows it, and then launches a cleanup task in the push database's scope. A RunContinuation frame
 * carries the context, the sender, the label and the last result across suspensions.
 */
package app.push;

import android.content.Context;

import app.push2.PushCleanupTask;
import app.shortcut.GridPosition;

import async.AdUtils;

import com.tallator.zone.popup.room.PushDB;

import coroutines.Dispatchers;

import iterators.ArrayIterators;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.ResultKt;

public final class PushRunner {
    public static final PushRunner INSTANCE = new PushRunner();

    public final CoroutineScope scope = ArrayIterators.createScope(Dispatchers.main);
    public Job job;

    public static Object run(PushRunner runner, Context context, PushSender sender, Continuation continuation) {
        RunContinuation frame;
        // A RunContinuation whose label has the sign bit set is this call being resumed, so the
        // bit is cleared and the frame is reused; any other continuation starts a new frame.
        if (continuation instanceof RunContinuation && (((RunContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (RunContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RunContinuation(runner, continuation);
        }

        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        try {
            // A failure from an earlier step is rethrown here.
            ResultKt.throwOnFailure(result);
            if (label == 0) {
                frame.state = context;
                frame.push = sender;
                frame.label = 1;
                // If the check does not suspend, the local label stays 0 and control falls through
                // to prepare; the check's result is not used.
                if (sender.checkPreconditions(context, frame) == suspended) {
                    return suspended;
                }
            } else if (label > 2) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }

            // Reached on a first run or on a resume at label 1; on a resume at label 2, the
            // prepared value is already in result.
            if (label <= 1) {
                frame.label = 2;
                result = frame.push.prepare((Context) frame.state, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
        } catch (Exception e) {
            // Checked exceptions leave unwrapped.
            throw PushRunner.<RuntimeException>rethrow(e);
        }

        // Prepare's result must be a GridPosition, or the cast throws.
        GridPosition push = (GridPosition) result;
        frame.push.show(push, frame);
        PushDB db = (PushDB) PushDB.lazyInstance.getValue();
        // Cleanup is launched with the push's type and variant and is not awaited; run returns
        // Unit right away.
        AdUtils.launch(db.scope, null, new PushCleanupTask(db, push.type, push.variant, null), 3);
        return kotlin.Unit.INSTANCE;
    }

    // A step's checked exception travels on to the caller unchanged, as it does from a Kotlin suspend function.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        // The cast is erased, so the original throwable is thrown unchanged; the RuntimeException
        // return type only lets callers write throw.
        throw (T) error;
    }
}
