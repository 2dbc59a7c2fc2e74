/*
 * Holds one file row's binding and its adapter, and redraws the row's trailing image and options
 * icon from the adapter's selectMode and showOptions flags.
 */
package app.ui.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.tallator.zone.R;

import app.reader.binding.ImageTextBinding;

public final class FileItemViewHolder extends ViewHolder {
    public final ImageTextBinding binding;
    public final FileItemAdapter owner;

    public FileItemViewHolder(FileItemAdapter owner, ImageTextBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }

    /**
     * The same thirdImage view serves both modes, with a different drawable in select mode and its
     * selected state showing this row's selection; firstImage is VISIBLE (0) only outside select
     * mode with options enabled, otherwise GONE (8).
     */
    public final void setMDividerVisible(boolean selected) {
        ImageTextBinding binding = this.binding;
        AppCompatImageView thirdImage = binding.thirdImage;
        FileItemAdapter owner = this.owner;
        thirdImage.setImageResource(owner.selectMode ? R.drawable.m6 : R.drawable.fx);
        binding.thirdImage.setSelected(selected);
        binding.firstImage.setVisibility(!owner.selectMode && owner.showOptions ? 0 : 8);
    }

    /** The row's place in its adapter. */
    public final int c() {
        // Returns RecyclerView.NO_POSITION (-1) while the holder has no adapter position, for
        // example after its item is removed.
        return getBindingAdapterPosition();
    }
}
