// Stand-in for the Singular attribution SDK's helpers (not served).
package singularsupport;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class SingularUtils {
    private SingularUtils() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static String stackTrace(Throwable error) {
        StringWriter out = new StringWriter();
        error.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
