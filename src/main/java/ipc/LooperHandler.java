package ipc;

import android.os.Handler;
import android.os.Looper;

/**
 * A {@link Handler} bound to an explicitly given {@link Looper}.
 */
public class LooperHandler extends Handler {


    /**
     * The callback sees messages before handleMessage does.
     */
    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);

    }

    /**
     * Every variant binds to the given looper; the main looper is only looked up.
     */
    public LooperHandler(Looper looper, int variant) {
        // The variant value is not read.
        super(looper);
        Looper.getMainLooper();
    }

    public LooperHandler(Looper looper) {
        super(looper);
    }
}
