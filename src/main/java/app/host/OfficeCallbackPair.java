/*
 * Pairs an activity with an integer index under both the tool bar and seek bar listener
 * interfaces, declaring no methods of its own.
 */
package app.host;

import app.document2.BaseActivity;

import toolbar.ToolBarListener;
import seekbar.SeekBarProgressListener;

public final class OfficeCallbackPair implements ToolBarListener, SeekBarProgressListener {
    public final BaseActivity callback;
    public final int index;

    public OfficeCallbackPair(BaseActivity baseActivity, int i) {
        this.index = i;
        this.callback = baseActivity;
    }
}
