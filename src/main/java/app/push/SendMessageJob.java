/*
 * Shows one text message as a push through ErrorPush. It runs the sender's precondition check,
 * builds the notification with prepare, then posts it as a ShortcutItem on the default dispatcher.
 * Labels 1 to 3 mark resumption after each step. Across those steps, push, saved and pending carry
 * what the next step needs: saved holds the Context after step 1 and the sender after step 2.
 * Exceptions caught from the steps end the job with Unit after reading the error message, so they
 * do not reach the caller.
 */
package app.push;

import android.content.Context;

import app.events.EventDispatcher;
import app.shortcut.GridPosition;
import app.shortcut.ShortcutItem;
import kotlin.ResultKt;

public final class SendMessageJob extends lambdas.SuspendLambda implements kotlin.jvm.functions.Function2 {
   /**
    * Holds the ErrorPush across every step.
    */
   public ErrorPush push;
   /**
    * Holds the Context while label 1 is pending, the sender while label 2 is pending, and null
    * once posting starts.
    */
   public Object saved;
   /**
    * Holds the sender only between the precondition check and prepare.
    */
   public ErrorPush pending;
   public int label;
   public final String message;
   public final Context context;

   public SendMessageJob(String message, Context context, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.message = message;
      this.context = context;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new SendMessageJob(this.message, this.context, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SendMessageJob) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Throwable error;
      failed: {
         ErrorPush sender;
         ErrorPush push;
         prepared: {
            Context savedContext;
            if (label != 0) {
               if (label != 1) {
                  if (label != 2) {
                     if (label != 3) {
                        throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
                     }

                     // Label 3 means the post already happened, so only a carried failure remains
                     // to check.
                     try {
                        ResultKt.throwOnFailure(result);
                        return unit;
                     } catch (Exception e) {
                        error = e;
                        break failed;
                     }
                  }

                  // Resumed after prepare: the sender was parked in saved, and the incoming result
                  // is the notification.
                  sender = (ErrorPush) this.saved;
                  push = this.push;
                  try {
                     ResultKt.throwOnFailure(result);
                     break prepared;
                  } catch (Exception e) {
                     error = e;
                     break failed;
                  }
               }

               // Resumed after the precondition check: the sender is in pending and the Context in
               // saved.
               sender = this.pending;
               savedContext = (Context) this.saved;
               push = this.push;
               try {
                  ResultKt.throwOnFailure(result);
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            } else {
               ResultKt.throwOnFailure(result);
               try {
                  // The fields are filled before the check so a suspension at label 1 can rebuild
                  // this state.
                  push = new ErrorPush(this.message);
                  savedContext = this.context;
                  this.push = push;
                  this.saved = savedContext;
                  this.pending = push;
                  this.label = 1;
                  push.checkPreconditions(savedContext, this);
                  if (unit == suspended) {
                     return suspended;
                  }

                  sender = push;
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            }

            try {
               // Move the sender into saved and clear pending, matching what label 2 expects on
               // resumption.
               this.push = push;
               this.saved = sender;
               this.pending = null;
               this.label = 2;
               Object notification = sender.prepare(savedContext, this);
               if (notification == suspended) {
                  return suspended;
               }

               result = notification;
            } catch (Exception e) {
               error = e;
               break failed;
            }
         }

         try {
            GridPosition notification = (GridPosition) result;
            this.push = push;
            // saved is cleared because the post needs only the notification.
            this.saved = null;
            this.label = 3;
            EventDispatcher.post(EventDispatcher.DEFAULT, new ShortcutItem(notification));
            if (unit == suspended) {
               return suspended;
            }

            return unit;
         } catch (Exception e) {
            error = e;
         }
      }

      // All caught failures end here. The message is read and the job still completes with Unit.
      com.bumptech.glide.c_2.r("");
      com.bumptech.glide.c_2.r("");
      error.getMessage();
      return unit;
   }
}
