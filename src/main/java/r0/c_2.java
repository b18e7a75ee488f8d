package r0;

import app.bundle.Destination;
import app.bundle.DestinationGraph;

/**
 * The steps of navigation's destination sequences: {@code x} from a destination to its parent,
 * {@code y} from a graph to its start destination.
 */
public final class c_2 {

    public static final r6.l_2 x = destination -> ((Destination) destination).parent;
    public static final r6.l_2 y = destination -> destination instanceof DestinationGraph && destination != ((DestinationGraph) destination).startDestination ? ((DestinationGraph) destination).startDestination : null;

    private c_2() {
    }
}
