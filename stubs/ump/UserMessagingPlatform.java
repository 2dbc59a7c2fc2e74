// Stand-in for Google's User Messaging Platform consent SDK (not served): no consent form is ever required,
// so the listener hears at once that the form is done, with no error.
package ump;

import android.app.Activity;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
