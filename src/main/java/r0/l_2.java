package r0;

import app.bundle.NavigationController;

/**
 * navigation's NavigatorState of a controller: {@code h} is that controller.
 */
public final class l_2 {

    public final NavigationController h;

    public l_2(NavigationController controller) {
        this.h = controller;
    }
}
