package com.google.common.collect;

/** The build's shortened collection helper holder. */
public final class i_2 {
}
