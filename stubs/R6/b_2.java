// Stand-in for play-services-measurement's logger (measurement internals, not served by name): writes to the Android log.
package R6;

import android.util.Log;

public final class b_2 {
    private final int priority;

    public b_2(int priority) {
        this.priority = priority;
    }

    public void d(String message) {
        Log.println(priority, "FA", message);
    }

    public void c(Object arg, String message) {
        d(message + " " + arg);
    }

    public void b(Object arg1, Object arg2, String message) {
        d(message + " " + arg1 + " " + arg2);
    }

    public void e(String message, Object arg1, Object arg2, Object arg3) {
        d(message + " " + arg1 + " " + arg2 + " " + arg3);
    }
}
