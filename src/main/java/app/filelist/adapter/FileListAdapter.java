/*
 * Shows file entries as rows of a RecyclerView. onCreateViewHolder inflates an ImageTextBinding
 * row and wraps it in a FileViewHolder, and onBindViewHolder fills that row from the entry at the
 * same position in items. Two listeners are attached on each bind: a ClickHandler on the right
 * image for the entry, and a HolderTouchListener on the background image that sends touch-downs to
 * onItemClick. Callers fill items and set the callbacks.
 */
package app.filelist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.ClickHandler;
import app.filetype.FileTypes;
import app.filetype.ParcelableEntry;
import app.reader.binding.ImageTextBinding;

import com.tallator.zone.R;

import utils.DimenUtils;
import utils.ToastUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemCount and onBindViewHolder both read this list directly, so every position handed to
     * onBindViewHolder must be below its current size.
     */
    public List<ParcelableEntry> items = new ArrayList<>();
    public Function0 onMenuClick;
    /**
     * HolderTouchListener calls this with the touched FileViewHolder; while it is null, touches on
     * rows do nothing.
     */
    public Function1 onItemClick;

    static {
        com.bumptech.glide.c_2.r("");
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileViewHolder viewHolder = (FileViewHolder) holder;
        ParcelableEntry entry = this.items.get(position);
        ImageTextBinding binding = viewHolder.binding;
        binding.overlayText.setText(entry.source);
        // The second text line is the formatted image value, then a string from c_2.r, then the
        // formatted subtitle size.
        String formattedDate =
                DimenUtils.formatDate(entry.image) + com.bumptech.glide.c_2.r("") +
                DimenUtils.formatSize(entry.subtitle);
        binding.innerText.setText(formattedDate);
        // The MIME in entry.title is turned into a type code, and the code picks the icon; codes
        // other than 2, 3 and 4 all share the default icon.
        int type = FileTypes.typeOfMime(entry.title);
        int icon = FileTypes.iconForType(type);
        binding.innerImage.setImageResource(icon);
        binding.rightImage.setImageResource(R.drawable.lr);
        binding.rightImage.setVisibility(View.VISIBLE);
        // A new listener is created on every bind, so a recycled row always points at its current
        // entry rather than a stale one.
        binding.rightImage.setOnClickListener(new ClickHandler(3,
                viewHolder.adapter, entry));
        int visibility = ToastUtils.visibilityOf(entry.visible);
        binding.specialImage.setVisibility(visibility);
        binding.backgroundImage.setVisibility(View.VISIBLE);
        binding.backgroundImage.setOnTouchListener(new HolderTouchListener(viewHolder.adapter, viewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageTextBinding binding = ImageTextBinding.inflate(
                LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
        return new FileViewHolder(this, binding);
    }
}
