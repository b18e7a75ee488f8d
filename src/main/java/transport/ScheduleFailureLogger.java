/*
 * Logs a failed transport schedule under the SessionEvents tag with the exception attached; a null
 * error means scheduling succeeded and nothing is logged.
 */
package transport;

import android.util.Log;

import com.google.android.datatransport.TransportScheduleCallback;

/** datatransport's TransportScheduleCallback: a failed schedule is logged. */
public final class ScheduleFailureLogger implements TransportScheduleCallback {
    public final int kind;

    public ScheduleFailureLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSchedule(Exception error) {
        if (error != null) Log.e("SessionEvents", "Failed to send event", error);
    }
}
