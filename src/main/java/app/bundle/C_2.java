package app.bundle;

/**
 * navigation's NavGraph as the navigation copies read it: a destination holding others, {@code start} its start destination.
 */
public class C_2 extends z_2 {

    public static final int E = 0;

    public z_2 start;
}
