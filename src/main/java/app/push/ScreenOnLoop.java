/*
 * Each pass asks PowerManager whether the screen is on. If it is off, or the service is missing,
 * the coroutine ends with Unit. Otherwise a fresh PushWorker goes through PushRunner.run, followed
 * by a one-minute delay. Failures from a run are caught and dropped so the loop keeps going. Label
 * 1 means resumption after run and label 2 means resumption after the delay.
 */
package app.push;

import android.content.Context;
import android.os.PowerManager;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;

/** Tries to show a scheduled push every minute while the screen stays on. */
public final class ScreenOnLoop extends lambdas.SuspendLambda implements kotlin.jvm.functions.Function2 {
   public int label;
   public final Context context;
   public final PushRunner runner;

   public ScreenOnLoop(Context context, PushRunner runner, kotlin.coroutines.Continuation completion) {
      // The arity 2 matches Function2: a scope plus the completion continuation.
      super(2, completion);
      this.context = context;
      this.runner = runner;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new ScreenOnLoop(this.context, this.runner, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invocation starts a new instance from label 0, so a reused lambda does not carry
      // state between runs.
      return ((ScreenOnLoop) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      if (label != 0) {
         // A failed run is rethrown here by throwOnFailure and swallowed, and the one-minute wait
         // is still scheduled.
         if (label == 1) {
            try {
               ResultKt.throwOnFailure(result);
            } catch (Exception e) {
               com.bumptech.glide.c_2.r("");
               com.bumptech.glide.c_2.r("");
               e.getMessage();
            }

            long delay = TimeUnit.MINUTES.toMillis(1L);
            this.label = 2;
            if (DelayKt.delay(delay, this) == suspended) {
               return suspended;
            }
         } else {
            if (label != 2) {
               throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
            }

            // Once the delay finishes, execution falls into the loop below for the next screen
            // check.
            ResultKt.throwOnFailure(result);
         }
      } else {
         ResultKt.throwOnFailure(result);
      }

      long delay;
      do {
         String service = com.bumptech.glide.c_2.r("");
         Context context = this.context;
         // Any service object that is not a PowerManager counts as absent.
         Object systemService = context.getSystemService(service);
         PowerManager manager;
         if (systemService instanceof PowerManager) {
            manager = (PowerManager) systemService;
         } else {
            manager = null;
         }

         // A screen that is off, or no manager at all, ends the loop instead of waiting for the
         // screen to come back.
         if (manager != null ? !manager.isScreenOn() : true) {
            return kotlin.Unit.INSTANCE;
         }

         try {
            PushRunner runner = this.runner;
            // A new worker each pass means failureReason starts from its initial value every time.
            PushWorker worker = new PushWorker();
            this.label = 1;
            if (PushRunner.run(runner, context, worker, this) == suspended) {
               return suspended;
            }
         } catch (Exception e) {
            com.bumptech.glide.c_2.r("");
            com.bumptech.glide.c_2.r("");
            e.getMessage();
         }

         // If delay completes without suspending, the loop repeats at once. Otherwise the method
         // returns COROUTINE_SUSPENDED and later resumes at label 2.
         delay = TimeUnit.MINUTES.toMillis(1L);
         this.label = 2;
      } while (DelayKt.delay(delay, this) != suspended);

      return suspended;
   }
}
