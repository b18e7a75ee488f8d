package serialization;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

import json.JsonNullValue;
import stream.JsonWriter;

/** Gson's writing side under the tree's second name for it. */
public class JsonMapper extends mapper.JsonMapper {

    public JsonMapper(Gson gson) {
        super(gson);
    }

    public JsonWriter newWriter(Writer writer) throws IOException {
        return new JsonWriter(gson.newJsonWriter(writer));
    }

    public void writeTree(Object tree, JsonWriter writer) throws IOException {
        gson.toJson(tree instanceof JsonNullValue ? JsonNull.INSTANCE : (JsonElement) tree, writer.real);
    }

    public void writeObject(Object value, Type type, JsonWriter writer) throws IOException {
        gson.toJson(value, type, writer.real);
    }
}
