/*
 * Runs the app's screens under Robolectric with no ad available and checks that each place waiting
 * for an ad moves on. The splash reaches the language screen, the reader leaves on back, and the
 * processing screen finishes. AdManager's request and show calls report their failures to the
 * callbacks they are given.
 */
package com.tallator.zone.ads;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.c_2;
import com.tallator.zone.host.AppHost;
import com.tallator.zone.ui.language.LanguageAct;
import com.tallator.zone.ui.office.OfficeFileReaderAct;
import com.tallator.zone.ui.processing.ProcessingAct;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import app.ads.AdManager;
import app.common.AdCallback;
import app.filetype.ParcelableEntry;
import app.main.MainViewModel;
import app.result.ResultUtils;
import app.util.AppUtils;
import lang.ExtraPair;

@RunWith(RobolectricTestRunner.class)
public class NoAdFlowTest {
    @Test
    public void splashGoesOnWithNoAd() {
        // launchIntent is called on a throwaway AppHost; only the host that starts the intent is
        // kept and followed.
        AppHost host = new AppHost().start(new AppHost().launchIntent(null, null));
        // the splash's intent names the package by a hidden string: the host takes that step
        host.follow(LanguageAct.class);
        assertTrue(host.describe(), host.current instanceof LanguageAct);
    }

    @Test
    public void backFromTheReaderGoesOnWithNoAd() throws Exception {
        File file = new File(AppHost.context().getFilesDir(), "a.docx");
        // A real one-paragraph .docx is written with Apache POI, so the Office reader has a
        // readable file to open.
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(file)) {
            doc.createParagraph().createRun().setText("Alpha");
            doc.write(out);
        }
        // the reader's intent as SplashAct.navigateNext builds it, the entry under its (hidden, empty) key
        Intent intent = AppUtils.newIntentForClass(OfficeFileReaderAct.class);
        AppUtils.putExtras(intent, new ExtraPair[]{new ExtraPair(c_2.r(""),
                new ParcelableEntry(1L, file.getName(), file.getPath(), file.lastModified(), file.length(), "", false, 960))});
        AppHost host = new AppHost().start(intent);
        OfficeFileReaderAct reader = (OfficeFileReaderAct) host.current;
        reader.onBackPressed();
        // settle runs the queued work first; reading isFinishing straight after onBackPressed
        // would come before the ad callback's finish.
        host.settle();
        assertTrue("the back ad's error lets the reader leave", reader.isFinishing());
    }

    @Test
    public void processingScreenGoesOnWithNoAd() throws Exception {
        File file = new File(AppHost.context().getFilesDir(), "a.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("Alpha".getBytes());
        }
        // createProcessingIntent builds the start intent from the file's URI and its name, so the
        // screen starts on the text file just written.
        AppHost host = new AppHost().start(MainViewModel.createProcessingIntent(Uri.fromFile(file), "a.txt"));
        // its pipeline waits for the ad (WaitTask), then the shown ad's error opens the reader (ProcessingAdCallback)
        assertTrue(host.describe(), host.current instanceof ProcessingAct && host.current.isFinishing());
    }

    @Test
    public void aScreenWaitingForAnAdHearsThatNoneCame() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // One flag per callback: index 0 for the request's onCancel, index 1 for the show's
        // onAdError. An array lets the anonymous classes set them.
        boolean[] heard = new boolean[2];
        AdManager.requestAd(AdManager.sharedInstance, activity, "splash", new AdCallback() {
            @Override
            public void onCancel(Throwable error) {
                heard[0] = true;
            }
        }, null, 24);
        AdManager.showAd(AdManager.sharedInstance, activity, "splash", new ResultUtils() {
            @Override
            public void onAdError(int code, String message) {
                heard[1] = true;
            }
        }, 0, null, null, 56);
        // Both asserts run straight after the calls with no settle, so both callbacks must fire
        // synchronously.
        assertTrue(heard[0]);
        assertTrue(heard[1]);
    }
}
