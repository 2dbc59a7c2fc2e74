/*
 * Holds one list row: the inflated ImageTextBinding, whose root view becomes the item view, and
 * the owning adapter, so that listeners created at bind time can reach its callbacks.
 */
package app.filelist.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.reader.binding.ImageTextBinding;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE;
    public final ImageTextBinding binding;
    public final FileListAdapter adapter;

    static {
        DEFAULT_VALUE = 0;
    }

    public FileViewHolder(FileListAdapter adapter, ImageTextBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
