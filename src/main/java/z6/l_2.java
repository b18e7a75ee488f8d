package z6;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt: {@code v} is endsWith.
 */
public final class l_2 {

    private l_2() {
    }

    public static boolean v(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }
}
