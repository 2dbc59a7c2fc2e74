// Stand-in for ConstraintLayout's solver measurer (constraintlayout-core is not served): measures one widget.
package measure;

import widgets.ConstraintWidget;

public interface Measurer {
    void measure(ConstraintWidget widget, Measure measure);
}
