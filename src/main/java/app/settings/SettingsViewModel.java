/*
 * ViewModel whose repository and items fields hold the same Lazy, built from one ValueProvider, so
 * both give the same value.
 */
package app.settings;

import androidx.lifecycle.ViewModel;

import app.dialog.ValueProvider;
import kotlin.Lazy;

public final class SettingsViewModel extends ViewModel {

    public final Lazy repository;
    public final Lazy items;

    public SettingsViewModel() {
        Lazy lazy = com.bumptech.glide.c_2.L(new ValueProvider(8));
        this.repository = lazy;
        this.items = lazy;
    }
}
