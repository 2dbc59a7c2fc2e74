package app.scanclient;

import android.app.Activity;
import android.content.IntentSender;

import app.scanner.ScannerOptions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the document scanner client. The scanner is a device service that is not rebuilt here, so asking
 * for its start intent fails, as it does on a device without the scanner: the caller's success listener never runs.
 */
public final class ScannerClient {
    public final ScannerOptions options;

    public ScannerClient(ScannerOptions options) {
        this.options = options;
    }

    public final Task<IntentSender> getStartScanIntent(Activity activity) {
        return Tasks.forException(new Exception("The document scanner is not available on this device"));
    }

    public final Task<IntentSender> getStartIntent(Activity activity) {
        return getStartScanIntent(activity);
    }
}
