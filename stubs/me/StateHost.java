// Stand-in for an unidentified library piece (me.StateHost): only the members that UiTaskRunnable (case 1) reaches.
// Nothing in the app creates one.
package me;

import appcontext.AppContext;

public class StateHost {
    public static AppContext context;
    public boolean state;

    public void applyState(boolean state) {
        this.state = state;
    }
}
