/*
 * Builds the lazy view-model holders that fragments delegate to: J makes a ViewModelLazy from the
 * given producers, and H resolves an owner from a lazy.
 */
package com.facebook.internal;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class i_2 {
    private i_2() {
    }

    public static ViewModelLazy J(final Fragment fragment, KClass<? extends ViewModel> viewModelClass,
            Function0<ViewModelStore> storeProducer, Function0<CreationExtras> extrasProducer,
            Function0<ViewModelProvider.Factory> factoryProducer) {
        if (factoryProducer == null) {
            // Without a factory producer, the fragment's default factory is used, read when the
            // view model is first made.
            factoryProducer = fragment::getDefaultViewModelProviderFactory;
        }
        // ViewModelLazy takes the factory before the extras, and nothing is created until
        // getValue.
        return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    // The owner that a lazy owner producer gives.
    public static ViewModelStoreOwner H(Lazy<? extends ViewModelStoreOwner> owner) {
        return owner.getValue();
    }
}
