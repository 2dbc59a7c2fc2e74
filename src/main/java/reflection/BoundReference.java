/*
 * Kotlin function reference bound to a receiver. The short constructor fixes arity 2 and takes the
 * owner from receiver.getClass(), so a null receiver throws there.
 */
package reflection;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class BoundReference extends FunctionReferenceImpl {
    public BoundReference(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }

    public BoundReference(Object receiver, String name, String signature) {
        super(2, receiver, receiver.getClass(), name, signature, 0);
    }
}
