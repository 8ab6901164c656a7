package app.util;

/**
 * Builds a message of a prefix followed by a number, in the builder the caller sized for it.
 */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String build(int value, String prefix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(value);
        return builder.toString();
    }
}
