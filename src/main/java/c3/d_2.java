package c3;

import com.google.android.gms.tasks.OnFailureListener;

/** play-services-tasks' OnFailureListener; j takes the failure. */
public interface d_2 extends OnFailureListener {
    void j(Exception e);

    @Override
    default void onFailure(Exception e) {
        j(e);
    }
}
