/*
 * Holds two replaceable process-wide slots: an event listener, which starts as a StateHandler, and
 * a supplier built as SwitchSupplier(4).
 */
package app.state;

import kotlin.jvm.functions.Function0;

import functions.EventListener;

import ads.nativead.SwitchSupplier;

public final class ServiceLocator {

    public static final ServiceLocator DEFAULT = ServiceLocatorHolder.INSTANCE;

    public EventListener stateHandler;
    public Function0 cache;

    public ServiceLocator() {
        this.stateHandler = new StateHandler();
        this.cache = new SwitchSupplier(4);
    }
}
