// Stand-in for play-services-measurement's event listener (measurement internals, not served by name).
package measurement;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String origin, String name, Bundle params);
}
