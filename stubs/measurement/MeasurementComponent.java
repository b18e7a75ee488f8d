// Stand-in for play-services-measurement's log owner (measurement internals, not served by name): getLoggers() gives its loggers by level.
package measurement;

import android.util.Log;

public class MeasurementComponent {
    private final Loggers loggers = new Loggers();

    public Loggers getLoggers() {
        return loggers;
    }

    public static final class Loggers {
        public final Logger errorFirst = new Logger(Log.ERROR), error = new Logger(Log.ERROR), debug = new Logger(Log.DEBUG), verbose = new Logger(Log.VERBOSE), warn = new Logger(Log.WARN);
        public final Logger infoSecond = new Logger(Log.INFO), infoFirst = new Logger(Log.INFO), info = new Logger(Log.INFO), errorSecond = new Logger(Log.ERROR);
    }
}
