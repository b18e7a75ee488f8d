package persistence;

/** One metadata row of a stored event (SQLiteEventStore.Metadata in transport-runtime). */
public final class EventAttribute {
    public final String name;
    public final String value;

    public EventAttribute(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
