package datastore;

/**
 * A DataStore actor message (internal to DataStore).
 */
public interface Message {
}
