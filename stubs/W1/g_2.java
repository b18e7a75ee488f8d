// Stand-in for MPAndroidChart's DataSet (not served); h holds its entries, f(i) gives one.
package W1;

import java.util.ArrayList;
import java.util.List;

public class g_2 implements a2.a_2 {
    public final List<h_2> h;

    public g_2(List<h_2> entries) {
        this.h = new ArrayList<>(entries);
    }

    public h_2 f(int index) {
        return h.get(index);
    }
}
