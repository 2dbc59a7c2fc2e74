/*
 * Flow collector whose mode picks what each emitted value drives: in mode 0 an int becomes the
 * view pager's current page, set without animation; in any other mode a Boolean goes to
 * applyVisibility. emit sets views directly and returns Unit without suspending, so collection
 * moves on at once.
 */
package app.main;

import com.tallator.zone.ui.main.MainAct;

import kotlin.coroutines.Continuation;
import app.reader.binding.MainNavigationBinding;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class MainVisibilityCollector implements FlowCollector {
   /**
    * Fixed at construction; the observers use 0 with loadingState, 1 with isSyncing and 2 with
    * isLoading.
    */
   public final int mode;
   public final MainAct activity;

   public MainVisibilityCollector(MainAct activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   // Visibility values: 0 visible, 4 invisible, 8 gone
   public final Object applyVisibility(boolean visible) {
      Unit unit = Unit.INSTANCE;
      switch (this.mode) {
         case 1: {
            MainNavigationBinding binding = MainAct.access$getBinding(this.activity);
            // In mode 1, true makes the bottom navigation invisible, the pager content visible and
            // the container gone (4, 0, 8); false gives 0, 4, 0.
            binding.bottomNavigation.setVisibility(visible ? 4 : 0);
            ((MainNavigationBinding) this.activity.getBinding()).pagerContent.content.setVisibility(visible ? 0 : 4);
            ((MainNavigationBinding) this.activity.getBinding()).container.setVisibility(!visible ? 0 : 8);
            return unit;
         }
         default: {
            MainNavigationBinding binding = MainAct.access$getBinding(this.activity);
            // In every other mode true removes the bottom navigation from layout (8) and false
            // shows it (0); mode 2 from MainLoadingObserver lands here.
            binding.bottomNavigation.setVisibility(!visible ? 0 : 8);
            return unit;
         }
      }
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      switch (this.mode) {
         case 0: {
            // The value must be a Number; a null or non-numeric value throws before the pager
            // changes.
            int page = ((Number) value).intValue();
            MainAct.access$getBinding(this.activity).viewPager.setCurrentItem(page, false);
            return unit;
         }
         case 1:
            this.applyVisibility((Boolean) value);
            return unit;
         // Covers mode 2, where isLoading drives the bottom navigation through applyVisibility's
         // default branch.
         default:
            this.applyVisibility((Boolean) value);
            return unit;
      }
   }
}
