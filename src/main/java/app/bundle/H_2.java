package app.bundle;

import androidx.navigation.AnimBuilder;

/**
 * navigation's NavOptionsBuilder as the navOptions copy writes it: {@code a} the animations,
 * {@code d} the destination to pop up to, {@code e} restore state.
 */
public final class H_2 {

    public final AnimBuilder a = new AnimBuilder();
    public int d = -1;
    public boolean e;
}
