package com.tallator.zone.tools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.flow.PdfDocumentHolder;

/** The check PreviewMergeValidateAll and PDFSelectorAct make before they ask for a password. */
@RunWith(RobolectricTestRunner.class)
public class LockTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private String pdf(String name, String password) throws Exception {
        File file = dir.newFile(name);
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            if (password != null) {
                StandardProtectionPolicy policy = new StandardProtectionPolicy(password, password, new AccessPermission());
                policy.setEncryptionKeyLength(128);
                doc.protect(policy);
            }
            doc.save(file);
        }
        return file.getPath();
    }

    @Test
    public void aLockedPdfAsksForItsPasswordAndAnUnlockedOneDoesNot() throws Exception {
        PdfDocumentHolder locked = new PdfDocumentHolder(pdf("locked.pdf", "secret"));
        assertTrue(locked.needsPassword());
        assertFalse(locked.authenticate("wrong"));
        assertTrue(locked.authenticate("secret"));
        locked.close();
        PdfDocumentHolder open = new PdfDocumentHolder(pdf("open.pdf", null));
        assertFalse(open.needsPassword());
        open.close();
    }
}
