// Stand-in for MPAndroidChart's PieData (not served): one data set, in the list i; i() gives it.
package W1;

import java.util.ArrayList;

public class k_2 {
    public final ArrayList<a2.a_2> i = new ArrayList<>();

    public k_2(g_2 dataSet) {
        i.add(dataSet);
    }

    public g_2 i() {
        return (g_2) i.get(0);
    }
}
