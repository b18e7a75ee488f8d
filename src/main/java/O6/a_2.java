package O6;

import java.util.concurrent.ThreadFactory;

/** A ThreadFactory. */
public interface a_2 extends ThreadFactory {
}
