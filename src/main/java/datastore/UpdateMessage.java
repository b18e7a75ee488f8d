package datastore;

import kotlinx.coroutines.JobSupport;

/**
 * DataStore's update message (internal to DataStore): {@code ack} is its acknowledgement.
 */
public final class UpdateMessage implements Message {

    public final JobSupport ack;

    public UpdateMessage(JobSupport ack) {
        this.ack = ack;
    }
}
