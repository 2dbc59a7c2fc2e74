/*
 * Collects a component's provided interfaces and dependencies. build then checks that a factory
 * was set and hands the sets to Component, which copies them.
 */
package components;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/** Builds a Component: its type (0: always made, 1: made on first use), dependencies and factory. */
public final class ComponentBuilder {
    public final Set<ComponentInterface> providedInterfaces = new HashSet<>();
    public final Set<ComponentDependency> dependencies = new HashSet<>();
    public int type;
    public Function1 factory;

    ComponentBuilder(Class anInterface) {
        providedInterfaces.add(new ComponentInterface(anInterface));
    }

    public final ComponentBuilder add(ComponentDependency dependency) {
        // Rejects a dependency on any interface this builder provides, because the component would
        // then have to wait on itself.
        if (providedInterfaces.contains(dependency.target)) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        // Because dependencies is a HashSet, adding an equal dependency twice keeps only one copy.
        dependencies.add(dependency);
        return this;
    }

    public final Component build() {
        // Only the factory is checked; an unset type stays 0.
        if (factory == null) {
            throw new IllegalStateException("Missing required property: factory.");
        }
        return new Component(providedInterfaces, dependencies, type, factory);
    }
}
