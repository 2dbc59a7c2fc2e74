/*
 * Listens to a seek bar on behalf of a reader host and forwards the chosen position to
 * PageJumpAction; touch start and stop do nothing.
 */
package seekbar;

import android.widget.SeekBar;

import app.actions.PageJumpAction;
import app.host.OfficeCallbackPair;

/**
 * Turns the scroll bar's moves by the user into a jump to that page of the reader that hosts it (1: PDF, else office);
 * where the office reader's bar runs 0..9999 its position is scaled to the document's pages.
 */
public final class SeekBarChangeAdapter implements SeekBar.OnSeekBarChangeListener {
    public final SeekBarProgressListener listener;

    public SeekBarChangeAdapter(SeekBarProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Moves made by code, and listeners of any other type, are ignored.
        if (fromUser && listener instanceof OfficeCallbackPair) {
            OfficeCallbackPair host = (OfficeCallbackPair) listener;
            if (host.index != 1 && seekBar.getMax() == 9999) {
                // the office reader's bar tells how far through the document it is: 0..9999 stands for its pages
                com.wxiwei.office.macro.Application application =
                        ((com.tallator.zone.ui.office.OfficeFileReaderAct) host.callback).application;
                int pages = application != null ? application.getPagesCount() : 0;
                // With no application or no pages, there is nothing to jump to.
                if (pages <= 0) {
                    return;
                }
                // Example: progress 5000 with 7 pages gives 5000 * 7 / 10000 = 3; the long product
                // avoids int overflow, and min keeps the result at most pages - 1.
                progress = Math.min(pages - 1, (int) ((long) progress * pages / 10000));
            }
            // Host index 1 passes 2 to PageJumpAction; any other index passes 1.
            new PageJumpAction(host.callback, host.index == 1 ? 2 : 1).invoke(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
