package json;

import com.google.gson.TypeAdapter;

/** Gson's FutureTypeAdapter: an adapter that hands on to the one resolved later for a cyclic type. */
public abstract class DeferredTypeAdapter extends TypeAdapter<Object> {
    public TypeAdapter delegate;
}
