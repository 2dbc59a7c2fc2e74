package app.push;

public final class ShouldSendContinuation extends sh.c_2 {
   public PushWorker worker;
   public int index;
   public Object result;
   public int label;
   public final PushWorker owner;

   public ShouldSendContinuation(PushWorker owner, qh.e_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.hasExceededLimit(0, null, this);
   }
}
