package checks;

/** The app's look-up of a coroutine-context element whose value the caller doesn't use. */
public final class ElementChecks {
    private ElementChecks() {
    }

    public static Object check(Object element) {
        return element;
    }
}
