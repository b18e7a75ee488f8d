// Stand-in for play-services-measurement's network callback (measurement internals, not served by name).
package measurement;

import java.io.IOException;
import java.util.Map;

public interface NetworkRequestCallback {
    void onRequestComplete(String method, int status, IOException error, byte[] body, Map headers);
}
