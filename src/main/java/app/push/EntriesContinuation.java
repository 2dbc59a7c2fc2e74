/*
 * Saves PushWorker.prepare's position while an entry's per-type limit check is pending: the
 * worker, the context, the schedule iterator and the current entry.
 */
package app.push;

import android.content.Context;

import java.util.Iterator;

public final class EntriesContinuation extends PushContinuation {
   public PushWorker worker;
   public Context context;
   public Iterator iterator;
   public Object entryValue;
   public Object result;
   public int label;
   public final PushWorker owner;

   public EntriesContinuation(PushWorker owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) throws Exception {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The null context is ignored on resumption, because prepare restores the context from this
      // frame.
      return this.owner.prepare(null, this);
   }
}
