/*
 * Supplies a value through a supplier that is built once from the activity and the id. Each invoke
 * asks the supplier again, so this class caches nothing itself.
 */
package viewmodel;

import androidx.activity.ComponentActivity;

import ee.ActivityViewModelStoreSupplier;
import kotlin.jvm.functions.Function0;

/** An activity's view-model store (odd ids) or default factory (even ids), as ActivityViewModelStoreSupplier gives them. */
public final class LazyStoreOwner implements Function0 {
    public final ActivityViewModelStoreSupplier supplier;

    public LazyStoreOwner(ComponentActivity owner, int id) {
        this.supplier = new ActivityViewModelStoreSupplier(owner, id);
    }

    @Override
    public final Object invoke() {
        return this.supplier.invoke();
    }
}
