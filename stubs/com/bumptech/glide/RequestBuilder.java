// Stand-in for the Glide image loader (its API as the app calls it doesn't fit the served library):
// a remote image is not fetched, so the target view is left as it is.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public class RequestBuilder<T> {
    public final Glide glide;
    public final RequestManager requestManager;
    public final Class<T> transcodeClass;
    public final Context context;
    private Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    public RequestBuilder<T> load(String url) {
        this.model = url;
        return this;
    }

    public void into(ImageView view) {
    }
}
