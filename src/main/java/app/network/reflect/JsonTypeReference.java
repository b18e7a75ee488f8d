package app.network.reflect;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Gson's TypeToken as the API classes use it: a subclass names the type in its type argument, and
 * {@link #type} holds it.
 */
public abstract class JsonTypeReference<T> {
    public final Type type;

    protected JsonTypeReference() {
        Type superclass = getClass().getGenericSuperclass();
        this.type = TypeToken.get(((ParameterizedType) superclass).getActualTypeArguments()[0]).getType();
    }
}
