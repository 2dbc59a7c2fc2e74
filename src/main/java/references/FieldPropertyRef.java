/*
 * Kotlin mutable property reference to a field of owner, identified by name and signature; the
 * three-argument constructor passes flags 0.
 */
package references;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class FieldPropertyRef extends MutablePropertyReference1Impl {
    public FieldPropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    public FieldPropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
