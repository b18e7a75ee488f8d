// Stand-in for play-services-measurement's measurement core and network response handler
// (measurement internals, not served by name): only what TaggedHolder and QueryTask's measurement
// cases call; it keeps no data.
package measurement;

import java.io.IOException;
import java.util.Map;

public class MeasurementCore {
    public AppDataStore appStore = new AppDataStore();

    /** The log level QueryTask writes to: here nowhere. */
    public final MeasurementCore level = this;

    public void onNetworkResponse(String method, int status, IOException error, byte[] body, Map headers) {
    }

    /** The component check: fails when the store was never made. */
    public static void checkCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void ensureInitialized() {
    }

    public Object getConsentData(String appId) {
        return null;
    }

    public ConsentSettings getConsentSettings(String appId) {
        return ConsentSettings.fromString(100, null);
    }

    public MeasurementCore forApp(AppMetadata app) {
        return this;
    }

    /** The app instance id: none here. */
    public String getAppInstanceId() {
        return null;
    }

    public MeasurementCore getLogger() {
        return this;
    }

    public void log(String message) {
    }
}
