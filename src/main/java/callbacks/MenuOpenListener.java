package callbacks;

import com.google.android.gms.tasks.OnCanceledListener;

/** play-services-tasks' OnCanceledListener: signalDone when the task was cancelled. */
public interface MenuOpenListener extends OnCanceledListener {
    void signalDone();

    @Override
    default void onCanceled() {
        signalDone();
    }
}
