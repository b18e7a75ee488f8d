package app.bundle;

import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;

/**
 * androidx.navigation.NavGraph under its shortened name: a destination holding child destinations.
 */
public class NodeGroup extends NavGraph {

    public NodeGroup(NavGraphNavigator navigator) {
        super(navigator);
    }
}
