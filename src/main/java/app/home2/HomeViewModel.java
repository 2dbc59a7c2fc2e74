/*
 * Holds home-screen data: a string key and three lazily created values, of which recentFiles and
 * starredFiles are read as lists by the fragment's adapters.
 */
package app.home2;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;

import ads.nativead.SwitchSupplier;

public final class HomeViewModel extends ViewModel {
    public final String storageKey = com.bumptech.glide.c_2.r("ptem2w==");
    public final Lazy recentFiles = com.bumptech.glide.c_2.L(new SwitchSupplier(20));
    public final Lazy starredFiles = com.bumptech.glide.c_2.L(new SwitchSupplier(21));
    public final Lazy trashFiles = com.bumptech.glide.c_2.L(new SwitchSupplier(22));
}
