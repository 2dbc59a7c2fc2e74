// Stand-in for the Facebook SDK's implicit-logging check (not served): nothing to check here.
package support;

public final class ImplicitLogging {
    private ImplicitLogging() {
    }

    public static void check() {
    }
}
