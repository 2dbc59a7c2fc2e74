/*
 * Holds the one ForegroundNotifier, created when this class is first used.
 */
package app.foreground;

final class ForegroundNotifierHolder {
    static final ForegroundNotifier INSTANCE = new ForegroundNotifier();

    private ForegroundNotifierHolder() {
    }
}
