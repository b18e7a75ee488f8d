package typeref;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/** Gson's TypeToken for a given type, with its raw class and type as fields. */
public final class JsonTypeReference {
    public final TypeToken token;
    public final Class rawType;
    public final Type type;

    public JsonTypeReference(Type type) {
        this.token = TypeToken.get(type);
        this.rawType = token.getRawType();
        this.type = token.getType();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonTypeReference && token.equals(((JsonTypeReference) o).token);
    }

    @Override
    public int hashCode() {
        return token.hashCode();
    }
}
