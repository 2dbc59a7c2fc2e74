package app.home2;

import androidx.lifecycle.ViewModel;

import app.lazy.LazyValue;

import ads.nativead.SwitchSupplier;

public final class HomeViewModel extends ViewModel {
    public final String storageKey = com.bumptech.glide.c_2.r("ptem2w==");
    public final LazyValue recentFiles = com.bumptech.glide.c_2.L(new SwitchSupplier(20));
    public final LazyValue starredFiles = com.bumptech.glide.c_2.L(new SwitchSupplier(21));
    public final LazyValue trashFiles = com.bumptech.glide.c_2.L(new SwitchSupplier(22));
}
