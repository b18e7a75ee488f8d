package text;

import com.google.gson.stream.JsonToken;

/** Names for the tree's int JSON token codes (JsonToken's ordinal plus one). */
public final class StringFormatter {
    public static String tokenName(int token) {
        return JsonToken.values()[token - 1].toString();
    }
}
