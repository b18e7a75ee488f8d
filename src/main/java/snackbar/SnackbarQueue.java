package snackbar;

import android.os.Handler;
import android.os.Looper;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import util.SnackbarJob;

/**
 * Shows the snackbar jobs added to {@code jobs} one after another: every 200 ms, when no snackbar
 * of the queue is showing, the oldest job is shown. {@code stop} ends the polling.
 */
public final class SnackbarQueue implements Runnable {

    public final List<SnackbarJob> jobs = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private Snackbar shown;

    public SnackbarQueue() {
        handler.post(this);
    }

    @Override
    public void run() {
        if ((shown == null || !shown.isShownOrQueued()) && !jobs.isEmpty()) {
            shown = jobs.remove(0).show();
        }
        handler.postDelayed(this, 200);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }
}
