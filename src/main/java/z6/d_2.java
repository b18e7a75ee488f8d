package z6;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions: {@code P} is split$default (no ignoreCase, no limit), {@code B}
 * contains, {@code G} indexOf$default.
 */
public final class d_2 {

    private d_2() {
    }

    public static List<String> P(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean B(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static int G(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
