package navigation;

import app.bundle.C_2;
import app.bundle.z_2;

/**
 * The steps of navigation's destination sequences: {@code parent} from a destination to its
 * parent, {@code startDestination} from a graph to its start destination.
 */
public final class NavigationSteps {

    public static final r6.l_2 parent = destination -> ((z_2) destination).s;
    public static final r6.l_2 startDestination = destination -> destination instanceof C_2 && destination != ((C_2) destination).start ? ((C_2) destination).start : null;

    private NavigationSteps() {
    }
}
