// Stand-in for the Facebook SDK's settings holder (not served): the SDK's domain points at this machine,
// and its executor runs background work on a shared pool.
package com.facebook;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class v_2 {
    public static final v_2 a = new v_2();
    public static String q = System.getProperty("facebook.domain", "localhost");
    private static ExecutorService executor;

    private v_2() {
    }

    public static synchronized Executor c() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }
}
