package app.bundle;

import android.os.Bundle;

/**
 * navigation's NavDestination as the navigation copies read it: its parent graph, its id, and its
 * arguments with the defaults added.
 */
public class Destination {

    public static final int COMPANION = 0;

    public DestinationGraph parent;
    public int id;

    public Bundle addInDefaultArgs(Bundle args) {
        return args == null ? new Bundle() : new Bundle(args);
    }
}
