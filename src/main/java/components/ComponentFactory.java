/*
 * A factory that ignores the container it is passed and returns the object stored at construction;
 * invoke never consults kind.
 */
package components;

import kotlin.jvm.functions.Function1;

/** A component's factory; kind 1 hands back the value it was given, whatever the container holds. */
public final class ComponentFactory implements Function1 {
    public final Object value;
    public final int kind;

    public ComponentFactory(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object container) {
        return value;
    }
}
