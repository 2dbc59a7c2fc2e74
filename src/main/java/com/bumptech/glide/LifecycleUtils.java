/*
 * lifecycleScope forwards to e_2.m, the owner's lifecycle coroutine scope, which is cancelled when
 * the lifecycle is destroyed.
 */
package com.bumptech.glide;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleUtils {
    private LifecycleUtils() {
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return e_2.m(owner);
    }
}
