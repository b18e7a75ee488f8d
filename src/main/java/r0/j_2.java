package r0;

import android.os.Bundle;

import app.bundle.Destination;

/**
 * navigation's NavBackStackEntry as the navigation copies read it: {@code s} its destination,
 * {@code a} its arguments.
 */
public final class j_2 {

    public final Destination s;
    private final Bundle args;

    public j_2(Destination destination, Bundle args) {
        this.s = destination;
        this.args = args;
    }

    public Bundle a() {
        return args;
    }
}
