package app.json.adapter;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import json.TypeAdapter;
import stream.JsonReader;
import stream.JsonWriter;
import stream.MalformedJsonException;

/**
 * Gson's adapter of newTypeHierarchyFactory: the factory's adapter for a subtype; a value read
 * must be of that subtype.
 */
public final class TypeHierarchyAdapter extends TypeAdapter {
    public final SingleTypeFactory factory;
    public final Class rawType;

    public TypeHierarchyAdapter(SingleTypeFactory factory, Class rawType) {
        this.factory = factory;
        this.rawType = rawType;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        factory.adapter.write(writer, value);
    }

    @Override
    public Object read(JsonReader reader) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        Object value = factory.adapter.read(reader);
        if (value != null && !rawType.isInstance(value)) {
            throw new JsonSyntaxException("Expected a " + rawType.getName() + " but was " + value.getClass().getName());
        }
        return value;
    }
}
