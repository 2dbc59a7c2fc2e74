/*
 * Turns each Preferences snapshot into one Float for the downstream collector, using defaultValue
 * when nothing is stored under the key. emit is a small suspend state machine: label 0 reads,
 * boxes and forwards, label 1 is the resume after the downstream emit suspended, and
 * FloatPrefContinuation keeps label and result between the two calls.
 */
package app.prefs.flow;

import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/** Maps each preferences snapshot to a float value and forwards it downstream. */
public final class FloatPrefCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final String key;
    public final float defaultValue;

    public FloatPrefCollector(FlowCollector downstream, String key, float defaultValue) {
        this.downstream = downstream;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        FloatPrefContinuation frame;
        // Reuse the frame when resuming, otherwise start a new one.
        resume:
        {
            if (continuation instanceof FloatPrefContinuation) {
                frame = (FloatPrefContinuation) continuation;
                int label = frame.label;
                // The high bit comes only from FloatPrefContinuation.invokeSuspend and marks a
                // resume; removing it gives back the label, e.g. 0x80000001 minus MIN_VALUE is 1.
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new FloatPrefContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Label 1 has already forwarded the value, so only a failed result is rethrown before Unit
        // is returned; other labels throw.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Preferences prefs = (Preferences) obj;
            String key = this.key;
            Float stored = prefs.get(new Preferences.Key<Float>(key));
            float value = stored != null ? stored.floatValue() : defaultValue;
            Float boxed = new Float(value);
            // The label moves to 1 before the downstream call so a resumed call skips the read and
            // does not emit again.
            frame.label = 1;
            if (downstream.emit(boxed, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
