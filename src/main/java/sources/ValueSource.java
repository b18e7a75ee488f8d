package sources;

/** A role of CallbackDispatcher kind 0 with no methods; only the type is left. */
public interface ValueSource {
}
