package reporting;

import com.google.android.datatransport.runtime.TransportContext;

/** Crashlytics' report queue (internal there): the transport whose context a flush uploads at once. */
public class PriorityDispatcher {
    public Transport transport;

    /** The queue's transport: the context its events are sent under. */
    public static class Transport {
        public TransportContext context;
    }
}
