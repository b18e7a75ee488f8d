package json;

import com.google.gson.Gson;

import java.util.Map;

/** Reads a JSON object text into a Map (nested objects as maps, numbers as doubles), with Gson. */
public final class JsonMapParser {
    public static Map parse(String text) {
        return new Gson().fromJson(text, Map.class);
    }
}
