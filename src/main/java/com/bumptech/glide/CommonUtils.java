package com.bumptech.glide;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

/** The build's shortened helpers under another name: text() is c_2.r (a hidden string literal, returned as given);
 * viewModelScope() is c_2.G. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static String text(String s) {
        return c_2.r(s);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return c_2.G(viewModel);
    }
}
