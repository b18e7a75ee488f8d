package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's StringsKt: {@code leftPad(length, s)} is padStart(s, length, '0').
 */
public final class StringSearch {

    private StringSearch() {
    }

    public static String leftPad(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }
}
