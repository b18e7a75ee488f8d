package c3;

import com.google.android.gms.tasks.OnSuccessListener;

/** play-services-tasks' OnSuccessListener; p takes the result. */
public interface e_2 extends OnSuccessListener<Object> {
    void p(Object result);

    @Override
    default void onSuccess(Object result) {
        p(result);
    }
}
