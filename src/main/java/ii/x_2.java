/*
 * Static helpers over Jetpack DataStore preferences. One makes the property delegate of a named
 * preferences store, and the other runs an edit on a store.
 */
package ii;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.datastore.preferences.core.PreferencesKt;

import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class x_2 {
    private x_2() {
    }

    /** DataStore's `preferencesDataStore(name)`: a Context's preferences file, with no migrations, on an IO scope (start's part). */
    public static PreferenceDataStoreSingletonDelegate P(String name, ReplaceFileCorruptionHandler handler, int defaults) {
        // The SupervisorJob keeps one failed child from cancelling the store's other work. Keep
        // the returned delegate in a single top-level property, as DataStore allows only one
        // active store per file.
        return (PreferenceDataStoreSingletonDelegate) PreferenceDataStoreDelegateKt.preferencesDataStore(name, handler,
                context -> Collections.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    /** DataStore's `edit`: changes the preferences in one transaction (start's part). */
    public static Object p(DataStore store, Function2 transform, Continuation continuation) {
        // The transform works on a mutable copy; its changes are written together, and if it
        // throws, nothing is written.
        return PreferencesKt.edit(store, transform, continuation);
    }
}
