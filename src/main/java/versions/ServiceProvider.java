package versions;

import android.content.Context;

/** Reads a version from the app's context. */
public interface ServiceProvider {
    String extract(Context context);
}
