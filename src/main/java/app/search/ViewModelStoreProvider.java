/*
 * Supplies the ViewModelStore of the ViewModelStoreOwner obtained for a lazily held fragment,
 * wherever a Function0 returning that store is needed. Both mode values run the same code, so mode
 * has no effect on the result.
 */
package app.search;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final int mode;
    public final Lazy fragment;

    public ViewModelStoreProvider(Lazy lazyValue, int i) {
        super(0);
        this.mode = i;
        this.fragment = lazyValue;
    }

    public final ViewModelStore createViewModelStore() {
        int mode = this.mode;
        Lazy fragment = this.fragment;

        switch (mode) {
            case 0: {
                ViewModelStoreOwner owner = com.facebook.internal.i_2.H(fragment);
                // There is no null check here, so a null owner makes this call throw a
                // NullPointerException.
                return owner.getViewModelStore();
            }
            default:
                ViewModelStoreOwner owner = com.facebook.internal.i_2.H(fragment);
                return owner.getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return createViewModelStore();
            default:
                return createViewModelStore();
        }
    }
}
