package upload;

/** transport-runtime's Uploader: its event store and its client health metrics store (private there). */
public final class Uploader {
    public final Object eventStore;
    public final Object clientHealthMetricsStore;

    public Uploader(Object eventStore, Object clientHealthMetricsStore) {
        this.eventStore = eventStore;
        this.clientHealthMetricsStore = clientHealthMetricsStore;
    }
}
