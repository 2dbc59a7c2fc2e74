/*
 * Holds PushWorker.checkQuota's state while today's send count is pending: the daily limit in
 * state, plus the resume label.
 */
package app.push;

public final class CheckCountContinuation extends PushContinuation {
   public int state;
   public Object result;
   public int label;
   public final PushWorker worker;

   public CheckCountContinuation(PushWorker worker, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) throws Exception {
      this.result = result;
      // Setting the sign bit marks this frame as a resumption, so checkQuota reuses it instead of
      // wrapping it in a new frame.
      this.label |= Integer.MIN_VALUE;
      return this.worker.checkQuota(this);
   }
}
