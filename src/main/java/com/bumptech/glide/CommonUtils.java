/*
 * Named forwards to c_2: text returns its argument unchanged, and viewModelScope gives the view
 * model's coroutine scope.
 */
package com.bumptech.glide;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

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
