package com.bumptech.glide;

/** The build's shortened helper class: r() stands in front of the app's hidden string literals and returns its argument. */
public final class c_2 {
    private c_2() {
    }

    public static String r(String s) {
        return s;
    }
}
