package app.trash.adapter;

import androidx.recyclerview.widget.q1_2;

import app.reader.binding.ItemTrashBinding;

public final class TrashViewHolder extends q1_2 {
    public static final int defaultType = 0;
    public final TrashAdapter adapter;
    public final ItemTrashBinding binding;

    public TrashViewHolder(TrashAdapter trashListAdapter, ItemTrashBinding binding) {
        super(binding.root);
        this.adapter = trashListAdapter;
        this.binding = binding;
    }
}
