package dispatchers;

import android.os.Handler;

/**
 * kotlinx's Android HandlerContext as its cancel copy reads it (its handler is private there).
 */
public final class HandlerContext {

    public final Handler handler;

    public HandlerContext(Handler handler) {
        this.handler = handler;
    }
}
