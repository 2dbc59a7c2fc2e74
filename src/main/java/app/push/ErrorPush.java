/*
 * Shows one fixed text as a push. prepare builds a type 4, variant 1 GridPosition titled with that
 * text, and show posts it to the default EventDispatcher as a ShortcutItem.
 */
package app.push;

import android.content.Context;

import app.events.EventDispatcher;
import app.shortcut.GridPosition;
import app.shortcut.ShortcutItem;

import com.tallator.zone.R;
import com.tallator.zone.core.ZoneApp;

public final class ErrorPush implements PushSender {
   public final String text;

   public ErrorPush(String text) {
      this.text = text;
   }

   @Override
   public final void show(GridPosition push, RunContinuation continuation) {
      EventDispatcher.post(EventDispatcher.DEFAULT, new ShortcutItem(push));
   }

   @Override
   public final Object prepare(Context context, kotlin.coroutines.Continuation continuation) {
      GridPosition push = new GridPosition(4, 1);
      push.title = this.text;
      // Needs a non-null context. Only the title comes from the constructor; the subtitle is
      // always this resource string.
      push.subtitle = context.getString(R.string.f0);
      return push;
   }

   /**
    * Vetoes sending by throwing when ZoneApp is already initialized or the device is in landscape
    * (orientation 2). Otherwise it returns Unit at once and never suspends.
    */
   public final Object checkPreconditions(Context context, kotlin.coroutines.Continuation continuation) throws Exception {
      if (ZoneApp.isInitialized) {
         throw new Exception(com.bumptech.glide.c_2.r(""));
      } else if (2 == context.getResources().getConfiguration().orientation) {
         throw new Exception(com.bumptech.glide.c_2.r(""));
      } else {
         return kotlin.Unit.INSTANCE;
      }
   }
}
