package json;

import com.google.gson.JsonParseException;

/** Gson's JsonSyntaxException (a final class there): JSON that does not fit the type read. */
public final class JsonSyntaxException extends JsonParseException {
    public JsonSyntaxException(Throwable cause) {
        super(cause);
    }
}
