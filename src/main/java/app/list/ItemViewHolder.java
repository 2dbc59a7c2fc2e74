/*
 * RecyclerView holder for one list row; it keeps the row's ImageTextBinding and the ItemAdapter
 * that created it.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import app.tiles.ItemAdapter;
import app.reader.binding.ImageTextBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int NONE;
    public static final int viewType = 0;
    public static final int DEFAULT_FLAG = 0;
    public final ItemAdapter adapter;
    public final ImageTextBinding item;

    static {
        NONE = 0;
    }

    public ItemViewHolder(ItemAdapter adapter, ImageTextBinding imageTextBinding) {
        // The binding's root becomes the holder's itemView, the view RecyclerView recycles.
        super(imageTextBinding.root);
        this.adapter = adapter;
        this.item = imageTextBinding;
    }
}
