package intents;

import android.content.Intent;

/** An intent for an action. */
public final class IntentFactory {
    private IntentFactory() {
    }

    public static Intent create(String action) {
        return new Intent(action);
    }
}
