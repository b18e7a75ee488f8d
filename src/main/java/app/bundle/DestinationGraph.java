package app.bundle;

/**
 * navigation's NavGraph as the navigation copies read it: a destination holding others, with its
 * start destination.
 */
public class DestinationGraph extends Destination {

    public static final int COMPANION = 0;

    public Destination startDestination;
}
