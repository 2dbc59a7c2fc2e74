/*
 * Starts TrashBinAct with a flag telling it whether it was opened from home. start is an alias
 * that just calls open.
 */
package app.trash;

import android.app.Activity;
import android.content.Intent;

import com.tallator.zone.ui.trash.TrashBinAct;

public final class TrashHelper {

    public static void open(boolean fromHome, Activity activity) {
        Intent intent = new Intent(activity, TrashBinAct.class);
        intent.putExtra(TrashBinAct.fromHomeExtraKey, fromHome);
        activity.startActivity(intent);
    }

    public static void start(boolean fromHome, Activity activity) {
        open(fromHome, activity);
    }
}
