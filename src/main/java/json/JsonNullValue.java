package json;

/** Gson's JsonNull.INSTANCE (a final class there): serialization.JsonMapper writes it as null. */
public final class JsonNullValue {
    public static final JsonNullValue INSTANCE = new JsonNullValue();
}
