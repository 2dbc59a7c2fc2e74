/*
 * Shows a non-cancelable detail card for one trashed file, filled from item when the views are set
 * up. setupViews shows the action card and builds an info line from the file's age in whole days
 * and its size. It then picks a thumbnail or a type icon from the MIME type, and for type code 1
 * shows a lock icon when the file needs a password. loadData wires the close button and the
 * restore and delete panels to TrashBinFileDialogClickListener. A null item leaves the title,
 * info, thumbnail and lock icon as inflated.
 */
package app.trashbin.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amaze.trashbin.TrashBinConfig;
import com.amaze.trashbin.TrashBinFile;
import com.bumptech.glide.c_2;
import com.tallator.zone.R;

import app.document2.BaseDialogFragment;

import app.prefs.flow.PdfDocumentHolder;

import app.reader.binding.CardContainerBinding;
import app.reader.binding.TrashBinFileDetailBinding;

import app.trash.TrashBinManager;

import app.trash.adapter.SelectableTrashItem;

import app.filetype.FileTypes;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import analytics.EventLogger;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.TimeUnit;

import utils.ToastUtils;
import utils.DimenUtils;

public final class TrashBinFileDetailDialog extends BaseDialogFragment<TrashBinFileDetailBinding> {
    public static final int screenId;
    /**
     * Run by the right panel (action 1) before dismissal; optional and null-checked.
     */
    public Function0 onRestore;
    /**
     * Run by the left panel (action 2) before dismissal; optional and null-checked.
     */
    public Function0 onDelete;
    /**
     * Read only in setupViews, so it must be set before the views are built.
     */
    public SelectableTrashItem item;

    static {
        screenId = 0;
    }

    @Override // app.document2.BaseDialogFragment
    public final boolean isCancelableDialog() {
        return false;
    }

    @Override // app.document2.BaseDialogFragment
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.bt, viewGroup, false);
        // i tracks the id under test, so the thrown message names the first missing view.
        int i = R.id.cl;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.find(R.id.cl, inflate);
        if (appCompatImageView != null) {
            i = R.id.dz;
            if (((ConstraintLayout) ViewFinder.find(R.id.dz, inflate)) != null) {
                i = R.id.ik;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.find(R.id.ik, inflate);
                if (appCompatImageView2 != null) {
                    i = R.id.jb;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.find(R.id.jb, inflate);
                    if (appCompatImageView3 != null) {
                        i = R.id.ju;
                        View find = ViewFinder.find(R.id.ju, inflate);
                        if (find != null) {
                            // The view at R.id.ju is bound as a nested CardContainerBinding, which
                            // later supplies primaryCard and both panels.
                            CardContainerBinding bind = CardContainerBinding.bind(find);
                            i = R.id.sl;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(R.id.sl, inflate);
                            if (appCompatTextView != null) {
                                i = R.id.sn;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.find(R.id.sn, inflate);
                                if (appCompatTextView2 != null) {
                                    return new TrashBinFileDetailBinding((LinearLayout) inflate, appCompatImageView, appCompatImageView2, appCompatImageView3, bind, appCompatTextView, appCompatTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any checked child is absent, naming it by resource name.
        throw new NullPointerException(c_2.r("").concat(inflate.getResources().getResourceName(i)));
    }

    @Override // app.document2.BaseDialogFragment
    public final void setupViews() {
        EventLogger.log(c_2.r(""), null, null, 14);
        View primaryCard = ((TrashBinFileDetailBinding) getBinding()).actions.primaryCard;
        Toast toast = ToastUtils.toast;
        // 0 is View.VISIBLE; the primary card is shown whether or not item is set.
        primaryCard.setVisibility(0);
        SelectableTrashItem selectableTrashItem = this.item;
        if (selectableTrashItem != null) {
            TrashBinFile trashBinFile = selectableTrashItem.file;
            String path = trashBinFile.getPath();
            // The trash location replaces the original path only when a trash config exists; this
            // path feeds the thumbnail and the password check.
            TrashBinConfig trashBinConfig = TrashBinManager.getConfig();
            if (trashBinConfig != null) {
                path = trashBinFile.getDeletedPath(trashBinConfig);
            }
            // Age is truncated to whole days: 200000 seconds gives 2, since 200000/86400 is about
            // 2.3. That number fills the R.string.kb format, followed by another string and the
            // formatted size.
            String str2 = getString(R.string.kb, Long.valueOf(TimeUnit.SECONDS.toDays(DimenUtils.getAgeSeconds(trashBinFile)))) + c_2.r("") + DimenUtils.formatSize(trashBinFile.getSizeBytes());
            String path2 = trashBinFile.getPath();
            // The MIME type comes from the original path, not the trash path, so the type follows
            // the file's original name.
            String mimeType = FileTypes.getMimeType(path2);
            // With no MIME type, the thumbnail and lock icon keep their inflated state.
            if (mimeType != null) {
                int typeOfMime = FileTypes.typeOfMime(mimeType);
                // Type code 6 loads a preview from the file itself; every other code shows the
                // fixed icon for that type.
                if (typeOfMime == 6) {
                    ToastUtils.loadThumbnail(path, ((TrashBinFileDetailBinding) getBinding()).thumbnail);
                } else {
                    ((TrashBinFileDetailBinding) getBinding()).thumbnail.setImageResource(FileTypes.iconForType(typeOfMime));
                }
                if (typeOfMime == 1) {
                    // Only for type code 1 is the file opened, its password requirement turned
                    // into the lock icon's visibility, and the holder closed again.
                    PdfDocumentHolder pdfDocumentHolder = new PdfDocumentHolder(path);
                    boolean needsPassword = pdfDocumentHolder.needsPassword();
                    ((TrashBinFileDetailBinding) getBinding()).lockIcon.setVisibility(ToastUtils.toVisibility(needsPassword));
                    pdfDocumentHolder.close();
                }
            }
            ((TrashBinFileDetailBinding) getBinding()).title.setText(ToastUtils.getFileName(trashBinFile));
            ((TrashBinFileDetailBinding) getBinding()).info.setText(str2);
        }
    }

    /**
     * Action 0 on closeButton dismisses, 1 on rightPanel restores and 2 on leftPanel deletes.
     */
    @Override // app.document2.BaseDialogFragment
    public final void loadData() {
        ((TrashBinFileDetailBinding) getBinding()).closeButton.setOnClickListener(new TrashBinFileDialogClickListener(this, 0));
        CardContainerBinding cardContainerBinding = ((TrashBinFileDetailBinding) getBinding()).actions;
        cardContainerBinding.rightPanel.setOnClickListener(new TrashBinFileDialogClickListener(this, 1));
        cardContainerBinding.leftPanel.setOnClickListener(new TrashBinFileDialogClickListener(this, 2));
    }
}
