/*
 * Holds a tag string and a mutable item list for the search screen, which SearchFragment creates
 * lazily.
 */
package app.search;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public final class SearchViewModel extends ViewModel {
    public final String tag = com.bumptech.glide.c_2.r("");
    public final ArrayList items = new ArrayList<>();
}
