package r0;

import app.bundle.E_2;

/**
 * navigation's NavigatorState of a controller: {@code h} is that controller.
 */
public final class l_2 {

    public final E_2 h;

    public l_2(E_2 controller) {
        this.h = controller;
    }
}
