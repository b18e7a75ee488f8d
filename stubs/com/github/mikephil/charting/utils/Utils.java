// Stand-in for MPAndroidChart's Utils (not served); mMetrics holds the display metrics.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class Utils {
    public static DisplayMetrics mMetrics = Resources.getSystem().getDisplayMetrics();
}
