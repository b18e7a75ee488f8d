/*
 * Wraps the adapter held by a SingleTypeFactory so that reads are checked against rawType. Writes
 * go straight to that adapter. Reads go through it and are then tested for type.
 */
package app.json.adapter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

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
        // Writes are not checked: any value is handed to the wrapped adapter.
        factory.adapter.write(writer, value);
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        Object value = factory.adapter.read(reader);
        // Null passes the check. Any other value must be an instance of rawType. For example, with
        // rawType Integer, a read that yields a Long throws "Expected a java.lang.Integer but was
        // java.lang.Long".
        if (value != null && !rawType.isInstance(value)) {
            throw new JsonSyntaxException("Expected a " + rawType.getName() + " but was " + value.getClass().getName());
        }
        return value;
    }
}
