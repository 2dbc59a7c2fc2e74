package app.util;

/** A holder object that a merged lambda only reaches, to have it made. */
public final class ValueHolder {
    public static final ValueHolder INSTANCE = new ValueHolder();
}
