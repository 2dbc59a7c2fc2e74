/*
 * Keeps ActivityStack.shared.activities in step with the app's activities. Each created activity
 * is put at the front, so index 0 always holds the newest one still alive, and each destroyed
 * activity is removed. The other lifecycle events are ignored.
 */
package app.prefs.flow;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityStackCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityStack.shared.activities.add(0, activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ActivityStack.shared.activities.remove(activity);
        // Runs after every removal, so the stack sees the list without the destroyed activity.
        ActivityStack.shared.resetIfEmpty();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
