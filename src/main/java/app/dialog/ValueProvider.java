/*
 * Function0 whose result depends on actionId. Id 8 builds a fresh list of five menu entries in
 * display order: language, rate us, feedback, privacy policy and terms of use. Id 10 returns
 * ArrayIterators.iterate over Dispatchers.IO. Each other id reads a static field and returns
 * kotlin.Unit.
 */
package app.dialog;

import android.widget.Toast;

import com.tallator.zone.R;
import com.tallator.zone.ui.select.PDFSelectorAct;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import app.menu.MenuEntry;
import app.menu.MenuEntryType;
import app.prefs.flow.FlowState;
import app.trashbin.dialog.ActionDialog;
import iterators.ArrayIterators;
import utils.ToastUtils;
import app.util.ValueHolder;

public final class ValueProvider implements Function0 {
   /**
    * Fixed at construction; any id other than 0 to 12 falls to the default branch.
    */
   public final int actionId;

   public ValueProvider(int actionId) {
      this.actionId = actionId;
   }

   // Most branches only force a class to be initialized and return Unit
   @Override
   public final Object invoke() {
      // Unit is the result for every branch except 8 and 10.
      Object unit = kotlin.Unit.INSTANCE;
      switch (this.actionId) {
         case 0:
            int confirmInit = ConfirmDialog.CLASS_INIT;
            return unit;
         case 1:
            int optionsInit = OptionsDialog.CLASS_INIT;
            return unit;
         case 2:
            int renameInit = RenameDialog.CLASS_INIT;
            return unit;
         case 3:
            int optionsInit2 = OptionsDialog2.CLASS_INIT;
            return unit;
         case 4:
            int optionsInit3 = OptionsDialog2.CLASS_INIT;
            return unit;
         case 5:
            int actionScreenId = ActionDialog.screenId;
            return unit;
         case 6:
            int renameScreenId = app.trashbin.dialog.RenameDialog.screenId;
            return unit;
         case 7:
            int selectorInit = PDFSelectorAct.CLASS_INIT;
            return unit;
         case 8:
            // A new ArrayList on every call, so changing one result does not affect a later one.
            ArrayList list = new ArrayList();
            list.add(new MenuEntry(R.drawable.kv, R.string.fc, MenuEntryType.LANGUAGE));
            list.add(new MenuEntry(R.drawable.kx, R.string.k5, MenuEntryType.RATE_US));
            list.add(new MenuEntry(R.drawable.ku, R.string.ee, MenuEntryType.FEEDBACK));
            list.add(new MenuEntry(R.drawable.kw, R.string.k3, MenuEntryType.PRIVACY_POLICY));
            list.add(new MenuEntry(R.drawable.l0, R.string.ma, MenuEntryType.TERMS_OF_USE));
            return list;
         case 9:
            FlowState flowState = FlowState.INSTANCE;
            return unit;
         case 10:
            return ArrayIterators.iterate(coroutines.Dispatchers.IO);
         case 11:
            Toast toast = ToastUtils.toast;
            return unit;
         case 12:
            Toast sameToast = ToastUtils.toast;
            return unit;
         default:
            ValueHolder holder = ValueHolder.INSTANCE;
            return unit;
      }
   }
}
