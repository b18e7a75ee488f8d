package app.results;

import java.io.Serializable;

/**
 * A host that takes results by request code through its receiver.
 */
public class ResultHost {

    public final Receiver receiver;

    public ResultHost(Receiver receiver) {
        this.receiver = receiver;
    }

    public interface Receiver {
        void deliver(int requestCode, Serializable result);
    }
}
