/*
 * Resolves one of twelve string resources by index when invoked, so buildNotification reads only
 * the variant it picks.
 */
package app.push;

import android.content.Context;

import com.tallator.zone.R;

/** Supplies one of the push notification texts, picked by index. */
public final class TextSupplier implements kotlin.jvm.functions.Function0 {
   public final int index;
   public final Context contextHolder;

   public TextSupplier(Context context, int index) {
      this.index = index;
      this.contextHolder = context;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      Context context = this.contextHolder;
      // buildNotification uses indexes 6 to 9 for type 1, 2, 3, 10 and 11 for type 2, and 0 to 5
      // for type 3. Even indexes serve variant 0 and odd ones variant 1.
      switch (index) {
         case 0:
            return context.getString(R.string.ju);
         case 1:
            return context.getString(R.string.jw);
         case 2:
            return context.getString(R.string.jy);
         case 3:
            return context.getString(R.string.k0);
         case 4:
            return context.getString(R.string.jt);
         case 5:
            return context.getString(R.string.jv);
         case 6:
            return context.getString(R.string.jq);
         case 7:
            return context.getString(R.string.js);
         case 8:
            return context.getString(R.string.jp);
         case 9:
            return context.getString(R.string.jr);
         case 10:
            return context.getString(R.string.jx);
         // Covers index 11, the type 2 variant 1 subtitle, and any index outside 0 to 10.
         default:
            return context.getString(R.string.jz);
      }
   }
}
