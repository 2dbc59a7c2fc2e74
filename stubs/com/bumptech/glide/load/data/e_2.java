// Stand-in for Glide's data fetcher (not served): d() tells where its data comes from.
package com.bumptech.glide.load.data;

public interface e_2 {
    Object d();
}
