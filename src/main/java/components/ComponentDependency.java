/*
 * A value object naming one dependency by its target interface, kind and injection. equals and
 * hashCode cover all three fields, so dependencies can be kept in hash sets.
 */
package components;

/** A component's dependency on an interface: kind 0 optional, 1 required, 2 a set; injection 0 direct, 1 a provider. */
public final class ComponentDependency {
    public final ComponentInterface target;
    public final int kind;
    public final int injection;

    public ComponentDependency(ComponentInterface target, int kind, int injection) {
        this.target = target;
        this.kind = kind;
        this.injection = injection;
    }

    public static ComponentDependency required(Class anInterface) {
        // The common case. For example, required(Foo.class) equals new ComponentDependency(new
        // ComponentInterface(Foo.class), 1, 0).
        return new ComponentDependency(new ComponentInterface(anInterface), 1, 0);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ComponentDependency)) {
            return false;
        }
        ComponentDependency that = (ComponentDependency) other;
        return target.equals(that.target) && kind == that.kind && injection == that.injection;
    }

    @Override
    public int hashCode() {
        // Folds the three fields together with factor 31. For example, a target hash of 10, kind 1
        // and injection 0 gives (10*31+1)*31+0 = 9641.
        return (target.hashCode() * 31 + kind) * 31 + injection;
    }

    @Override
    public String toString() {
        return "Dependency{anInterface=" + target + ", type=" + kind + ", injection=" + injection + "}";
    }
}
