package navigation;

import app.bundle.NavigationController;

/**
 * navigation's NavigatorState of a controller: the controller it belongs to.
 */
public final class NavigatorState {

    public final NavigationController controller;

    public NavigatorState(NavigationController controller) {
        this.controller = controller;
    }
}
