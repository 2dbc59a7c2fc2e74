// Stand-in for the Firebase SDK's accessor of the default Firebase Analytics instance (not served).
package firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseProvider {
    private FirebaseProvider() {
    }

    public static FirebaseAnalytics analytics() {
        return FirebaseAnalytics.getInstance(null);
    }
}
