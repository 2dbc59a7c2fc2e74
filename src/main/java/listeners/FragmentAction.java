/*
 * Only id 3 is handled: a true answer switches the owning StatusFragment's main view model to
 * NavMode.MODE_1. Any other id throws IllegalStateException.
 */
package listeners;

import app.main.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nav.NavMode;
import ui.status.StatusFragment;

/** One-argument actions over a fragment; the id selects which one. */
public final class FragmentAction implements Function1 {
    public final Object owner;
    public final int id;

    public FragmentAction(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 3:
                // the answer to the status screen's request for the device's files: once granted, the lists are shown
                if (Boolean.TRUE.equals(value)) {
                    ((MainViewModel) ((StatusFragment) this.owner).views.getValue()).navMode.setValue(NavMode.MODE_1);
                }
                // Unit is returned either way; false, null or a non-Boolean value changes nothing.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FragmentAction " + this.id);
        }
    }
}
