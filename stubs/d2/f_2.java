// Stand-in for MPAndroidChart's Utils (not served); a holds the display metrics.
package d2;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class f_2 {
    public static DisplayMetrics a = Resources.getSystem().getDisplayMetrics();
}
