/*
 * Frame for PushRunner.run, holding a sender and a state object across suspension. Resuming calls
 * the static run with a null context and sender, passing this frame with its sign bit set.
 */
package app.push;

public final class RunContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object state;
   public PushSender push;
   public Object result;
   public int label;
   public final PushRunner runner;

   public RunContinuation(PushRunner runner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.runner = runner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return PushRunner.run(this.runner, null, null, this);
   }
}
