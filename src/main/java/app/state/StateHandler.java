/*
 * Casts its first two arguments to a String and an AdEventType, so other types throw
 * ClassCastException; nothing is stored or forwarded.
 */
package app.state;

import java.util.LinkedHashMap;

import app.config2.EventConfig;

import events.AdEventType;

import functions.EventListener;

/**
 * Default listener; it accepts every event and ignores it.
 */
public final class StateHandler implements EventListener {
    @Override
    public final void onEvent(Object o, Object o2, Boolean o3, LinkedHashMap o4, LinkedHashMap o5, EventConfig o6) {
        String name = (String) o;
        AdEventType type = (AdEventType) o2;
        // A null flag throws NullPointerException on unboxing.
        o3.booleanValue();
        ServiceLocator locator = ServiceLocator.DEFAULT;
    }
}
