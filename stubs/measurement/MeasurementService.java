// Stand-in for play-services-measurement's service (measurement internals, not served by name): its worker, storage, config and clock.
package measurement;

public class MeasurementService {
    public final Worker worker = new Worker();
    public final StoredPreferences storage = new StoredPreferences();
    public final Config config = new Config();
    public final Object clock = new Object();

    /** Checks that the worker was made. */
    public static void checkInitialized(Worker worker) {
    }

    /** Checks that the storage was made. */
    public static void checkInitialized(StoredPreferences storage) {
    }

    /** Whether the service is shut down. */
    public boolean isShutDown() {
        return false;
    }
}
