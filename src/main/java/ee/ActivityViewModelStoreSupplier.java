/*
 * Acts as a zero-argument Kotlin function bound to one activity, returning either the activity's
 * default ViewModelProvider.Factory or its ViewModelStore depending on the index given at
 * construction. invoke makes the choice: even indexes 0 through 26 go to defaultFactory, while odd
 * indexes and any other value go to viewModelStore. The two helper methods switch on the same
 * index, but every branch in each makes the same call on the owner, so the index has no further
 * effect once the kind of result is picked. Nothing is cached, so each invoke asks the activity
 * again.
 */
package ee;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreSupplier extends Lambda implements Function0 {
    /**
     * Decides the kind of result in invoke. It is set once in the constructor and never changed.
     */
    public final int index;
    public final ComponentActivity owner;

    /**
     * Takes the activity first and the index second, which is the reverse of the field order.
     */
    public ActivityViewModelStoreSupplier(ComponentActivity l2, int i) {
        // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments,
        // matching Function0.
        super(0);
        this.index = i;
        this.owner = l2;
    }

    /**
     * Returns the owner's default factory. Every case, including default, makes the same call, so
     * any index, even one that invoke would route elsewhere, gives whatever the activity returns.
     */
    public final ViewModelProvider.Factory defaultFactory() {
        switch (this.index) {
            case 0:
                return this.owner.getDefaultViewModelProviderFactory();
            case 2:
                return this.owner.getDefaultViewModelProviderFactory();
            case 4:
                return this.owner.getDefaultViewModelProviderFactory();
            case 6:
                return this.owner.getDefaultViewModelProviderFactory();
            case 8:
                return this.owner.getDefaultViewModelProviderFactory();
            case 10:
                return this.owner.getDefaultViewModelProviderFactory();
            case 12:
                return this.owner.getDefaultViewModelProviderFactory();
            case 14:
                return this.owner.getDefaultViewModelProviderFactory();
            case 16:
                return this.owner.getDefaultViewModelProviderFactory();
            case 18:
                return this.owner.getDefaultViewModelProviderFactory();
            case 20:
                return this.owner.getDefaultViewModelProviderFactory();
            case 22:
                return this.owner.getDefaultViewModelProviderFactory();
            case 24:
                return this.owner.getDefaultViewModelProviderFactory();
            default:
                return this.owner.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Returns the owner's ViewModelStore. As in defaultFactory, all branches are the same call, so
     * the result depends only on the owner.
     */
    public final ViewModelStore viewModelStore() {
        switch (this.index) {
            case 1:
                return this.owner.getViewModelStore();
            case 3:
                return this.owner.getViewModelStore();
            case 5:
                return this.owner.getViewModelStore();
            case 7:
                return this.owner.getViewModelStore();
            case 9:
                return this.owner.getViewModelStore();
            case 11:
                return this.owner.getViewModelStore();
            case 13:
                return this.owner.getViewModelStore();
            case 15:
                return this.owner.getViewModelStore();
            case 17:
                return this.owner.getViewModelStore();
            case 19:
                return this.owner.getViewModelStore();
            case 21:
                return this.owner.getViewModelStore();
            case 23:
                return this.owner.getViewModelStore();
            case 25:
                return this.owner.getViewModelStore();
            default:
                return this.owner.getViewModelStore();
        }
    }

    @Override // yh.a_2
    public final Object invoke() {
        // Parity decides the result for 0 to 26: index 4 hits case 4 and returns the factory, and
        // index 5 returns the store. Values outside that range, such as 27 or -2, fall to default
        // and return the store.
        switch (this.index) {
            case 0:
                return defaultFactory();
            case 1:
                return viewModelStore();
            case 2:
                return defaultFactory();
            case 3:
                return viewModelStore();
            case 4:
                return defaultFactory();
            case 5:
                return viewModelStore();
            case 6:
                return defaultFactory();
            case 7:
                return viewModelStore();
            case 8:
                return defaultFactory();
            case 9:
                return viewModelStore();
            case 10:
                return defaultFactory();
            case 11:
                return viewModelStore();
            case 12:
                return defaultFactory();
            case 13:
                return viewModelStore();
            case 14:
                return defaultFactory();
            case 15:
                return viewModelStore();
            case 16:
                return defaultFactory();
            case 17:
                return viewModelStore();
            case 18:
                return defaultFactory();
            case 19:
                return viewModelStore();
            case 20:
                return defaultFactory();
            case 21:
                return viewModelStore();
            case 22:
                return defaultFactory();
            case 23:
                return viewModelStore();
            case 24:
                return defaultFactory();
            case 25:
                return viewModelStore();
            case 26:
                return defaultFactory();
            default:
                return viewModelStore();
        }
    }
}
