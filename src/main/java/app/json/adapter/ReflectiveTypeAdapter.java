package app.json.adapter;

import json.TypeAdapter;

/** Gson's ReflectiveTypeAdapterFactory.Adapter (field by field), as handed out by mapper.JsonMapper. */
public final class ReflectiveTypeAdapter extends TypeAdapter.Delegating {
    public ReflectiveTypeAdapter(com.google.gson.TypeAdapter real) {
        super(real);
    }
}
