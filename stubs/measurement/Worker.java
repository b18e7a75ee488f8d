// Stand-in for play-services-measurement's worker (measurement internals, not served by name).
package measurement;

public class Worker {
    /** Checks that the caller is on the worker thread. */
    public void checkOnWorkerThread() {
    }
}
