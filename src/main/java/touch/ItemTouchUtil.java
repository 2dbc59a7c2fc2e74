/*
 * ItemTouchHelper asks getMovementFlags which way a row may move, then calls onMove each time the
 * dragged row crosses another row, so a single drag can reorder the list several times.
 */
package touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import app.filelist.adapter.FileListAdapter;

// Drag callback of PreviewMergeAct's ItemTouchHelper: a file dragged by its handle moves up or down the
// merge list, and the adapter's list takes the new order. No swipe; drags start from the handle only.
public final class ItemTouchUtil extends ItemTouchHelper.Callback {

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Up and down are the drag directions; the swipe directions are zero, so a row is never
        // swiped away.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        FileListAdapter adapter = (FileListAdapter) recyclerView.getAdapter();
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // A position below zero means the holder is not bound to a list row; returning false
        // refuses the move and leaves the list unchanged.
        if (adapter == null || from < 0 || to < 0) {
            return false;
        }
        // The list changes first and the notification follows, so the adapter redraws from the new
        // order.
        Collections.swap(adapter.items, from, to);
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return false;
    }
}
