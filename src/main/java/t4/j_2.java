package t4;

/**
 * DataStore's SimpleActor as its close copy reads it: {@code t} is its message queue.
 */
public final class j_2 {

    public final Object t;

    public j_2(Object messageQueue) {
        this.t = messageQueue;
    }
}
