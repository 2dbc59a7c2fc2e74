/*
 * Tests scan to PDF through ScannerClient and ScanActivity under Robolectric. A plain activity
 * fires the scanner's start IntentSender, and the intent Robolectric records launches
 * ScanActivity. ScanActivity's own picker request is answered with two one-colour PNGs, and the
 * PDF named in the result must have two pages.
 */
package com.tallator.zone.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.scanclient.ScannerClient;
import app.scanner.ScanResult;
import app.scanner.ScannerOptions;
import app.scanner.ScannerOptionsBuilder;

/** Scan to PDF: the scanner's start intent, the two images picked there, the PDF it hands back. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Writes a 60 by 80 PNG filled with one colour and returns a file Uri to it.
     */
    private Uri image(String name, int rgb) throws Exception {
        BufferedImage img = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 80; y++) for (int x = 0; x < 60; x++) img.setRGB(x, y, rgb);
        File file = dir.newFile(name);
        ImageIO.write(img, "png", file);
        return Uri.fromFile(file);
    }

    @Test
    public void twoImagesBecomeATwoPagePdf() throws Exception {
        Activity home = Robolectric.setupActivity(Activity.class);
        // getResult gives the IntentSender; home starts it, and Robolectric records the intent it
        // launches.
        IntentSender sender = new ScannerClient(new ScannerOptions(new ScannerOptionsBuilder())).getStartScanIntent(home).getResult();
        home.startIntentSenderForResult(sender, 1, null, 0, 0, 0);
        Intent start = shadowOf(home).getNextStartedActivityForResult().intent;
        // setup runs the lifecycle, during which ScanActivity starts its own request for images.
        Activity scanner = Robolectric.buildActivity(app.scanclient.ScanActivity.class, start).setup().get();
        ShadowActivity shadow = shadowOf(scanner);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        // Two items, red then blue; the label is empty.
        ClipData clip = ClipData.newRawUri("", image("a.png", 0xff0000));
        clip.addItem(new ClipData.Item(image("b.png", 0x0000ff)));
        Intent picked = new Intent();
        picked.setClipData(clip);
        // Answering the pick request is what makes the scanner build its PDF and finish.
        shadow.receiveResult(pick, Activity.RESULT_OK, picked);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ScanResult result = shadow.getResultIntent().getParcelableExtra("extra_scanning_result");
        try (PDDocument pdf = Loader.loadPDF(new File(result.pdf.uri.getPath()))) {
            // One page per picked image.
            assertEquals(2, pdf.getNumberOfPages());
        }
    }
}
