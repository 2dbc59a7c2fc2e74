/*
 * Lists file entries in a RecyclerView with a name filter. submitList keeps the full list in
 * allItems, shows all of it through shownItems and gathers the checked entries into items. The
 * filter searches allItems and swaps in a new shownItems, and each bind gives the row's listeners
 * that shown list. All three lists share the same entry objects.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.tallator.zone.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.filetype.FileTypes;
import app.filetype.ParcelableEntry;
import app.reader.binding.ImageTextBinding;
import utils.DimenUtils;

public class FileItemAdapter extends RecyclerView.Adapter<FileItemViewHolder> implements Filterable {
    public final boolean showOptions;
    public final ClickHandler listener;
    /** The checked rows: what select mode's delete and share take. */
    public ArrayList<ParcelableEntry> items = new ArrayList<>();
    public ArrayList<ParcelableEntry> shownItems = new ArrayList<>();
    public ArrayList<ParcelableEntry> allItems = new ArrayList<>();
    public boolean selectMode;
    public long lastClickTime;
    public long clickInterval = 500L;

    public FileItemAdapter(boolean showOptions, ClickHandler listener) {
        this.showOptions = showOptions;
        this.listener = listener;
    }

    /** Shows these files (all of them until a filter narrows them). */
    public final void submitList(List list) {
        // Copies, so later changes to the caller's list don't reach the adapter. Resetting
        // shownItems also drops any earlier filter.
        this.allItems = new ArrayList<>(list);
        this.shownItems = new ArrayList<>(list);
        // Rebuilt from the checked flags, e.g. three entries with only the second checked leave
        // one entry in items.
        this.items = new ArrayList<>();
        for (ParcelableEntry entry : this.allItems) {
            if (entry.checked) {
                this.items.add(entry);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.shownItems.size();
    }

    @Override
    public final FileItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileItemViewHolder(this, ImageTextBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
    }

    @Override
    public final void onBindViewHolder(FileItemViewHolder holder, int position) {
        ParcelableEntry entry = this.shownItems.get(position);
        ImageTextBinding binding = holder.binding;
        binding.firstText.setText(entry.source);
        // Date and size come from the entry's image and subtitle fields, joined by two spaces.
        binding.secondText.setText(DimenUtils.formatDate(entry.image) + "  " + DimenUtils.formatSize(entry.subtitle));
        binding.secondImage.setImageResource(FileTypes.iconForType(entry.computeSourceHash()));
        binding.secondImage.setVisibility(View.VISIBLE);
        binding.thirdImage.setVisibility(View.VISIBLE);
        holder.setMDividerVisible(entry.checked);
        // Listeners are made anew on each bind because rows are recycled. They capture shownItems
        // as it stands, and a filter's notifyDataSetChanged rebinds the rows with the new list.
        // The row and first-image listeners differ only in the last argument, 1 and 0.
        binding.root.setOnClickListener(new FileItemClickListener(this, this.listener, holder, this.shownItems, entry, 1));
        binding.firstImage.setOnClickListener(new FileItemClickListener(this, this.listener, holder, this.shownItems, entry, 0));
        binding.thirdImage.setOnClickListener(new SelectionClickListener(this.listener, holder, this.shownItems, entry));
    }

    @Override
    public final Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                // A null or all-space query matches every name. Locale.ROOT keeps case folding the
                // same whatever the device locale, so " Rep " finds "Report.pdf".
                String q = query == null ? "" : query.toString().trim().toLowerCase(Locale.ROOT);
                ArrayList<ParcelableEntry> found = new ArrayList<>();
                // Runs on the Filter's worker thread and always searches the full list, so
                // deleting query characters brings back entries an earlier query hid.
                for (ParcelableEntry entry : allItems) {
                    if (entry.source.toLowerCase(Locale.ROOT).contains(q)) {
                        found.add(entry);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence query, FilterResults results) {
                // Runs on the main thread and replaces the shown list rather than changing it in
                // place.
                shownItems = (ArrayList<ParcelableEntry>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
