package data.model;

import callbacks.HostCallback;

import functions.Action;

public final class Wrapper {
    public final Action delegate;

    public Wrapper(HostCallback hostCallback) {
        this.delegate = hostCallback;
    }
}
