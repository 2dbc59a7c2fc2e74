/*
 * Linear layout manager bound to the reader activity: horizontal scrolling is allowed only while
 * the activity's scrollEnabled flag is true, read on every query, and vertical scrolling is always
 * refused.
 */
package com.tallator.zone.ui.pdf;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class PDFFFileReaderAct$loadingDocumentContent$1$layoutManager$1 extends LinearLayoutManager {

    public final PDFFFileReaderAct readerAct;

    public PDFFFileReaderAct$loadingDocumentContent$1$layoutManager$1(
            PDFFFileReaderAct readerAct) {
        super(readerAct);
        this.readerAct = readerAct;
    }

    @Override
    public final boolean canScrollHorizontally() {
        return readerAct.scrollEnabled;
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
