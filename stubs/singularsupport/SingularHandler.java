// Stand-in for the Singular attribution SDK's worker (not served): it has no thread, so `handler` is null and
// nothing is posted to it.
package singularsupport;

import android.content.Context;
import android.os.Handler;

public final class SingularHandler {
    private static SingularHandler instance;

    public final Handler handler = null;

    private SingularHandler() {
    }

    public static synchronized SingularHandler getInstance(Context context, Object config) {
        if (instance == null) {
            instance = new SingularHandler();
        }
        return instance;
    }
}
