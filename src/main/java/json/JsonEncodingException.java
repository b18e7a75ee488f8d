package json;

import com.google.gson.JsonParseException;

import java.io.IOException;

/** Gson's JsonIOException (a final class there): writing JSON failed. */
public final class JsonEncodingException extends JsonParseException {
    public JsonEncodingException(IOException cause) {
        super(cause);
    }
}
