/*
 * One shared instance, INSTANCE, of a class with no state.
 */
package app.util;

public final class ValueHolder {
    public static final ValueHolder INSTANCE = new ValueHolder();
}
