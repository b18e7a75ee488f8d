package persistence;

/** transport-runtime's SQLiteEventStore.Function (package-private there). */
public interface DatabaseFunction {
    Object apply(Object input);
}
