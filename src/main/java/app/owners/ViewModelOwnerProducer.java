/*
 * Wraps a producer and returns its result as a ViewModelStoreOwner, asking the producer again on
 * every call.
 */
package app.owners;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class ViewModelOwnerProducer implements Function0 {
    public final Function0 ownerProducer;
    public final int kind;

    public ViewModelOwnerProducer(Function0 ownerProducer, int kind) {
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // A result that is not a ViewModelStoreOwner throws ClassCastException.
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
