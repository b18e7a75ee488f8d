package app.timer;

import android.content.Context;

import com.google.zxing.client.android.InactivityTimer;

/** zxing's InactivityTimer (a final class, so held). */
public final class IdleTimer {
    private final InactivityTimer timer;

    public IdleTimer(Context context, Runnable callback) {
        timer = new InactivityTimer(context, callback);
    }

    public void cancel() {
        timer.cancel();
    }
}
