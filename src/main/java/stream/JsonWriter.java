package stream;

import java.io.IOException;

/** Gson's JsonWriter under the tree's name, with value(..) named by the value's kind. */
public final class JsonWriter {
    public final com.google.gson.stream.JsonWriter real;

    public JsonWriter(com.google.gson.stream.JsonWriter real) {
        this.real = real;
    }

    public void booleanValue(boolean value) throws IOException {
        real.value(value);
    }

    public void stringValue(String value) throws IOException {
        real.value(value);
    }

    public void numberValue(double value) throws IOException {
        real.value(value);
    }

    public void nullValue() throws IOException {
        real.nullValue();
    }

    public void beginArray() throws IOException {
        real.beginArray();
    }

    public void endArray() throws IOException {
        real.endArray();
    }
}
