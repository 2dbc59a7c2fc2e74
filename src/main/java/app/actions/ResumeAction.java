/*
 * Continues the scanner flow for a tabs fragment. Kind 1 starts the scanner. Any other kind stores
 * a kind 1 instance as the fragment's data supplier and triggers its back-press handler. The
 * scanner start then waits until that supplier is invoked, as IntentSenderAction kind 0 does when
 * permission is granted.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResumeAction implements Function0 {
    public final int kind;
    public final BaseTabsFragment host;

    public ResumeAction(BaseTabsFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        BaseTabsFragment host = this.host;
        switch (i){
            case 1: {
                int tab = BaseTabsFragment.INITIAL_TAB;
                host.startScanner();
                return unit;
            }
            default: {
                int tab = BaseTabsFragment.INITIAL_TAB;
                host.dataSupplier = new ResumeAction(host, 1);
                host.backPressHandler.trigger();
                return unit;
            }

        }

    }
}
