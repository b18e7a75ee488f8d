package z6;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions: {@code P} is split$default (no ignoreCase, no limit).
 */
public final class d_2 {

    private d_2() {
    }

    public static List<String> P(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
