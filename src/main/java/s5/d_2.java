package s5;

import results.ResultUtils;

public final class d_2 {
    private d_2() {
    }

    public static void u(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
