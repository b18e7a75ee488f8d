package persistence;

import events.BuiltEvent;
import events.EventQuery;

/** transport-runtime's PersistedEvent: a stored event's id, its context and the event. */
public final class EventRecord {
    public final long id;
    public final EventQuery query;
    public final BuiltEvent event;

    public EventRecord(long id, EventQuery query, BuiltEvent event) {
        this.id = id;
        this.query = query;
        this.event = event;
    }
}
