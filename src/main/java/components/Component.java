/*
 * Describes one component for a dependency container: the interfaces it provides, its
 * dependencies, its type and the factory that makes it. The constructor is package-private, so
 * instances come from ComponentBuilder through builder.
 */
package components;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class Component {
    public final Set<ComponentInterface> providedInterfaces;
    public final Set<ComponentDependency> dependencies;
    public final int type;
    public final Function1 factory;

    Component(Set<ComponentInterface> providedInterfaces, Set<ComponentDependency> dependencies, int type, Function1 factory) {
        // Both sets are copied and wrapped as unmodifiable, so later changes to the builder's sets
        // cannot alter a built component.
        this.providedInterfaces = Collections.unmodifiableSet(new HashSet<>(providedInterfaces));
        this.dependencies = Collections.unmodifiableSet(new HashSet<>(dependencies));
        this.type = type;
        this.factory = factory;
    }

    public static ComponentBuilder builder(Class anInterface) {
        return new ComponentBuilder(anInterface);
    }

    @Override
    public String toString() {
        return "Component<" + providedInterfaces + ">{" + type + ", deps=" + dependencies + "}";
    }
}
