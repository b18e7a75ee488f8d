package serialization;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

import json.JsonNullValue;

/** Gson's writing side under the tree's second name for it. */
public class JsonMapper {
    public final Gson gson;

    public JsonMapper(Gson gson) {
        this.gson = gson;
    }

    public JsonWriter newWriter(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    public void writeTree(Object tree, JsonWriter writer) throws IOException {
        gson.toJson(tree instanceof JsonNullValue ? JsonNull.INSTANCE : (JsonElement) tree, writer);
    }

    public void writeObject(Object value, Type type, JsonWriter writer) throws IOException {
        gson.toJson(value, type, writer);
    }
}
