package app.foreground;

/** Holds the one ForegroundNotifier. */
final class ForegroundNotifierHolder {
    static final ForegroundNotifier INSTANCE = new ForegroundNotifier();

    private ForegroundNotifierHolder() {
    }
}
