package a0;

public final class h_2 {
    private h_2() {
    }

    /** Appends the value and the closing character and returns the text. */
    public static String m(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String x(String first, String second) {
        return first + second;
    }
}
