// Stand-in for play-services-measurement's log owner (measurement internals, not served by name): f() gives its loggers by level.
package N7;

import R6.b_2;

public class d_2 {
    private final Loggers loggers = new Loggers();

    public Loggers f() {
        return loggers;
    }

    public static final class Loggers {
        public final b_2 A = new b_2(6), B = new b_2(6), C = new b_2(3), D = new b_2(2), E = new b_2(5);
        public final b_2 w = new b_2(4), x = new b_2(4), y = new b_2(4), z = new b_2(6);
    }
}
