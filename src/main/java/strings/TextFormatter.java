package strings;

/**
 * A shrinker outline: appends a number and a text and gives the result.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    public static String concat(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
