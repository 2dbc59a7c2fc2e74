package app.state;

import functions.Action;

import functions.EventListener;

import ads.nativead.SwitchSupplier;

public final class ServiceLocator {

    public static final ServiceLocator DEFAULT = ServiceLocatorHolder.INSTANCE;

    public EventListener stateHandler;
    public Action cache;

    public ServiceLocator() {
        this.stateHandler = new StateHandler();
        this.cache = new SwitchSupplier(4);
    }
}
