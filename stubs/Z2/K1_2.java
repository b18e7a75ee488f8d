// Stand-in for play-services-measurement's measurement component and network response handler
// (measurement internals, not served by name): only what TaggedHolder and QueryTask's measurement
// cases call; it keeps no data.
package Z2;

import java.io.IOException;
import java.util.Map;

public class K1_2 {
    public j_2 t = new j_2();

    public final K1_2 E = this;

    public void y(String method, int status, IOException error, byte[] body, Map headers) {
    }

    /** The component check: fails when the store was never made. */
    public static void t(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void j0() {
    }

    public Object k(String appId) {
        return null;
    }

    public C0_2 N(String appId) {
        return C0_2.c(100, null);
    }

    public K1_2 e(M1_2 app) {
        return this;
    }

    /** The app instance id: none here. */
    public String g() {
        return null;
    }

    public K1_2 f() {
        return this;
    }

    public void d(String message) {
    }
}
