// Stand-in for play-services-measurement's event listener (measurement internals, not served by name).
package Z2;

import android.os.Bundle;

public interface S1_2 {
    void i(String origin, String name, Bundle params);
}
