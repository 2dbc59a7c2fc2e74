/*
 * Holds the suspended state of RequestDatabase.deleteAll. When resumed, it stores the result and
 * calls deleteAll again with itself so that call can continue.
 */
package requestlimit;

import com.tallator.zone.ad.parser.requestlimitconfig.room.RequestDatabase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RequestDatabase database;

    public DeleteAllContinuation(RequestDatabase database, Continuation continuation) {
        super(continuation);
        this.database = database;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label is the mark by which the re-entered call tells a resume
        // from a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.database.deleteAll(null, this);
    }
}
