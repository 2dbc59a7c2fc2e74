/*
 * Tests merging in PreviewMergeAct and splitting in PreviewSplitAct. Each test builds PDFs with
 * chosen page widths, starts the screen the way its caller does, and clicks through to the name
 * dialog, checking the intent sent to the processing screen. The output path is read from that
 * intent, and the merge or split job then runs directly on a view model set up by hand. The number
 * of pages written is read back with PDFBox. preview, dialog and tapMerge are package-level
 * helpers that LockTest also uses.
 */
package com.tallator.zone.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.bumptech.glide.c_2;
import com.tallator.zone.host.AppHost;
import com.tallator.zone.ui.merge.preview.PreviewMergeAct;
import com.tallator.zone.ui.merge.processing.ProcessMergeAct;
import com.tallator.zone.ui.split.PreviewSplitAct;
import com.tallator.zone.ui.split.processing.ProcessSplitAct;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.RenameFileDialog;
import app.merge.coroutines.MergePdfSuspend;
import app.merge.coroutines.MergeViewModel;
import app.reader.binding.DialogBinding;
import app.reader.binding.LoadingBinding;
import app.reader.binding.RecyclerPanelBinding;
import app.reader.binding.SplitPreviewBinding;
import app.util.AppUtils;
import coroutines.CancellableContinuation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import lang.ExtraPair;
import mergeselect.SelectViewModel;
import split.processing.ProcessSplitViewModel;
import split.processing.SplitPdfCoroutine;
import utils.ToastUtils;

/** Merge from PreviewMergeAct as SelectMergeAct opens it, split from PreviewSplitAct as PDFSelectorAct opens it. */
@RunWith(RobolectricTestRunner.class)
public class MergeSplitTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    /**
     * One page per width, each 500 high; for example pdf("two.pdf", 200, 300) gives a two-page
     * file. With no widths the file has no pages.
     */
    private String pdf(String name, float... widths) throws Exception {
        File file = dir.newFile(name);
        try (PDDocument doc = new PDDocument()) {
            for (float w : widths) doc.addPage(new PDPage(new PDRectangle(w, 500)));
            doc.save(file);
        }
        return file.getPath();
    }

    private static int pages(String path) throws Exception {
        try (PDDocument doc = Loader.loadPDF(new File(path))) {
            return doc.getNumberOfPages();
        }
    }

    /** PreviewMergeAct started the way SelectClickListener starts it. */
    static AppHost preview(String... paths) {
        // Each path is wrapped by ToastUtils.fromPath, and the list goes under
        // SelectViewModel.EXTRA_ITEMS.
        ArrayList<Object> picked = new ArrayList<>();
        for (String path : paths) picked.add(ToastUtils.fromPath(path));
        Intent intent = AppUtils.newIntentForClass(PreviewMergeAct.class);
        AppUtils.putExtras(intent, new ExtraPair(SelectViewModel.EXTRA_ITEMS, picked));
        return new AppHost().start(intent);
    }

    /** The dialog of this class that the current screen shows, or null. */
    static <T> T dialog(AppHost host, Class<T> cls) {
        // Only valid while PreviewMergeAct is current, since host.current is cast to it.
        return ((PreviewMergeAct) host.current).getSupportFragmentManager().getFragments().stream()
                .filter(cls::isInstance).map(cls::cast).findFirst().orElse(null);
    }

    static void tapMerge(AppHost host) {
        ((RecyclerPanelBinding) ((PreviewMergeAct) host.current).getBinding()).actionButton.performClick();
        // Settling lets the click's dialog or next screen appear before callers look for it.
        host.settle();
    }

    /** MergePdfSuspend as ProcessMergeAct's job runs it; the value it resumes with, or "suspended". */
    private static Object merge(MergeViewModel vm) {
        // This value stays if the continuation is never resumed.
        Object[] resumed = {"suspended"};
        // The callback records whatever the job resumes with. initCancellability must run before
        // the continuation is handed to the job.
        CancellableContinuation done = new CancellableContinuation(1, new Continuation() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { resumed[0] = result; }
        });
        done.initCancellability();
        // The job runs with no coroutine scope. getResult then gives either its value directly or
        // COROUTINE_SUSPENDED, in which case the value recorded by resumeWith is returned instead.
        new MergePdfSuspend(vm, done, null).invokeSuspend(Unit.INSTANCE);
        Object result = done.getResult();
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? resumed[0] : result;
    }

    @Test
    public void mergingATwoPageAndAOnePagePdfGivesThreePages() throws Exception {
        String two = pdf("two.pdf", 200, 300), one = pdf("one.pdf", 100);
        AppHost host = preview(two, one);
        // Two files picked, so merging is allowed.
        assertTrue(((RecyclerPanelBinding) ((PreviewMergeAct) host.current).getBinding()).actionButton.isEnabled());
        tapMerge(host);
        DialogBinding dialog = (DialogBinding) dialog(host, RenameFileDialog.class).getBinding();
        dialog.searchBar.editText.setText("merged");
        dialog.confirmButton.performClick();
        host.settle();
        Intent sent = host.seen.get(host.seen.size() - 1);
        assertEquals(ProcessMergeAct.class.getName(), sent.getComponent().getClassName());
        String output = sent.getStringExtra(c_2.r(""));
        // The path sent ends in the typed name, "merged".
        assertTrue(output.endsWith("merged"));

        // MergeAction puts the files and the output path under the same (hidden) key, so ProcessMergeAct.initData
        // reads no file list; the job goes on with the list the preview held and the path that was sent.
        MergeViewModel vm = new MergeViewModel();
        // Both fields are set by hand, so the job sees the preview's list and the sent path.
        vm.selectedFiles = ((PreviewMergeAct) host.current).getViewModel().selectedItems;
        vm.outputPath = output;
        merge(vm);
        // The page entries copied (PdfPages.copyEntry keys) are hidden strings: the pages come without their size or
        // content, so only their number can be read back.
        assertEquals(3, pages(output));
        // the merge's progress bar follows its animation to the end
        host.follow(ProcessMergeAct.class);
        // The bar must reach 100 once the host follows into ProcessMergeAct.
        assertEquals(host.describe(), 100, ((LoadingBinding) ((ProcessMergeAct) host.current).getBinding()).progressBar.getProgress());
    }

    @Test
    public void mergingOneFileOrToAnEmptyNameIsRefused() throws Exception {
        AppHost host = preview(pdf("one.pdf", 100));
        // With a single file picked, the merge button stays disabled.
        assertFalse(((RecyclerPanelBinding) ((PreviewMergeAct) host.current).getBinding()).actionButton.isEnabled());

        host = preview(pdf("a.pdf", 100), pdf("b.pdf", 100));
        tapMerge(host);
        DialogBinding dialog = (DialogBinding) dialog(host, RenameFileDialog.class).getBinding();
        dialog.searchBar.editText.setText("");
        // An empty name disables the dialog's confirm button.
        assertFalse(dialog.confirmButton.isEnabled());

        MergeViewModel vm = new MergeViewModel();
        vm.selectedFiles = Arrays.asList(ToastUtils.fromPath(pdf("c.pdf", 100)));
        vm.outputPath = new File(dir.getRoot(), "merged.pdf").getPath();
        merge(vm);
        // Run with a single file, the job writes no output file.
        assertFalse(new File(vm.outputPath).exists());
        vm.selectedFiles = Arrays.asList(ToastUtils.fromPath(pdf("d.pdf", 100)), ToastUtils.fromPath(pdf("e.pdf", 100)));
        vm.outputPath = "";
        // With two files but an empty output path, the job resumes with null.
        assertNull(merge(vm));
    }

    @Test
    public void splittingPagesOneAndThreeGivesTwoPages() throws Exception {
        // PreviewSplitAct as PDFSelectorAct.onEntryClicked starts it
        Intent intent = AppUtils.newIntentForClass(PreviewSplitAct.class);
        AppUtils.putExtras(intent, new ExtraPair(c_2.r(""), ToastUtils.fromPath(pdf("three.pdf", 100, 200, 300))));
        AppHost host = new AppHost().start(intent);
        PreviewSplitAct act = (PreviewSplitAct) host.current;
        RecyclerView pages = ((SplitPreviewBinding) act.getBinding()).recyclerView;
        // The three-page file gives three entries in the pages adapter.
        assertEquals(3, act.splitViewModelUnused.getItemCount());
        // Clicks on children 0 and 2 pick pages one and three, zero-based.
        pages.getChildAt(0).performClick();
        pages.getChildAt(2).performClick();
        host.settle();
        ((SplitPreviewBinding) act.getBinding()).button.performClick();
        host.settle();
        DialogBinding dialog = (DialogBinding) act.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RenameFileDialog).map(f -> ((RenameFileDialog) f).getBinding()).findFirst().orElseThrow();
        dialog.searchBar.editText.setText("split");
        dialog.confirmButton.performClick();
        host.settle();
        Intent sent = host.seen.get(host.seen.size() - 1);
        assertEquals(ProcessSplitAct.class.getName(), sent.getComponent().getClassName());
        host.follow(ProcessSplitAct.class);
        assertEquals(host.describe(), 100, ((LoadingBinding) ((ProcessSplitAct) host.current).getBinding()).progressBar.getProgress());

        // DeferredAction puts the pages, the file and the output path under the same (hidden) key, so only the path
        // arrives; the job goes on with the pages picked and the file shown.
        ProcessSplitViewModel vm = new ProcessSplitViewModel();
        vm.sourceEntry = (app.filetype.ParcelableEntry) act.getViewModel().selectedEntry.getValue();
        vm.selectedPages = new ArrayList<>(act.splitViewModelUnused.selected);
        // Copied and put in natural order, so the comparison does not depend on the order the
        // pages were picked in: [0, 2].
        vm.selectedPages.sort(null);
        assertEquals(Arrays.asList(0, 2), vm.selectedPages);
        vm.outputPath = sent.getStringExtra(c_2.r(""));
        // The split job runs directly, with null for its other arguments.
        new SplitPdfCoroutine(vm, null, null).invokeSuspend(Unit.INSTANCE);
        // as with merging, the copied page entries are hidden strings, so only the number of pages is checked
        assertEquals(2, pages(vm.outputPath));
    }
}
