package reflection;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A reference to a function bound to its receiver, as Kotlin makes one for `receiver::function`. */
public class BoundReference extends FunctionReferenceImpl {
    public BoundReference(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }

    public BoundReference(Object receiver, String name, String signature) {
        super(2, receiver, receiver.getClass(), name, signature, 0);
    }
}
