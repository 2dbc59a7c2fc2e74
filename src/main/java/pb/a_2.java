/*
 * Kotlin no-argument callback. Each invoke returns the default SharedPreferences of the
 * application context from AppContext.get(), and it never returns null.
 */
package pb;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import appcontext.AppContext;

import kotlin.jvm.functions.Function0;

/** Small lambdas; 3 gives the app's default shared preferences. */
public final class a_2 implements Function0 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppContext.get());
        return preferences;
    }
}
