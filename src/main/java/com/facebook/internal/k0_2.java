package com.facebook.internal;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A shared-flow factory of the app's build, called in the shape of Kotlin's defaulted MutableSharedFlow(...):
 * bit 1 of mask leaves the extra buffer at 0, bit 2 the overflow policy at SUSPEND. Handed on to kotlinx-coroutines.
 */
public final class k0_2 {
    private k0_2() {
    }

    public static MutableSharedFlow H(int replay, int extraBufferCapacity, int mask) {
        return SharedFlowKt.MutableSharedFlow(replay, (mask & 2) != 0 ? 0 : extraBufferCapacity, BufferOverflow.SUSPEND);
    }
}
