package C6;

import android.os.Handler;

/**
 * kotlinx's Android HandlerContext as its cancel copy reads it: {@code t} is its handler.
 */
public final class c_2 {

    public final Handler t;

    public c_2(Handler handler) {
        this.t = handler;
    }
}
