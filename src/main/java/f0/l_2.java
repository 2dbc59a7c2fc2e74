package f0;

import android.content.Context;

public final class l_2 {
    private l_2() {
    }

    public static String getString(Context context, int id) {
        return context.getString(id);
    }
}
