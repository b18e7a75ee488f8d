package json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import mapper.JsonMapper;
import typeref.JsonTypeReference;

/** Gson's TypeAdapterFactory under the tree's name; Gson calls it through the default method. */
public interface TypeAdapterFactory extends com.google.gson.TypeAdapterFactory {

    TypeAdapter create(JsonMapper gson, JsonTypeReference type);

    @Override
    @SuppressWarnings("unchecked")
    default <T> com.google.gson.TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return (com.google.gson.TypeAdapter<T>) (Object) create(new JsonMapper(gson), new JsonTypeReference(type.getType()));
    }
}
