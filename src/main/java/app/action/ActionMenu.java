package app.action;

/** The owner of the menu's default action (SwitchFunction case 6, which does nothing with the chosen action). */
public final class ActionMenu {
    public static final int DEFAULT_VALUE = 0;

    private ActionMenu() {
    }
}
