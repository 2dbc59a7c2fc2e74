/*
 * A continuation for a suspended countToday call. When resumed, it stores the result, sets the top
 * bit of label as the resume marker, and calls countToday again with itself.
 */
package app.push2;

import com.tallator.zone.popup.room.PushDB;

public final class PushDbRContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PushDB db;
    public Object result;
    public int label;

    public PushDbRContinuation(PushDB db, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.db = db;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return db.countToday(this);
    }
}
