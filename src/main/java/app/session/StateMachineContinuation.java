/*
 * Continuation that keeps the locals of SessionsDependencies.getSubscribers alive across
 * suspension points: the mutex, the maps, the iterator and owner being walked, and the resume
 * position in label.
 */
package app.session;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public final SessionsDependencies outer;
    public kotlinx.coroutines.sync.Mutex mutex;
    public Map map;
    public Iterator iterator;
    public SubscriberName owner;
    public Map subscribers;
    public Object dependencies;
    public Object result;
    /**
     * The low bits record which suspension point to resume at, and invokeSuspend sets the sign bit
     * on top of them.
     */
    public int label;

    public StateMachineContinuation(SessionsDependencies outerInstance, Continuation continuation) {
        super(continuation);
        this.outer = outerInstance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume position stays in the low bits. The value just received is stored in result
        // first, and then getSubscribers is re-entered with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getSubscribers(this);
    }
}
