package format;

/** The hash and text of the report records, field by field. */
public final class FormatUtils {

    // Adds the field's hash to the running hash, then scales it for the next field.
    public static int hash(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static void appendField(StringBuilder builder, String value, String separator) {
        builder.append(value);
        builder.append(separator);
    }
}
