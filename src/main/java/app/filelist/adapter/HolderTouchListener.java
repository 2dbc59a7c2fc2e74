package app.filelist.adapter;

import android.view.MotionEvent;
import android.view.View;

import callbacks.StringCallback;

public final class HolderTouchListener implements View.OnTouchListener {
    public final FileListAdapter adapter;
    public final FileViewHolder holder;

    public HolderTouchListener(FileListAdapter adapter, FileViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event != null && event.getAction() == 0) {
            StringCallback listener = adapter.onItemClick;
            if (listener != null) {
                listener.invoke(holder);
            }
        }
        return false;
    }
}
