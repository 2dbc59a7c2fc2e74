/*
 * Dispatches activity results by the id given at construction; only id 26 is handled, and it
 * ignores the result.
 */
package results;

import androidx.activity.result.ActivityResultCallback;

/** Activity-result callbacks; the id selects which one. */
public final class ResultCallback implements ActivityResultCallback {
    public final int id;

    public ResultCallback(int id) {
        this.id = id;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.id) {
            case 26:
                // the splash asks for the notification permission and goes on whatever the answer
                return;
            default:
                // An id with no case here fails at once, naming the id.
                throw new IllegalStateException("ResultCallback " + this.id);
        }
    }
}
