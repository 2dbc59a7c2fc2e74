// Stand-in for a piece that the build names me.StateHost and that is not in the recovered files: only the members
// that UiTaskRunnable (case 1) reaches. Nothing in the app creates one.
package me;

import appcontext.AppContext;

public class StateHost {
    public static AppContext context;
    public boolean state;

    public void applyState(boolean state) {
        this.state = state;
    }
}
