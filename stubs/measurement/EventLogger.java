// Stand-in for play-services-measurement's event logger (measurement internals, not served by name).
package measurement;

import android.os.Bundle;

public class EventLogger {
    public final Object service = new MeasurementService();

    public void logEvent(String origin, String name, Bundle params, boolean a, boolean b, long time) {
    }
}
