/*
 * Turns each Preferences snapshot into one Double for the downstream collector, falling back to
 * defaultValue when the key has no stored value. emit works as a two-state suspend machine: state
 * 0 reads, boxes and forwards the value, state 1 is the resume after the downstream emit
 * suspended, with DoublePrefContinuation holding the label and result in between.
 */
package app.prefs.flow;

import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/** Maps each preferences snapshot to a double value and forwards it downstream. */
public final class DoublePrefCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final String key;
    public final double defaultValue;

    public DoublePrefCollector(FlowCollector downstream, String key, double defaultValue) {
        this.downstream = downstream;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        DoublePrefContinuation frame;
        // Reuse the frame when resuming, otherwise start a new one.
        resume:
        {
            if (continuation instanceof DoublePrefContinuation) {
                frame = (DoublePrefContinuation) continuation;
                int label = frame.label;
                // Only DoublePrefContinuation.invokeSuspend sets this bit; seeing it means a
                // resume, and subtracting MIN_VALUE recovers the label, e.g. 0x80000001 becomes 1.
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new DoublePrefContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // State 1 has already emitted, so it only rethrows a failed result before returning Unit;
        // an unknown label is an invalid state and throws.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Preferences prefs = (Preferences) obj;
            String key = this.key;
            Double stored = prefs.get(new Preferences.Key<Double>(key));
            double value = stored != null ? stored.doubleValue() : defaultValue;
            Double boxed = new Double(value);
            // Set before emitting so a suspended downstream call resumes into state 1 rather than
            // emitting the value twice.
            frame.label = 1;
            if (downstream.emit(boxed, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
