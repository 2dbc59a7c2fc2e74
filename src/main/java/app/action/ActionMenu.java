package app.action;

public final class ActionMenu {
    public static final int DEFAULT_VALUE = 0;

    private ActionMenu() {
    }
}
