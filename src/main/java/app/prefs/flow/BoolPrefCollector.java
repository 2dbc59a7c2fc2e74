/*
 * Turns each DataStore Preferences snapshot into one Boolean for the downstream collector, using
 * defaultValue when the key is absent. emit is a hand-written suspend state machine: label 0 reads
 * and forwards the value, label 1 is the resume after the downstream emit suspended, and
 * PrefCollectorContinuation carries that state between calls.
 */
package app.prefs.flow;

import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/** Maps each preferences snapshot to a boolean value and forwards it downstream. */
public final class BoolPrefCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final String key;
    public final boolean defaultValue;

    public BoolPrefCollector(FlowCollector downstream, String key, boolean defaultValue) {
        this.downstream = downstream;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PrefCollectorContinuation frame;
        // Reuse the frame when resuming, otherwise start a new one.
        resume:
        {
            if (continuation instanceof PrefCollectorContinuation) {
                frame = (PrefCollectorContinuation) continuation;
                int label = frame.label;
                // The high bit is set only by PrefCollectorContinuation.invokeSuspend to mark a
                // resume; clearing it restores the real label, e.g. 0x80000001 minus MIN_VALUE
                // gives 1.
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new PrefCollectorContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Label 1 means the value was already forwarded, so only a failed result needs handling
        // before returning Unit; any other label throws.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Preferences prefs = (Preferences) obj;
            String key = this.key;
            Boolean stored = prefs.get(new Preferences.Key<Boolean>(key));
            Boolean value = stored != null ? stored.booleanValue() : defaultValue;
            // The label is set before the downstream call so that a resume lands in the label-1
            // branch instead of reading and emitting again.
            frame.label = 1;
            if (downstream.emit(value, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
