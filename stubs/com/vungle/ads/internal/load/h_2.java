// Stand-in for a piece of the Vungle ads SDK (not served): a deferred load step of the SDK, which does nothing here.
package com.vungle.ads.internal.load;

public class h_2 {
    public static void a(h_2 task) {
    }
}
