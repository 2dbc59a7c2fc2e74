/*
 * Holds one trash row's view binding plus a back-reference to the adapter, which binds read for
 * the selection mode; the binding's root becomes the holder's item view.
 */
package app.trash.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.reader.binding.ItemTrashBinding;

public final class TrashViewHolder extends ViewHolder {
    public static final int defaultType = 0;
    public final TrashAdapter adapter;
    public final ItemTrashBinding binding;

    public TrashViewHolder(TrashAdapter trashListAdapter, ItemTrashBinding binding) {
        super(binding.root);
        this.adapter = trashListAdapter;
        this.binding = binding;
    }
}
