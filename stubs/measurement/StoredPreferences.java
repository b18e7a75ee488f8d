// Stand-in for play-services-measurement's stored preferences (measurement internals, not served by name): the last screen URI and its time.
package measurement;

public class StoredPreferences {
    public final Text lastScreenUri = new Text();
    public final Time lastScreenTime = new Time();

    public static final class Text {
        public String value;

        public void set(String value) {
            this.value = value;
        }
    }

    public static final class Time {
        private long value;

        public long get() {
            return value;
        }

        public void set(long value) {
            this.value = value;
        }
    }
}
