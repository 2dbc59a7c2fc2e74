package data.model;

import callbacks.HostCallback;

import kotlin.jvm.functions.Function0;

public final class Wrapper {
    public final Function0 delegate;

    public Wrapper(HostCallback hostCallback) {
        this.delegate = hostCallback;
    }

    // Reads the milestones again after a config refresh; nothing is kept, the tracker asks the delegate on each revenue event.
    public final Object reload() {
        return delegate.invoke();
    }
}
