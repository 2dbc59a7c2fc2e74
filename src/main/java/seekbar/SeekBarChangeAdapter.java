package seekbar;

import android.widget.SeekBar;

import app.actions.PageJumpAction;
import app.host.OfficeCallbackPair;

/** Turns the scroll bar's moves by the user into a jump to that page of the reader that hosts it (1: PDF, else office). */
public final class SeekBarChangeAdapter implements SeekBar.OnSeekBarChangeListener {
    public final SeekBarProgressListener listener;

    public SeekBarChangeAdapter(SeekBarProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && listener instanceof OfficeCallbackPair) {
            OfficeCallbackPair host = (OfficeCallbackPair) listener;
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
