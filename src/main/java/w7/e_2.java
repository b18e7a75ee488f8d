package w7;

/** A shrinker outline: appends two texts and gives the result. */
public final class e_2 {
    public static String c(StringBuilder builder, String text, String end) {
        return builder.append(text).append(end).toString();
    }
}
