/*
 * Toggles one row's selection on click. It flips the row's selected look and adds or removes the
 * position in the list shared with the adapter. If a listener is set, it then calls it with the
 * stored index and the new selection size.
 */
package app.gallery;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SelectionClickListener implements View.OnClickListener {
    public final List selected;
    public final int position;
    public final ThumbnailViewHolder holder;
    public final Function2 listener;
    public final int index;

    public SelectionClickListener(List list, int position, ThumbnailViewHolder viewHolder, Function2 listener, int index) {
        this.selected = list;
        this.position = position;
        this.holder = viewHolder;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        boolean isSelected = !this.selected.contains(this.position);
        this.holder.setSelectedState(isSelected);
        if(isSelected) {
            this.selected.add(this.position);
        }
        else {
            // Boxing matters here: remove(Integer) removes the element equal to position, whereas
            // remove(int) would remove by index. For the list [5, 2] and position 2 this removes
            // the 2, leaving [5].
            this.selected.remove(Integer.valueOf(this.position));
        }
        if(this.listener != null) {
            this.listener.invoke(this.index, this.selected.size());
        }
    }
}
