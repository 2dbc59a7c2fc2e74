// Stand-in for the document scanner's screen (a device service, not rebuilt here): lets the user pick images in the
// system picker and hands them back as one PDF, a page an image, made by the app's own images-to-pages job.
package app.scanclient;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.page.PageSize;
import app.pdf.ImagePagesJob;
import app.pdf.MuPdfCore;
import app.scanner.ScanResult;
import app.scanner.ScannedPdf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ScanActivity extends Activity {
    static final int PICK_IMAGES = 1;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        if (state == null) {
            // No camera opens here, unlike the scanner's own screen, which photographs the pages;
            // every page comes from an image the picker returns.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(pick, PICK_IMAGES);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Uri> images = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                images.add(clip.getItemAt(i).getUri());
            }
            if (images.isEmpty() && data.getData() != null) {
                images.add(data.getData());
            }
        }
        setResult(RESULT_CANCELED);
        if (!images.isEmpty()) {
            try {
                ScanResult result = new ScanResult(new ScannedPdf(makePdf(images)));
                // the two keys the app's result handlers read it under
                setResult(RESULT_OK, new Intent().putExtra("extra_scanning_result", result).putExtra("", result));
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
        finish();
    }

    /** Copies the picked images into the cache and makes them an A4 PDF there. */
    private Uri makePdf(List<Uri> images) throws IOException {
        File dir = new File(getCacheDir(), "scans");
        dir.mkdirs();
        long stamp = System.currentTimeMillis();
        List<String> paths = new ArrayList<>();
        for (Uri uri : images) {
            File copy = new File(dir, stamp + "-" + paths.size());
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
                if (in == null) {
                    throw new IOException("cannot read " + uri);
                }
                in.transferTo(out);
            }
            paths.add(copy.getPath());
        }
        MuPdfCore core = new MuPdfCore();
        new ImagePagesJob(core, paths, new PageSize(210f, 297f), null).invokeSuspend(Unit.INSTANCE);
        File pdf = new File(dir, "scan-" + stamp + ".pdf");
        core.document.save(pdf.getPath(), "");
        for (String path : paths) {
            new File(path).delete();
        }
        return Uri.fromFile(pdf);
    }
}
