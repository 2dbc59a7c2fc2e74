/*
 * Completes a dialog's submitted value in one of four ways chosen by kind; the three constructor
 * objects are read as different types for each kind. Kinds 0 and 1 take a file name from a rename
 * dialog and build an output path; if no file exists there, they start a processing activity for a
 * URI. Kind 2 takes a password and saves an entry's PDF with it. The default kind does the same
 * name check and then starts the split processing activity with the chosen pages, the selected
 * entry and the path. Each kind returns Unit.
 */
package app.actions;

import android.content.Intent;
import android.net.Uri;

import app.dialog.PasswordDialogFragment2;
import app.dialog.RenameFileDialog;
import app.filetype.ParcelableEntry;
import kotlin.jvm.functions.Function1;
import app.home2.HomeFragment;
import app.util.AppUtils;
import lang.ExtraPair;
import kotlin.Unit;
import app.main.MainViewModel;
import app.paths.PathUtils;
import app.pdf.actions.ResultCallback;
import app.prefs.flow.PdfDocumentHolder;
import kotlin.reflect.KProperty;
import preview.SplitPreviewViewModel;
import text.StringUtils;

import com.bumptech.glide.c_2;
import com.tallator.zone.R;
import com.tallator.zone.ui.select.PDFSelectorAct;
import com.tallator.zone.ui.split.PreviewSplitAct;
import com.tallator.zone.ui.split.processing.ProcessSplitAct;

import java.util.List;

public final class DeferredAction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * What first, second and third hold depends on the kind, as the casts in invoke show. If the
     * arguments don't match the kind, invoke fails with a ClassCastException.
     */
    public DeferredAction(int i, Object first, Object second, Object third) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third= third;
    }
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object third=this.third;
        Object second=this.second;
        Object first=this.first;
        switch (i) {
            case 0: {
                RenameFileDialog dialog=(RenameFileDialog)first;
                BaseTabsFragment host = (BaseTabsFragment) second;
                Uri uri=(Uri)third;
                String name=(String)obj;
                int tab = BaseTabsFragment.INITIAL_TAB;
                // The submitted name plus a fixed suffix is resolved to a full output path. The
                // same steps recur in the other rename kinds here and in MergeAction's default
                // kind.
                StringBuilder sb = StringUtils.startWith(name);
                sb.append(c_2.r(""));
                String path = PathUtils.outputPath(sb.toString());
                // An existing file shows an error and leaves the dialog open instead of
                // overwriting it. The user can edit the name and submit again, which calls this
                // same action.
                if (new java.io.File(path).exists()) {
                    dialog.showError(host.getString(R.string.ei));
                } else {
                    host.getViewModel();
                    // Processing is started for the scanned URI with the new output path, and the
                    // dialog is dismissed only after that call.
                    AppUtils.startActivitySafely(MainViewModel.createProcessingIntent(uri, path), dialog.requireActivity(),false);
                    dialog.dismiss();
                }
                return unit;
            }
            case 1: {
                RenameFileDialog dialog=(RenameFileDialog)first;
                // Same flow as kind 0 but hosted by a home fragment. The intent still comes from
                // the static MainViewModel.createProcessingIntent.
                HomeFragment host = (HomeFragment) second;
                Uri uri=(Uri)third;
                String name=(String)obj;
                KProperty[] properties = HomeFragment.delegatedProperties;
                StringBuilder sb = StringUtils.startWith(name);
                sb.append(c_2.r(""));
                String path = PathUtils.outputPath(sb.toString());
                if (new java.io.File(path).exists()) {
                    dialog.showError(host.getString(R.string.ei));
                } else {
                    MainViewModel mainViewModel = (MainViewModel) host.settingsViewModel.getValue();
                    AppUtils.startActivitySafely(MainViewModel.createProcessingIntent(uri, path), dialog.requireActivity(),false);
                    dialog.dismiss();
                }
                return unit;
            }
            case 2: {
                ParcelableEntry info=(ParcelableEntry) first;
                PDFSelectorAct act = (PDFSelectorAct) second;
                PasswordDialogFragment2 dialog=(PasswordDialogFragment2)third;
                String password=(String)obj;
                int selectFlag = PDFSelectorAct.SELECT_FLAG;
                // A null password skips the save entirely. Otherwise the outcome is handed to
                // ResultCallback together with the entry, the activity, the dialog and the holder.
                if (password != null) {
                    PdfDocumentHolder picker = new PdfDocumentHolder(info.message);
                    picker.saveDocument(act,password,new ResultCallback(info,act,dialog, picker));
                }

                return unit;
            }
            default: {
                RenameFileDialog dialog=(RenameFileDialog)first;
                PreviewSplitAct act = (PreviewSplitAct) second;
                // For this kind, third holds the list of page parts to split, which is passed on
                // under the pages key.
                List parts=(List)third;
                String name=(String)obj;
                int defaultValue = PreviewSplitAct.DEFAULT_VALUE;
                StringBuilder sb2 = StringUtils.startWith(name);
                sb2.append(c_2.r(""));
                String path = PathUtils.outputPath(sb2.toString());
                if (new java.io.File(path).exists()) {
                    dialog.showError(act.getString(R.string.ei));
                } else {
                    SplitPreviewViewModel viewModel = act.getViewModel();
                    ExtraPair pair1 = new ExtraPair(SplitPreviewViewModel.PAGES_KEY, parts);
                    // The selected entry is read from the view model at submit time, so it
                    // reflects the selection at that moment.
                    ExtraPair pair2 = new ExtraPair(c_2.r(""), (ParcelableEntry) viewModel.selectedEntry.getValue());
                    Intent intent = AppUtils.newIntentForClass(ProcessSplitAct.class);
                    AppUtils.putExtras(intent, pair1);
                    AppUtils.putExtras(intent, pair2);
                    Intent extrasIntent = intent;
                    // The output path goes in as a third extra, alongside the pages and the entry.
                    AppUtils.putExtras(extrasIntent, new ExtraPair(c_2.r(""), path));
                    AppUtils.startActivitySafely(intent, act, false);
                    dialog.dismiss();
                }
                return unit;
            }

        }

    }
}
