package upload;

/** transport-runtime's Uploader: its event store and its client-metrics store. */
public final class EventStore {
    public final Object store;
    public final Object clientMetrics;

    public EventStore(Object store, Object clientMetrics) {
        this.store = store;
        this.clientMetrics = clientMetrics;
    }
}
