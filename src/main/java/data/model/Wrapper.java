package data.model;

import callbacks.HostCallback;

import kotlin.jvm.functions.Function0;

public final class Wrapper {
    public final Function0 delegate;

    public Wrapper(HostCallback hostCallback) {
        this.delegate = hostCallback;
    }
}
