/*
 * Reads a version string out of the given Context.
 */
package versions;

import android.content.Context;

public interface ServiceProvider {
    String extract(Context context);
}
