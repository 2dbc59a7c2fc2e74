/*
 * Turns each Preferences snapshot into one Integer for the downstream collector, using
 * defaultValue when the key has no entry. emit is a two-state suspend machine: label 0 reads,
 * boxes and forwards the value, label 1 is the resume after the downstream emit suspended, and
 * IntPrefContinuation keeps that state between calls.
 */
package app.prefs.flow;

import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/** Maps each preferences snapshot to an int value and forwards it downstream. */
public final class IntPrefCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final String key;
    public final int defaultValue;

    public IntPrefCollector(FlowCollector downstream, String key, int defaultValue) {
        this.downstream = downstream;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        IntPrefContinuation frame;
        // Reuse the frame when resuming, otherwise start a new one.
        resume:
        {
            if (continuation instanceof IntPrefContinuation) {
                frame = (IntPrefContinuation) continuation;
                int label = frame.label;
                // IntPrefContinuation.invokeSuspend sets this bit to flag a resume; subtracting
                // MIN_VALUE restores the label, e.g. 0x80000001 becomes 1.
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new IntPrefContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Label 1 has already emitted, so it only rethrows a failure and returns Unit; any unknown
        // label throws.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The snapshot value is cast to Integer; a missing entry falls back to defaultValue.
            Integer stored = (Integer) ((Preferences) obj).get(com.bumptech.glide.e_2.q(this.key));
            int value = stored != null ? stored.intValue() : defaultValue;
            Integer boxed = new Integer(value);
            // Updated before the downstream call so a resume enters label 1 and the value is not
            // emitted twice.
            frame.label = 1;
            if (downstream.emit(boxed, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
