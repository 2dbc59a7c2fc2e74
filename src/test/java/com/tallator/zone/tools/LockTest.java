/*
 * Tests the password check PreviewMergeAct makes when merge is tapped. PDFBox writes one encrypted
 * and one plain PDF into a temporary folder, and MergeSplitTest's package helpers open the preview
 * with both and tap merge. The name dialog must not appear until the locked file's correct
 * password is submitted.
 */
package com.tallator.zone.tools;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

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

import com.tallator.zone.host.AppHost;

import app.dialog.PasswordDialogFragment3;
import app.dialog.RenameFileDialog;

/** The password check PreviewMergeAct's merge button makes (PreviewMergeValidateAll) before it asks for a name. */
@RunWith(RobolectricTestRunner.class)
public class LockTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    /**
     * A null password gives a plain file; otherwise owner and user passwords are the same, with a
     * 128-bit key.
     */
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
        AppHost host = MergeSplitTest.preview(pdf("locked.pdf", "secret"), pdf("open.pdf", null));
        MergeSplitTest.tapMerge(host);
        PasswordDialogFragment3 ask = MergeSplitTest.dialog(host, PasswordDialogFragment3.class);
        assertNotNull(ask);
        // The dialog's callback is invoked directly, bypassing its text field and button.
        ask.onSubmit.invoke("wrong");
        host.settle();
        // A wrong password does not move on to naming the output.
        assertNull(MergeSplitTest.dialog(host, RenameFileDialog.class));
        ask.onSubmit.invoke("secret");
        host.settle();
        // the unlocked file asks for nothing: the name dialog comes next
        assertNotNull(MergeSplitTest.dialog(host, RenameFileDialog.class));
    }
}
