package stream;


import java.io.IOException;

/**
 * Gson's JsonReader under the tree's name. peek() gives the token as an int: JsonToken's ordinal
 * plus one (1 begin array, 2 end array, 4 end object, 7 number, 9 null).
 */
public final class JsonReader {
    public final com.google.gson.stream.JsonReader real;

    public JsonReader(com.google.gson.stream.JsonReader real) {
        this.real = real;
    }

    /** One reader step; Gson's IOException comes out as the tree's MalformedJsonException. */
    private interface Step<T> {
        T run() throws IOException;
    }

    private static <T> T call(Step<T> step) throws MalformedJsonException {
        try {
            return step.run();
        } catch (IOException e) {
            throw new MalformedJsonException(e);
        }
    }

    public int peek() throws MalformedJsonException {
        return call(real::peek).ordinal() + 1;
    }

    public void nextNull() throws MalformedJsonException {
        call(() -> { real.nextNull(); return null; });
    }

    public String nextString() throws MalformedJsonException {
        return call(real::nextString);
    }

    public boolean nextBoolean() throws MalformedJsonException {
        return call(real::nextBoolean);
    }

    public double nextDouble() throws MalformedJsonException {
        return call(real::nextDouble);
    }

    public String nextName() throws MalformedJsonException {
        return call(real::nextName);
    }

    public boolean hasNext() throws MalformedJsonException {
        return call(real::hasNext);
    }

    public void skipValue() throws MalformedJsonException {
        call(() -> { real.skipValue(); return null; });
    }

    public void beginArray() throws MalformedJsonException {
        call(() -> { real.beginArray(); return null; });
    }

    public void endArray() throws MalformedJsonException {
        call(() -> { real.endArray(); return null; });
    }

    public void beginObject() throws MalformedJsonException {
        call(() -> { real.beginObject(); return null; });
    }

    public void endObject() throws MalformedJsonException {
        call(() -> { real.endObject(); return null; });
    }
}
