package sources;

/** A role of CallbackDispatcher kind 0 whose methods R8 removed; only the type is left. */
public interface ValueSource {
}
