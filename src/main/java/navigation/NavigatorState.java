package navigation;

import app.bundle.E_2;

/**
 * navigation's NavigatorState of a controller: the controller it belongs to.
 */
public final class NavigatorState {

    public final E_2 controller;

    public NavigatorState(E_2 controller) {
        this.controller = controller;
    }
}
