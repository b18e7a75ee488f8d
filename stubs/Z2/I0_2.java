// Stand-in for play-services-measurement's event logger (measurement internals, not served by name).
package Z2;

import android.os.Bundle;

public class I0_2 {
    public final Object r = new r0_2();

    public void F(String origin, String name, Bundle params, boolean a, boolean b, long time) {
    }
}
