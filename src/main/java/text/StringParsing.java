package text;

import kotlin.text.StringsKt;

/** kotlin.text's toIntOrNull: the number the text writes in base 10, or null. */
public final class StringParsing {

    private StringParsing() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
