package adqueue;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.result.ResultUtils;

public final class AdQueue {
    public static final AdQueue instance = new AdQueue();

    public final ConcurrentLinkedQueue<Object> items = new ConcurrentLinkedQueue<>();
    public ResultUtils pendingCallback;
}
