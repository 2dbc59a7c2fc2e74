// Stand-in for the Glide image loader (its API as the app calls it doesn't fit the served library): no image is fetched.
package com.bumptech.glide;

import android.view.View;

public final class Glide {
    private static Glide instance;

    private Glide() {
    }

    /**
     * Package-private and without arguments here, unlike Glide's public get(Context).
     */
    static synchronized Glide get() {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }

    public static RequestManager with(View view) {
        return new RequestManager(get(), view.getContext());
    }
}
