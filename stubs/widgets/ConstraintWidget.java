// Stand-in for ConstraintLayout's solver widget (constraintlayout-core is not served; its members differ): a widget's
// size, dimension behaviours (as ints), ratio and baseline.
package widgets;

public class ConstraintWidget {
    public int[] dimensionBehaviors = new int[2];
    public int[] resolvedMatchConstraint = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int baselineDistance;
    private int width;
    private int height;

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
