// Stand-in for play-services-measurement's network callback (measurement internals, not served by name).
package Z2;

import java.io.IOException;
import java.util.Map;

public interface W_2 {
    void m(String method, int status, IOException error, byte[] body, Map headers);
}
