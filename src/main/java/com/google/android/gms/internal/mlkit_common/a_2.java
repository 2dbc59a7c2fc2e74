package com.google.android.gms.internal.mlkit_common;

public final class a_2 {
    private a_2() {
    }

    public static String u(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
