package app.bundle;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

/**
 * navigation's NavController as the navigation copies read it: its context, the view-model store
 * provider, the current destination, the graph and the host's lifecycle state.
 */
public class NavigationController {

    public Context context;
    public Object viewModelStoreProvider;
    public Destination current;
    public DestinationGraph graph;
    public Lifecycle.State hostState = Lifecycle.State.INITIALIZED;

    public Destination getCurrentDestination() {
        return current;
    }

    public DestinationGraph getGraph() {
        return graph;
    }

    public Lifecycle.State getHostLifecycleState() {
        return hostState;
    }
}
