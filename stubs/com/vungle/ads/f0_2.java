// Stand-in for a piece of the Vungle ads SDK (not served): a deferred task of the SDK, which does nothing here.
package com.vungle.ads;

public class f0_2 {
    public static void a(f0_2 task) {
    }
}
