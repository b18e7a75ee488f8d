package json;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import stream.JsonReader;
import stream.JsonWriter;
import stream.MalformedJsonException;

/**
 * Gson's TypeAdapter under the tree's name: subclasses read and write through the tree's stream
 * classes, and Gson reaches them through the two bridge methods.
 */
public abstract class TypeAdapter extends com.google.gson.TypeAdapter<Object> {

    public abstract void write(JsonWriter writer, Object value) throws IOException;

    public abstract Object read(JsonReader reader)
            throws MalformedJsonException, MalformedURLException, UnknownHostException;

    @Override
    public final void write(com.google.gson.stream.JsonWriter out, Object value) throws IOException {
        write(new JsonWriter(out), value);
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader in) throws IOException {
        return read(new JsonReader(in));
    }

    /** One of Gson's own adapters, seen as the tree's kind. */
    public static class Delegating extends TypeAdapter {
        public final com.google.gson.TypeAdapter real;

        public Delegating(com.google.gson.TypeAdapter real) {
            this.real = real;
        }

        @Override
        public void write(JsonWriter writer, Object value) throws IOException {
            real.write(writer.real, value);
        }

        @Override
        public Object read(JsonReader reader) throws MalformedJsonException {
            try {
                return real.read(reader.real);
            } catch (IOException e) {
                throw new MalformedJsonException(e);
            }
        }
    }
}
