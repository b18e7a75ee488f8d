package app.bundle;

import B0.m0_2;

/**
 * navigation's NavOptionsBuilder as the navOptions copy writes it: {@code a} the animations,
 * {@code d} the destination to pop up to, {@code e} restore state.
 */
public final class H_2 {

    public final m0_2 a = new m0_2();
    public int d = -1;
    public boolean e;
}
