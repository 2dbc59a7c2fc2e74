package com.tallator.zone.ui.pdf;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class PDFFFileReaderAct$loadingDocumentContent$1$layoutManager$1 extends LinearLayoutManager {

    public final PDFFFileReaderAct readerAct;

    public PDFFFileReaderAct$loadingDocumentContent$1$layoutManager$1(
            PDFFFileReaderAct readerAct) {
        super(1);
        this.readerAct = readerAct;
    }

    @Override
    public final boolean e() {
        return readerAct.scrollEnabled;
    }

    @Override
    public final boolean f() {
        return false;
    }
}
