/*
 * Static helpers over Kotlin's string functions and StringBuilder, used to build toString texts
 * and hash codes field by field. Many methods are aliases with the same behavior, so append,
 * appendAndClose and addHash hold the real logic. Searches and replacements are case-sensitive
 * unless a flag says otherwise.
 */
package text;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        // True for empty text or text of only whitespace, so "  " is blank but not empty.
        return StringsKt.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        // Null counts as empty here.
        return text == null || text.length() == 0;
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean matches(CharSequence text, CharSequence other, boolean ignoreCase) {
        // A plain substring test, not a pattern match.
        return contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static int indexOf(CharSequence text, String other, int defaults) {
        // Searches from index 0, case-sensitive, and returns -1 when other is absent;
        // indexOf("abcab", "b", 0) is 1.
        return StringsKt.indexOf(text, other, 0, false);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static int lastIndexOf(CharSequence text, String other, int defaults) {
        // Searches backward from the last index, so lastIndexOf("abcab", "b", 0) is 4.
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Replaces every occurrence, case-sensitive: replace("a-b-c", "-", "+") gives "a+b+c".
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String concat(String first, String second) {
        // Uses Java concatenation, so a null side becomes "null".
        return first + second;
    }

    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder fromString(String text) {
        return startWith(text);
    }

    public static StringBuilder newBuilder(String text) {
        return startWith(text);
    }

    /** Appends a field's value, then the text that follows it. */
    public static void append(StringBuilder builder, Object value, String next) {
        builder.append(value);
        builder.append(next);
    }

    public static void appendField(StringBuilder builder, Object value, String next) {
        append(builder, value, next);
    }

    public static void appendString(StringBuilder builder, Object value, String next) {
        append(builder, value, next);
    }

    public static void appendWithSuffix(StringBuilder builder, Object value, String next) {
        append(builder, value, next);
    }

    public static void appendInt(StringBuilder builder, long value, String next) {
        // Takes a long, so both int and long fields fit.
        builder.append(value);
        builder.append(next);
    }

    /** Appends the last field's value and the closing character, and returns the text. */
    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        // Example: a builder holding "Tab(id=" with value 5 and ')' returns "Tab(id=5)".
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String appendAndFinish(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String appendWith(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String appendFieldChar(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    public static String appendClosing(StringBuilder builder, Object value, char end) {
        return appendAndClose(builder, value, end);
    }

    /** One step of a data class's hashCode: adds the field's hash, then multiplies. */
    public static int addHash(Object value, int result, int multiplier) {
        // Objects.hashCode gives 0 for null; with result 0, value "a" (hash 97) and multiplier 31,
        // this step gives 3007.
        return (result + Objects.hashCode(value)) * multiplier;
    }

    public static int hashWith(Object value, int result, int multiplier) {
        return addHash(value, result, multiplier);
    }

    public static int hash(Object value, int result, int multiplier) {
        return addHash(value, result, multiplier);
    }

    public static void checkNotNull(Object value) {
        // Throws NullPointerException for null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
