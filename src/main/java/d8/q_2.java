package d8;

import android.util.Log;

import com.google.android.datatransport.TransportScheduleCallback;

/** datatransport's TransportScheduleCallback: a failed schedule is logged. */
public final class q_2 implements TransportScheduleCallback {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSchedule(Exception error) {
        if (error != null) Log.e("SessionEvents", "Failed to send event", error);
    }
}
