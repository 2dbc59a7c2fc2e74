package app.actions;

import android.content.Intent;
import android.net.Uri;

import app.result.ResultCallback;
import app.result.ResultData;
import app.scan.ScanPdf;
import app.scan.ScanResult;
import utils.DimenUtils;

import com.bumptech.glide.c_2;

public final class ActivityResultAction implements ResultCallback {
    public final BaseTabsFragment host;

    public ActivityResultAction(BaseTabsFragment host) {
        this.host = host;
    }
    public final void onResult(Object obj) {
        ResultData result = (ResultData) obj;
        int tab = BaseTabsFragment.INITIAL_TAB;
        int resultCode = result.resultCode;

        if (-1 == resultCode) {
            Intent data = result.data;
            ScanResult pair;
            if (data == null) {
                pair = null;
            } else {
                pair = (ScanResult) data.getParcelableExtra("");
            }
            if (pair == null) {
                return;
            }

            ScanPdf data2 = pair.pdf;
            if (data2 == null) {
                return;
            }

            Uri uri = data2.uri;
            if (uri != null) {
                app.dialog.RenameFileDialog dialog3 = new app.dialog.RenameFileDialog();
                dialog3.eventName = c_2.r("");
                dialog3.label =c_2.r("");
                dialog3.currentText = c_2.r("") + DimenUtils.formatTime(System.currentTimeMillis());
                dialog3.onCancel = new UriOpenAction(uri, 0);
                dialog3.onSubmit = new DeferredAction(0,dialog3,host,uri);
                dialog3.showDialog(host.getParentFragmentManager());
            }
        }
    }

}
