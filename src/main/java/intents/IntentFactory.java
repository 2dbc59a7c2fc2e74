/*
 * Makes an Intent that carries only an action, with no data, component or extras.
 */
package intents;

import android.content.Intent;

public final class IntentFactory {
    private IntentFactory() {
    }

    public static Intent create(String action) {
        return new Intent(action);
    }
}
