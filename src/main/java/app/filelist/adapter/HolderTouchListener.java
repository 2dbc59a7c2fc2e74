/*
 * Forwards a touch on a row to the adapter's onItemClick callback, passing that row's holder. The
 * callback is read at touch time, so one set after binding still takes effect.
 */
package app.filelist.adapter;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class HolderTouchListener implements View.OnTouchListener {
    public final FileListAdapter adapter;
    public final FileViewHolder holder;

    public HolderTouchListener(FileListAdapter adapter, FileViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN, so the callback fires when the finger goes down,
        // not on release.
        if (event != null && event.getAction() == 0) {
            Function1 listener = adapter.onItemClick;
            if (listener != null) {
                listener.invoke(holder);
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
