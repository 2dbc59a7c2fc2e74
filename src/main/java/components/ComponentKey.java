/*
 * Pairs an interface with a set flag, so one interface can key two separate map entries.
 */
package components;

public final class ComponentKey {
    public final ComponentInterface anInterface;
    public final boolean set;

    public ComponentKey(ComponentInterface anInterface, boolean set) {
        this.anInterface = anInterface;
        this.set = set;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComponentKey && anInterface.equals(((ComponentKey) other).anInterface)
                && set == ((ComponentKey) other).set;
    }

    @Override
    public int hashCode() {
        // Adds 1 when set is true: an interface hashing to 5 gives 155 or 156.
        return anInterface.hashCode() * 31 + (set ? 1 : 0);
    }
}
