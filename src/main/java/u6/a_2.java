/*
 * j appends the number and then the text and returns the same builder for chaining; 3 with "px"
 * adds "3px".
 */
package u6;

public final class a_2 {
    private a_2() {
    }

    public static StringBuilder j(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(text);
        return builder;
    }
}
