// Stand-in for the ThinkUp ads SDK (not served): an image view for a native ad asset; nothing is fetched.
package com.thinkup.nativead.api;

import android.content.Context;
import android.widget.ImageView;

public class TUNativeImageView extends ImageView {
    private String imageUrl;

    public TUNativeImageView(Context context) {
        super(context);
    }

    public void setImage(String url) {
        this.imageUrl = url;
    }
}
