// Stand-in for the document scanner client (a device service, not rebuilt here): its start intent opens ScanActivity,
// which hands back the images the user picks as one PDF.
package app.scanclient;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;

import app.scanner.ScannerOptions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ScannerClient {
    public final ScannerOptions options;

    public ScannerClient(ScannerOptions options) {
        this.options = options;
    }

    public final Task<IntentSender> getStartScanIntent(Activity activity) {
        // Options are ignored here, unlike the scanner client: no page limit, always a PDF.
        Intent intent = new Intent(activity, ScanActivity.class);
        return Tasks.forResult(PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE).getIntentSender());
    }

    public final Task<IntentSender> getStartIntent(Activity activity) {
        return getStartScanIntent(activity);
    }
}
