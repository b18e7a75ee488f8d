package app.bundle;

import B0.m0_2;

/**
 * navigation's NavOptionsBuilder as the navOptions copy writes it: the animations, the destination
 * to pop up to, and whether to restore state.
 */
public final class NavigationOptionsBuilder {

    public final m0_2 anim = new m0_2();
    public int popUpToId = -1;
    public boolean restoreState;
}
