/*
 * Frame for PushWorker.hasExceededLimit, keeping the worker and the per-type limit in index across
 * the database count.
 */
package app.push;

public final class ShouldSendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public PushWorker worker;
   public int index;
   public Object result;
   public int label;
   public final PushWorker owner;

   public ShouldSendContinuation(PushWorker owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Type 0 and a null policy are safe here because the resumed path reads only the frame's
      // limit and worker.
      return this.owner.hasExceededLimit(0, null, this);
   }
}
