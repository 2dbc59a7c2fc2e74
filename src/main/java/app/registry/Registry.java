/*
 * Exposes one shared Descriptor, created once with a fixed code, through an abstract class.
 */
package app.registry;

import descriptor.Descriptor;

public abstract class Registry {

    public final static Descriptor services = new Descriptor(0x13);

    public Registry() {
        super();
    }
}
