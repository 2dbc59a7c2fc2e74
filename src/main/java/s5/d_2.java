package s5;

import results.ResultUtils;

/** The build's shortened name of the app's result check (results.ResultUtils). */
public final class d_2 {
    private d_2() {
    }

    public static void u(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
