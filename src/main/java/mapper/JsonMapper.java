package mapper;

import app.json.adapter.ReflectiveTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;

import json.TypeAdapter;
import typeref.JsonTypeReference;

/** Gson (a final class) under the tree's name: it hands out Gson's adapters as the tree's kind. */
public class JsonMapper {
    public final Gson gson;

    public JsonMapper(Gson gson) {
        this.gson = gson;
    }

    public TypeAdapter getAdapter(JsonTypeReference type) {
        com.google.gson.TypeAdapter adapter = gson.getAdapter(type.token);
        if (adapter instanceof TypeAdapter) {
            return (TypeAdapter) adapter;
        }
        return adapter instanceof ReflectiveTypeAdapterFactory.Adapter
                ? new ReflectiveTypeAdapter(adapter) : new TypeAdapter.Delegating(adapter);
    }
}
