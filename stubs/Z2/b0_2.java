// Stand-in for play-services-measurement's stored preferences (measurement internals, not served by name): O the last screen URI, P its time.
package Z2;

public class b0_2 {
    public final Text O = new Text();
    public final Time P = new Time();

    public static final class Text {
        public String value;

        public void r(String value) {
            this.value = value;
        }
    }

    public static final class Time {
        private long value;

        public long a() {
            return value;
        }

        public void b(long value) {
            this.value = value;
        }
    }
}
