package app.bundle;

import android.os.Bundle;

/**
 * navigation's NavDestination as the navigation copies read it: {@code s} its parent graph,
 * {@code y} its id, {@code b} its arguments with the defaults added.
 */
public class z_2 {

    public static final int A = 0;

    public C_2 s;
    public int y;

    public Bundle b(Bundle args) {
        return args == null ? new Bundle() : new Bundle(args);
    }
}
