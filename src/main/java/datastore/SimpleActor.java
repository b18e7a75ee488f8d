package datastore;

/**
 * DataStore's SimpleActor as its close copy reads it (its message queue is private there).
 */
public final class SimpleActor {

    public final Object messageQueue;

    public SimpleActor(Object messageQueue) {
        this.messageQueue = messageQueue;
    }
}
