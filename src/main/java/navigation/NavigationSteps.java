package navigation;

import app.bundle.Destination;
import app.bundle.DestinationGraph;

import kotlin.jvm.functions.Function1;

/**
 * The steps of navigation's destination sequences: {@code parent} from a destination to its
 * parent, {@code startDestination} from a graph to its start destination.
 */
public final class NavigationSteps {

    public static final Function1 parent = destination -> ((Destination) destination).parent;
    public static final Function1 startDestination = destination -> destination instanceof DestinationGraph && destination != ((DestinationGraph) destination).startDestination ? ((DestinationGraph) destination).startDestination : null;

    private NavigationSteps() {
    }
}
