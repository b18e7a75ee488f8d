package app.bundle;

import androidx.navigation.AnimBuilder;

/**
 * navigation's NavOptionsBuilder as the navOptions copy writes it: the animations, the destination
 * to pop up to, and whether to restore state.
 */
public final class NavigationOptionsBuilder {

    public final AnimBuilder anim = new AnimBuilder();
    public int popUpToId = -1;
    public boolean restoreState;
}
