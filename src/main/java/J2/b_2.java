package J2;

import com.google.android.gms.common.util.ProcessUtils;

/**
 * play-services-basement ProcessUtils: {@code b} is getMyProcessName.
 */
public final class b_2 {

    private b_2() {
    }

    public static String b() {
        return ProcessUtils.getMyProcessName();
    }
}
