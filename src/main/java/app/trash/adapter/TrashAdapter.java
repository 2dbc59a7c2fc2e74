/*
 * Backs the trash list: it inflates a row layout, then fills each row with the file's name, days
 * left and size, a type icon or thumbnail, and a lock badge when a PDF needs a password. Selection
 * state spans three fields that must agree: each item's selected flag, the selectedItems list and
 * the adapter-wide selectionMode. A FlagOption payload repaints only the check icon and skips the
 * thumbnail and document work.
 */
package app.trash.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.prefs.flow.PdfDocumentHolder;
import app.reader.binding.ItemTrashBinding;
import app.trash.TrashBinManager;
import app.trash.ui.SelectionBarUpdater;
import app.value.FlagOption;
import app.filetype.FileTypes;

import com.amaze.trashbin.TrashBinConfig;
import com.amaze.trashbin.TrashBinFile;
import com.tallator.zone.R;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import listeners.ItemClickListener;

import utils.DimenUtils;
import utils.ToastUtils;

public final class TrashAdapter extends Adapter {
    public final ArrayList<SelectableTrashItem> items = new ArrayList();
    /**
     * Only its size is used here, compared against items in isAllSelected.
     */
    public final ArrayList selectedItems = new ArrayList();
    /**
     * Read at every bind to show or hide each row's check icon, so after changing it the rows must
     * be rebound for the icons to follow.
     */
    public boolean selectionMode;
    public SelectionBarUpdater listener;

    @Override // androidx.recyclerview.widget.q0_2
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.q0_2
    public final void onBindViewHolder(ViewHolder holder, int position) {
        TrashViewHolder trashViewHolder = (TrashViewHolder) holder;
        ArrayList arrayList = this.items;
        SelectableTrashItem selectableTrashItem = (SelectableTrashItem) arrayList.get(position);
        TrashBinFile trashBinFile = selectableTrashItem.file;
        // Defaults to the file's recorded path and is swapped for its location inside the bin when
        // the manager has a config; this path feeds the thumbnail load and the password check.
        String path = trashBinFile.getPath();
        TrashBinManager.INSTANCE.getClass();
        TrashBinConfig config = TrashBinManager.getConfig();
        if (config != null) {
            path = trashBinFile.getDeletedPath(config);
        }
        long remainingSeconds = DimenUtils.remainingSeconds(trashBinFile);
        // toDays truncates, so 172800 seconds gives 2 days and 86399 gives 0.
        long days = TimeUnit.SECONDS.toDays(remainingSeconds);
        String details = trashViewHolder.itemView.getContext().getString(R.string.kb, Long.valueOf(days)) + com.bumptech.glide.c_2.r("")
                + DimenUtils.formatSize(trashBinFile.getSizeBytes());
        FileTypes fileTypes = FileTypes.INSTANCE;
        String path2 = trashBinFile.getPath();
        fileTypes.getClass();
        // The MIME type comes from the recorded path rather than the in-bin path, so the original
        // file name decides the icon.
        String mimeType = FileTypes.getMimeType(path2);
        ItemTrashBinding binding = trashViewHolder.binding;
        if (mimeType != null) {
            // Type code 6 loads a thumbnail from the file itself, and every other code shows a
            // fixed icon for its type.
            int typeOfMime = FileTypes.typeOfMime(mimeType);
            if (typeOfMime == 6) {
                ToastUtils.loadThumbnail(path, binding.thumbnail);
            } else {
                binding.thumbnail.setImageResource(FileTypes.iconForType(typeOfMime));
            }
            if (typeOfMime == 1) {
                // Opens the document only to ask whether it needs a password, then closes it
                // before moving on; this happens on every bind of such a row.
                PdfDocumentHolder pdfDocumentHolder = new PdfDocumentHolder(path);
                boolean needsPassword = pdfDocumentHolder.needsPassword();
                binding.lockIcon.setVisibility(ToastUtils.visibilityOf(needsPassword));
                pdfDocumentHolder.close();
            } else {
                binding.lockIcon.setVisibility(8);
            }
        } else {
            binding.lockIcon.setVisibility(8);
        }
        binding.nameText.setText(ToastUtils.displayName(trashBinFile));
        binding.detailText.setText(details);
        boolean z2 = selectableTrashItem.selected;
        AppCompatImageView checkIcon = binding.checkIcon;
        TrashAdapter trashListAdapter = trashViewHolder.adapter;
        // Visibility follows the adapter-wide mode, while the checked state follows this item's
        // own flag.
        checkIcon.setVisibility(ToastUtils.visibilityOf(trashListAdapter.selectionMode));
        binding.checkIcon.setSelected(z2);
        ItemClickListener itemClickListener = new ItemClickListener(2, trashListAdapter, selectableTrashItem, trashViewHolder);
        binding.root.setOnClickListener(itemClickListener);
    }

    @Override // androidx.recyclerview.widget.q0_2
    public final void onBindViewHolder(ViewHolder holder, int i, List list) {
        // A payload bind is a partial update, so when there are no payloads it falls back to the
        // full bind.
        if (list.isEmpty()) {
            onBindViewHolder(holder, i);
            return;
        }
        // Only payloads that are lists are read, and within them only FlagOption elements; each
        // one sets the check state, so with several the last wins, and the text, icon and lock
        // stay untouched.
        for (Object obj : list) {
            if (obj instanceof List) {
                for (Object obj2 : (Iterable) obj) {
                    if (obj2 instanceof FlagOption) {
                        boolean z = ((FlagOption) obj2).value;
                        TrashViewHolder trashViewHolder = (TrashViewHolder) holder;
                        ItemTrashBinding binding = trashViewHolder.binding;
                        binding.checkIcon.setVisibility(ToastUtils.visibilityOf(trashViewHolder.adapter.selectionMode));
                        binding.checkIcon.setSelected(z);
                    }
                }
            }
        }
    }

    @Override // androidx.recyclerview.widget.q0_2
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.c9, recyclerView, false);
        // i always holds the id being looked up, so when a child is missing the exception message
        // names that id's resource.
        int i = R.id.ik;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ik, inflate);
        if (appCompatImageView != null) {
            i = R.id.j4;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.j4, inflate);
            if (appCompatImageView2 != null) {
                i = R.id.jb;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.jb, inflate);
                if (appCompatImageView3 != null) {
                    i = R.id.sl;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.sl, inflate);
                    if (appCompatTextView != null) {
                        i = R.id.sn;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.sn, inflate);
                        if (appCompatTextView2 != null) {
                            // The binding arguments follow lookup order: the root, three image
                            // views, then two text views.
                            return new TrashViewHolder(this, new ItemTrashBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatTextView, appCompatTextView2));
                        }
                    }
                }
            }
        }
        throw new NullPointerException(com.bumptech.glide.c_2.r("").concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * True only when there is at least one item and selectedItems has the same count, so an empty
     * list is never all-selected; for example, 3 items with 3 selected gives true and 3 with 2
     * gives false.
     */
    public final boolean isAllSelected() {
        ArrayList arrayList = this.items;
        return arrayList.size() == this.selectedItems.size() && arrayList.size() != 0;
    }
}
