/*
 * Keeps PushWorker.loadEntry's context and schedule entry while the lookup of today's push record
 * is suspended.
 */
package app.push;

import android.content.Context;

import java.util.Map;

public final class LimitEntryContinuation extends PushContinuation {
   public PushWorker worker;
   public Context context;
   public Map.Entry entry;
   public Object result;
   public int label;
   public final PushWorker owner;

   public LimitEntryContinuation(PushWorker owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) throws Exception {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // loadEntry ignores these null arguments on resumption and reads the entry and context from
      // this frame instead.
      return this.owner.loadEntry(null, null, this);
   }
}
