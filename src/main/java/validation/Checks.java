package validation;

import com.google.common.base.Preconditions;

/** Guava's Preconditions.checkNotNull. */
public final class Checks {
    public static Object checkNotNull(Object reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }
}
