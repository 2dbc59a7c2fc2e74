/*
 * Wraps a Class as an interface key. Equality and hash come from the class alone, so two wrappers
 * of one class match in sets and maps.
 */
package components;

public final class ComponentInterface {
    public final Class type;

    public ComponentInterface(Class type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComponentInterface && type.equals(((ComponentInterface) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
