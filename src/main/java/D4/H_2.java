package D4;

import com.google.firebase.sessions.SessionEvent;

/** firebase-sessions' SessionEvent (final), as sent to datatransport. */
public final class H_2 {
    public final SessionEvent event;

    public H_2(SessionEvent event) {
        this.event = event;
    }

    @Override
    public String toString() {
        return event.toString();
    }
}
