package components;

import java.util.HashSet;
import java.util.Set;

/** A component in the dependency graph with its edges to the nodes it needs and the nodes that need it. */
public final class ComponentNode {
    public final Component component;
    public final Set<ComponentNode> dependencies = new HashSet<>();
    public final Set<ComponentNode> dependents = new HashSet<>();

    public ComponentNode(Component component) {
        this.component = component;
    }
}
