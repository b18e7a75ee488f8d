package app.util;

/**
 * A shrinker outline: joins two texts.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
