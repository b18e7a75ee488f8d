// Stand-in for play-services-measurement's logger (measurement internals, not served by name): writes to the Android log.
package measurement;

import android.util.Log;

public final class Logger {
    private final int priority;

    public Logger(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void log(Object arg, String message) {
        log(message + " " + arg);
    }

    public void log(Object arg1, Object arg2, String message) {
        log(message + " " + arg1 + " " + arg2);
    }

    public void log(String message, Object arg1, Object arg2, Object arg3) {
        log(message + " " + arg1 + " " + arg2 + " " + arg3);
    }
}
