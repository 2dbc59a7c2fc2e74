package com.bumptech.glide;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** The build's shortened helper class: r() stands in front of the app's hidden string literals and returns its argument;
 * G() gives a view model's coroutine scope. */
public final class c_2 {
    private c_2() {
    }

    public static String r(String s) {
        return s;
    }

    /** A view model's coroutine scope, cancelled when the view model is cleared. */
    public static CoroutineScope G(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
