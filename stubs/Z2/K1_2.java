// Stand-in for play-services-measurement's network response handler (measurement internals, not served by name).
package Z2;

import java.io.IOException;
import java.util.Map;

public class K1_2 {
    public void y(String method, int status, IOException error, byte[] body, Map headers) {
    }
}
