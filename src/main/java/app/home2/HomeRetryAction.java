/*
 * Runs deferred home-screen steps. Kind 0 arms the fragment's pendingAction with a kind-1 instance
 * and triggers the permission checker; any other kind opens the scanner directly.
 */
package app.home2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class HomeRetryAction implements Function0 {
    public final int kind;
    public final HomeFragment owner;

    public HomeRetryAction(HomeFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                KProperty<Object>[] $$delegatedProperties = HomeFragment.delegatedProperties;
                // pendingAction is replaced before trigger() is called, so the scanner-opening
                // instance is already in place when the checker runs.
                this.owner.pendingAction = new HomeRetryAction(this.owner, 1);
                this.owner.backHandler.trigger();
                break;
            default:
                KProperty<Object>[] $$delegatedProperties2 = HomeFragment.delegatedProperties;
                this.owner.openScanner();
                break;
        }
        return Unit.INSTANCE;
    }
}
