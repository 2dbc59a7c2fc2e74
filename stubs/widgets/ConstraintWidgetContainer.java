// Stand-in for ConstraintLayout's solver root widget (constraintlayout-core is not served; its members differ): holds
// the child widgets and lays itself out no smaller than its minimum size.
package widgets;

import java.util.ArrayList;

public class ConstraintWidgetContainer extends ConstraintWidget {
    public ArrayList children = new ArrayList();
    public DependencyGraph dependencyGraph = new DependencyGraph();
    public int minWidth;
    public int minHeight;
    public int pass;

    /**
     * Unlike ConstraintLayout's solver, this runs no constraint pass and places no children.
     */
    public void layout() {
        this.dependencyGraph.needsRebuild = false;
        setWidth(Math.max(getWidth(), this.minWidth));
        setHeight(Math.max(getHeight(), this.minHeight));
    }

    /** Whether the widgets' dependencies must be worked out again before the next layout. */
    public static class DependencyGraph {
        public boolean needsRebuild = true;
    }
}
