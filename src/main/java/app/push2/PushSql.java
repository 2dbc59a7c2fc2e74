package app.push2;

import v1.b0_2;

public final class PushSql extends m.d_2 {
    public final int variant;

    public PushSql(b0_2 database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String m() {
        switch (variant) {
            case 0: {
                com.bumptech.glide.c_2.r("");
                return com.bumptech.glide.c_2.r("");
            }
            default:
                com.bumptech.glide.c_2.r("");
                return com.bumptech.glide.c_2.r("");
        }
    }
}
