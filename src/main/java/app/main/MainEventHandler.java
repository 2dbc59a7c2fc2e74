/*
 * Routes one emitted value to a main-screen action chosen by kind: 0 selects a bottom navigation
 * tab from a saved number, 1 decides whether to queue a startup or a daily dialog coroutine, 2
 * shows a review prompt, and any other kind sends a rating to feedback or to an external intent.
 * The preference observers in this package create it with kinds 0, 1 and 2 and pass it to
 * FlowPreferences.collect as the per-value callback.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;
import android.text.format.DateUtils;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.tallator.zone.R;
import com.tallator.zone.ui.feedback.FeedbackAct;
import com.tallator.zone.ui.main.MainAct;

import runtime.Intrinsics;
import app.reader.binding.MainNavigationBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.prefs.flow.PreferenceRepository;
import review.ReviewPrompt;
import app.util.AppUtils;

public final class MainEventHandler implements Function1 {
   /**
    * Fixes the value type invoke expects: Integer for 0, Boolean for 1 and 2, Float for any other
    * kind; a value of another type throws ClassCastException.
    */
   public final int kind;
   public final MainAct activity;

   public MainEventHandler(MainAct activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      MainAct activity = this.activity;
      switch (this.kind) {
         case 0: {
            Integer saved = (Integer) value;
            MainNavigationBinding binding = (MainNavigationBinding) activity.getBinding();
            // A null value counts as 0, and only 1 picks qp, so 0, 2 or null all pick qq.
            int itemId = (saved != null ? saved.intValue() : 0) == 1 ? R.id.qp : R.id.qq;
            binding.bottomNavigation.setSelectedItemId(itemId);
            return unit;
         }
         case 1:
            if (Intrinsics.areEqual((Boolean) value, Boolean.TRUE)) {
               // The flag keeps repeated true values from starting overlapping checks; it stays
               // set whenever a dialog coroutine is queued.
               if (!activity.getViewModel().checkRunning.get()) {
                  activity.getViewModel().checkRunning.set(true);
                  PreferenceRepository firstRunDonePref = new PreferenceRepository(c_2.r(""), Boolean.FALSE);
                  PreferenceRepository lastShownTimePref = new PreferenceRepository(c_2.r(""), 0L);
                  PreferenceRepository optedOutPref = new PreferenceRepository(c_2.r(""), Boolean.FALSE);
                  if (!(Boolean) firstRunDonePref.readValue()) {
                     e_2.m(activity).launchWhenStarted(new StartupDialogCoroutine(activity, null));
                  } else {
                     if (!(Boolean) optedOutPref.readValue()) {
                        // The stored time is in epoch milliseconds; the default 0 lies on a day
                        // that is never today, so a dialog never shown before is queued.
                        if (!DateUtils.isToday(((Number) lastShownTimePref.readValue()).longValue())) {
                           e_2.m(activity).launchWhenStarted(new ShowDialogCoroutine(activity, null));
                           return unit;
                        }
                     }
                     // Reached when the user opted out or the dialog was already shown today, so
                     // the guard is released for the next true value.
                     activity.getViewModel().checkRunning.set(false);
                  }
               }
            }
            return unit;
         case 2:
            if (Intrinsics.areEqual((Boolean) value, Boolean.TRUE)) {
               ReviewPrompt.show(activity);
            }
            return unit;
         default:
            // Low ratings go to the feedback screen, the rest to the store page
            if ((Float) value < 4.0F) {
               // The comparison is strict: a rating of exactly 4.0 takes the other branch, 3.5
               // lands here.
               AppUtils.startActivitySafely(AppUtils.newIntentForClass(FeedbackAct.class), activity, false);
            } else {
               // A failure to start the activity is printed and swallowed, so the callback still
               // returns Unit.
               try {
                  Intent intent = new Intent(c_2.r(""));
                  intent.setData(Uri.parse(c_2.r("")));
                  activity.startActivity(intent);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
            return unit;
      }
   }
}
