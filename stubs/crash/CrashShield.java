// Stand-in for the Facebook SDK's crash shield (not served): nothing is ever marked as crashing, and a caught error is dropped.
package crash;

public final class CrashShield {
    private CrashShield() {
    }

    public static boolean isCrashing(Object owner) {
        return false;
    }

    public static void handleThrowable(Object owner, Throwable error) {
    }
}
