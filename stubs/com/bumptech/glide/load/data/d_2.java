// Stand-in for Glide's data-fetcher callback (not served): told when a fetcher's data is ready or its load failed.
package com.bumptech.glide.load.data;

public interface d_2 {
    void c(Exception exception);

    void f(Object data);
}
