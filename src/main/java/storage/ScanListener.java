/*
 * Adapts a Function0 to the media scanner's completion callback: each finished scan runs the
 * action, ignoring the reported path and uri.
 */
package storage;

import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class ScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Function0 action;

    public ScanListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        this.action.invoke();
    }
}
