package adqueue;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.result.ResultUtils;

/** The native ads waiting to be shown full screen, and the callback of the one being shown. */
public final class AdQueue {
    public static final AdQueue instance = new AdQueue();

    public final ConcurrentLinkedQueue<Object> items = new ConcurrentLinkedQueue<>();
    public ResultUtils pendingCallback;
}
