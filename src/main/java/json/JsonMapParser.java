package json;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Map;

/** Reads a JSON object text into a Map (nested objects as maps), with jackson-databind; bad JSON throws. */
public final class JsonMapParser {
    public static Map parse(String text) throws IOException {
        return new ObjectMapper().readValue(text, Map.class);
    }
}
