/*
 * Chooses and builds the next scheduled push. checkPreconditions vetoes sending by throwing, then
 * enforces the daily total through checkQuota. prepare walks the schedule map from SettingsManager
 * and keeps the first entry that is enabled, inside its hour window and under its per-type count
 * from hasExceededLimit. It hands that entry to loadEntry, which applies the entry's timeout
 * against today's PushDB record and calls buildNotification. Each suspending method keeps its
 * locals in its own continuation frame and resumes at a saved label, while rejections write
 * failureReason, which prepare throws when no entry qualifies.
 */
package app.push;

import android.content.Context;

import app.events.EventDispatcher;
import app.push2.PushRecord;
import app.settings2.PolicySettings;
import app.settings2.SettingsManager;
import app.shortcut.GridPosition;
import app.shortcut.ShortcutItem;

import com.tallator.zone.core.ZoneApp;
import com.tallator.zone.popup.room.PushDB;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.ResultKt;

public final class PushWorker implements PushSender {
   /**
    * Holds the most recent rejection message. prepare and hasExceededLimit write it, and prepare
    * throws it when no entry is chosen.
    */
   public String failureReason = com.bumptech.glide.c_2.r("");

   /**
    * Only variant 1 picks the second supplier; any other value, 0 included, picks the first. Only
    * the chosen supplier is invoked, so only one string is read.
    */
   public static String select(int variant, TextSupplier first, TextSupplier second) {
      return (String) (1 == variant ? second.invoke() : first.invoke());
   }

   /**
    * Maps a type and variant to TextSupplier indexes for the title and subtitle. Example: type 2
    * with variant 1 uses index 3 for the title and 11 for the subtitle. Types other than 1 to 3
    * return the bare GridPosition with no title or subtitle.
    */
   public static GridPosition buildNotification(Context context, int type, int variant) {
      GridPosition push = new GridPosition(type, variant);
      String subtitle;
      switch (type) {
         case 1:
            push.title = select(variant, new TextSupplier(context, 6), new TextSupplier(context, 7));
            subtitle = select(variant, new TextSupplier(context, 8), new TextSupplier(context, 9));
            break;
         case 2:
            push.title = select(variant, new TextSupplier(context, 2), new TextSupplier(context, 3));
            subtitle = select(variant, new TextSupplier(context, 10), new TextSupplier(context, 11));
            break;
         case 3:
            push.title = select(variant, new TextSupplier(context, 0), new TextSupplier(context, 1));
            subtitle = select(variant, new TextSupplier(context, 4), new TextSupplier(context, 5));
            break;
         default:
            return push;
      }

      push.subtitle = subtitle;
      return push;
   }

   @Override
   public final void show(GridPosition push, RunContinuation continuation) {
      EventDispatcher.post(EventDispatcher.DEFAULT, new ShortcutItem(push));
   }

   @Override
   public final Object prepare(Context context, kotlin.coroutines.Continuation continuation) throws Exception {
      EntriesContinuation frame;
      resume: {
         // A frame with the sign bit set was marked by EntriesContinuation.invokeSuspend as a
         // resumption. Clearing the bit restores the real label and reuses the saved state. Any
         // other continuation belongs to the caller, so a new frame wraps it.
         if (continuation instanceof EntriesContinuation) {
            frame = (EntriesContinuation) continuation;
            int label = frame.label;
            if ((label & Integer.MIN_VALUE) != 0) {
               frame.label = label - Integer.MIN_VALUE;
               break resume;
            }
         }

         frame = new EntriesContinuation(this, continuation);
      }

      Object result = frame.result;
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      PushWorker worker;
      noEntry: {
         Object current;
         Context savedContext;
         found: {
            Iterator iterator;
            if (label == 0) {
               ResultKt.throwOnFailure(result);
               // A null schedule map or entry set goes straight to the throw, carrying whatever
               // failureReason already holds.
               Map schedule = SettingsManager.INSTANCE.current.schedule.push;
               if (schedule == null) {
                  worker = this;
                  break noEntry;
               }

               Iterable entries = schedule.entrySet();
               if (entries == null) {
                  worker = this;
                  break noEntry;
               }

               iterator = entries.iterator();
               worker = this;
               savedContext = context;
            } else {
               if (label != 1) {
                  if (label != 2) {
                     throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
                  }

                  // This is the resumption after loadEntry, so its result is already the
                  // notification.
                  ResultKt.throwOnFailure(result);
                  return result;
               }

               // This is the resumption after hasExceededLimit. Restore the iterator and entry
               // saved before suspending; the Boolean result says whether that entry's count was
               // reached.
               current = frame.entryValue;
               iterator = frame.iterator;
               savedContext = frame.context;
               worker = frame.worker;
               ResultKt.throwOnFailure(result);
               int accepted;
               // False means the entry is under its limit and is taken. True drops into the loop,
               // which tries the next entry.
               if (!(Boolean) result) {
                  accepted = 1;
               } else {
                  accepted = 0;
               }

               if (accepted != 0) {
                  break found;
               }
            }

            // Walk the scheduled entries until one is enabled, inside its hour window and under its daily limit
            int accepted;
            do {
               if (!iterator.hasNext()) {
                  // Running out of entries leaves current null, which leads to the failure throw
                  // below.
                  current = null;
                  break;
               }

               current = iterator.next();
               Map.Entry entry = (Map.Entry) current;
               PolicySettings policy = (PolicySettings) entry.getValue();
               int enabled;
               if (policy.enabled) {
                  enabled = 1;
               } else {
                  // A disabled entry records a reason and is skipped.
                  worker.failureReason = com.bumptech.glide.c_2.r("");
                  enabled = 0;
               }

               if (enabled != 0) {
                  PolicySettings window = (PolicySettings) entry.getValue();
                  // minDelay and maxDelay serve here as the start and end hours of the send
                  // window.
                  int startHour = window.minDelay;
                  long now = System.currentTimeMillis();
                  Calendar calendar = Calendar.getInstance();
                  calendar.setTimeInMillis(now);
                  // hour of day
                  int hour = calendar.get(11);
                  int endHour = window.maxDelay;
                  // Example: start 22 and end 6 wrap past midnight, so hours 23 and 3 are inside
                  // while 12 is outside. With start 9 and end 17, hour 17 is outside. Equal start
                  // and end give an empty window.
                  int inWindow;
                  // The window is [start, end) and wraps past midnight when start > end
                  if (((startHour <= endHour ? startHour > hour || hour >= endHour
                        : (startHour <= hour && hour < 24 ? 1 : 0) == 0 && (hour >= 0 && hour < endHour ? 1 : 0) == 0) ? 0 : 1)
                        != 0) {
                     inWindow = 1;
                  } else {
                     worker.failureReason = com.bumptech.glide.c_2.r("");
                     inWindow = 0;
                  }

                  if (inWindow != 0) {
                     // The key is the push type. loadEntry reads it again later to pick the texts.
                     int type = ((Number) entry.getKey()).intValue();
                     PolicySettings limits = (PolicySettings) entry.getValue();
                     // Save the loop state before calling hasExceededLimit. A suspension returns
                     // from this method, and resumption at label 1 sees only the frame's fields.
                     frame.worker = worker;
                     frame.context = savedContext;
                     frame.iterator = iterator;
                     frame.entryValue = current;
                     frame.label = 1;
                     Object exceeded = worker.hasExceededLimit(type, limits, frame);
                     if (exceeded == suspended) {
                        return suspended;
                     }

                     // Under the limit, accepted ends the loop with current holding this entry.
                     // Otherwise, as with a disabled entry or one outside its window, accepted
                     // stays 0 and the next entry is tried.
                     if (!(Boolean) exceeded) {
                        accepted = 1;
                        continue;
                     }
                  }
               }

               accepted = 0;
            } while (accepted == 0);
         }

         Map.Entry entry = (Map.Entry) current;
         if (entry != null) {
            // Clear the loop fields so the frame stops holding them, and set label 2 so a
            // resumption returns loadEntry's result directly.
            frame.worker = null;
            frame.context = null;
            frame.iterator = null;
            frame.entryValue = null;
            frame.label = 2;
            result = worker.loadEntry(savedContext, entry, frame);
            if (result == suspended) {
               return suspended;
            }

            return result;
         }
      }

      // Throws the last rejection's message, or the initial value when no entry was examined.
      throw new Exception(worker.failureReason);
   }

   /**
    * Throws when ZoneApp is initialized, the device is in landscape, or the schedule is disabled.
    * Otherwise it defers to checkQuota and returns Unit, or COROUTINE_SUSPENDED while the count is
    * pending.
    */
   public final Object checkPreconditions(Context context, kotlin.coroutines.Continuation continuation) throws Exception {
      if (ZoneApp.isInitialized) {
         throw new Exception(com.bumptech.glide.c_2.r(""));
      } else if (2 == context.getResources().getConfiguration().orientation) {
         throw new Exception(com.bumptech.glide.c_2.r(""));
      } else if (!SettingsManager.INSTANCE.current.schedule.enabled) {
         throw new Exception(com.bumptech.glide.c_2.r(""));
      } else {
         Object result = this.checkQuota(continuation);
         if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         } else {
            return kotlin.Unit.INSTANCE;
         }
      }
   }

   /**
    * Throws once today's send count reaches schedule.maxSendPerDay. A limit of 0 means no limit
    * and returns Unit without a query. Example: with limit 5, five sends today throw and four
    * return Unit.
    */
   public final Object checkQuota(kotlin.coroutines.Continuation continuation) throws Exception {
      CheckCountContinuation frame;
      resume: {
         if (continuation instanceof CheckCountContinuation) {
            frame = (CheckCountContinuation) continuation;
            int label = frame.label;
            if ((label & Integer.MIN_VALUE) != 0) {
               frame.label = label - Integer.MIN_VALUE;
               break resume;
            }
         }

         frame = new CheckCountContinuation(this, continuation);
      }

      Object result = frame.result;
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      int limit;
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
         }

         limit = frame.state;
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         limit = SettingsManager.INSTANCE.current.schedule.maxSendPerDay;
         if (limit == 0) {
            return unit;
         }

         PushDB db = (PushDB) PushDB.lazyInstance.getValue();
         // The limit is kept in frame.state so the comparison still works after a suspended count
         // resumes at label 1.
         frame.state = limit;
         frame.label = 1;
         result = db.countToday(frame);
         if (result == suspended) {
            return suspended;
         }
      }

      if (((Number) result).intValue() >= limit) {
         throw new Exception(com.bumptech.glide.c_2.r(""));
      } else {
         return unit;
      }
   }

   /**
    * Looks up today's record for the entry's type and throws, naming the type, when the record's
    * timestamp is within the entry's timeout. Otherwise it builds the notification, alternating
    * the text variant between sends.
    */
   public final Object loadEntry(Context context, Map.Entry entry, kotlin.coroutines.Continuation continuation) throws Exception {
      LimitEntryContinuation frame;
      resume: {
         if (continuation instanceof LimitEntryContinuation) {
            frame = (LimitEntryContinuation) continuation;
            int label = frame.label;
            if ((label & Integer.MIN_VALUE) != 0) {
               frame.label = label - Integer.MIN_VALUE;
               break resume;
            }
         }

         frame = new LimitEntryContinuation(this, continuation);
      }

      Object result = frame.result;
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
         }

         // On resumption the caller passes null, so the entry and context come from the frame.
         entry = frame.entry;
         context = frame.context;
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         PushDB db = (PushDB) PushDB.lazyInstance.getValue();
         int type = ((Number) entry.getKey()).intValue();
         frame.worker = this;
         frame.context = context;
         frame.entry = entry;
         frame.label = 1;
         result = db.findTodayPush(type, frame);
         if (result == suspended) {
            return suspended;
         }
      }

      PushRecord record = (PushRecord) result;
      int variant;
      int type;
      if (record != null) {
         long sentAt = record.expiry;
         if (sentAt != 0L) {
            // Example: with timeout 30, a timestamp 20 minutes old throws and one 40 minutes old
            // passes. Exactly 30 minutes still throws because the test is <=.
            if (System.currentTimeMillis() - sentAt <= TimeUnit.MINUTES.toMillis(((PolicySettings) entry.getValue()).timeout)) {
               throw new Exception(com.bumptech.glide.c_2.r("") + ((Number) entry.getKey()).intValue());
            }

            // Alternate the text variant from the last one shown
            variant = record.status ^ 1;
            type = ((Number) entry.getKey()).intValue();
         } else {
            // A record with a zero timestamp starts at variant 0, the same as having no record.
            type = ((Number) entry.getKey()).intValue();
            variant = 0;
         }
      } else {
         type = ((Number) entry.getKey()).intValue();
         variant = 0;
      }

      return buildNotification(context, type, variant);
   }

   /**
    * Returns TRUE and sets failureReason when today's count for this type has reached
    * policy.maxRetries. Returns FALSE when the count is under the limit or maxRetries is 0, which
    * means no per-type limit. Example: maxRetries 3 with three pushes of this type today gives
    * TRUE.
    */
   public final Object hasExceededLimit(int type, PolicySettings policy, kotlin.coroutines.Continuation continuation) {
      ShouldSendContinuation frame;
      resume: {
         if (continuation instanceof ShouldSendContinuation) {
            frame = (ShouldSendContinuation) continuation;
            int label = frame.label;
            if ((label & Integer.MIN_VALUE) != 0) {
               frame.label = label - Integer.MIN_VALUE;
               break resume;
            }
         }

         frame = new ShouldSendContinuation(this, continuation);
      }

      Object result = frame.result;
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      boolean exceeded = true;
      int limit;
      PushWorker worker;
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(com.bumptech.glide.c_2.r(""));
         }

         // On resumption the limit comes back from frame.index, where it was saved before the
         // count query.
         limit = frame.index;
         worker = frame.worker;
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         limit = policy.maxRetries;
         if (limit == 0) {
            return Boolean.FALSE;
         }

         PushDB db = (PushDB) PushDB.lazyInstance.getValue();
         frame.worker = this;
         frame.index = limit;
         frame.label = 1;
         result = db.countTodayByType(type, frame);
         if (result == suspended) {
            return suspended;
         }

         worker = this;
      }

      if (((Number) result).intValue() >= limit) {
         worker.failureReason = com.bumptech.glide.c_2.r("");
      } else {
         exceeded = false;
      }

      return exceeded;
   }
}
