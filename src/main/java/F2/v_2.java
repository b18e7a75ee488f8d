package F2;

import com.google.android.gms.common.internal.Preconditions;

/**
 * play-services-basement's Preconditions: {@code g} is checkNotEmpty.
 */
public final class v_2 {

    private v_2() {
    }

    public static String g(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
