/*
 * A graph node for one component, with sets of the nodes it depends on and the nodes that depend
 * on it; both sets start empty, and the class adds no edges itself.
 */
package components;

import java.util.HashSet;
import java.util.Set;

public final class ComponentNode {
    public final Component component;
    public final Set<ComponentNode> dependencies = new HashSet<>();
    public final Set<ComponentNode> dependents = new HashSet<>();

    public ComponentNode(Component component) {
        this.component = component;
    }
}
