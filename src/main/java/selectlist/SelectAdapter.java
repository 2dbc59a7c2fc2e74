/*
 * Shows a list of files, each with a tick, and lets the user tick rows by tapping them. items is a
 * raw list whose elements must be ParcelableEntry, since every method casts them, and the checked
 * flag on each entry is the only selection state. After each toggle, onItemClick, when set,
 * receives the number of ticked rows.
 */
package selectlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tallator.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.filetype.FileTypes;
import app.filetype.ParcelableEntry;
import app.reader.binding.ImageTextBinding;
import kotlin.jvm.functions.Function1;
import utils.DimenUtils;
import utils.ToastUtils;

public final class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.Holder> {
    public List items = new ArrayList();
    public Function1 onItemClick;

    /** The ticked files, in the order of the list. */
    public final ArrayList getSelected() {
        // Scans the whole list on each call, so the result always reflects the current flags.
        ArrayList selected = new ArrayList();
        for (Object item : this.items) {
            if (((ParcelableEntry) item).checked) {
                selected.add(item);
            }
        }
        return selected;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is cast to RecyclerView, so this adapter only works when attached to one.
        return new Holder(ImageTextBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        ParcelableEntry entry = (ParcelableEntry) this.items.get(position);
        ImageTextBinding binding = holder.binding;
        binding.firstText.setText(entry.source);
        binding.secondText.setText(DimenUtils.formatDate(entry.image) + com.bumptech.glide.c_2.r("") + DimenUtils.formatSize(entry.subtitle));
        binding.firstImage.setImageResource(FileTypes.iconForType(FileTypes.typeOfMime(entry.title)));
        binding.secondImage.setVisibility(ToastUtils.visibilityOf(entry.visible));
        binding.thirdImage.setImageResource(R.drawable.m6);
        binding.thirdImage.setVisibility(View.VISIBLE);
        // The third image's selected state mirrors the entry's checked flag.
        binding.thirdImage.setSelected(entry.checked);
        binding.fourthImage.setVisibility(View.GONE);
        // The position is read at tap time, so a row that has moved toggles its current item; a
        // detached row gives -1, which toggle rejects.
        binding.root.setOnClickListener(view -> toggle(holder.getBindingAdapterPosition()));
    }

    public final void toggle(int position) {
        if (position < 0 || position >= this.items.size()) {
            return;
        }
        ParcelableEntry entry = (ParcelableEntry) this.items.get(position);
        entry.checked = !entry.checked;
        notifyItemChanged(position);
        if (this.onItemClick != null) {
            // Example: with rows 0 and 2 already ticked, tapping row 1 sends 3.
            this.onItemClick.invoke(Integer.valueOf(getSelected().size()));
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageTextBinding binding;

        public Holder(ImageTextBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
