package threads;

import android.os.StrictMode;

/** firebase-common's CustomThreadFactory settings: the priority and thread policy of its threads. */
public class ThreadConfig {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
