package transport;

import com.google.android.datatransport.Transformer;

import com.google.firebase.sessions.SessionEvent;

/** datatransport Transformer: a session event written as its JSON text's bytes. */
public final class EventBytesTransformer implements Transformer<SessionEvent, byte[]> {
    public final int kind;
    public final Object owner;

    public EventBytesTransformer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public byte[] apply(SessionEvent event) {
        return String.valueOf(event).getBytes();
    }
}
