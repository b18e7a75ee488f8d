package runtime;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;

/** datatransport's TransportRuntime; its uploader's upload(context, attempt) is logAndUpdateState. */
public final class EventRuntime {
    public final Uploader uploader = new Uploader();

    public static EventRuntime getInstance() {
        return new EventRuntime();
    }

    /** Sends a context's stored events now. */
    public static final class Uploader {
        public void upload(TransportContext context, int attempt) {
            TransportRuntime.getInstance().getUploader().logAndUpdateState(context, attempt);
        }
    }
}
