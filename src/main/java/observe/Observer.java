package observe;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/** play-services-tasks' OnFailureListener and OnSuccessListener (onComplete = onSuccess). */
public interface Observer extends OnFailureListener, OnSuccessListener<Object> {
    void onComplete(Object result);

    @Override
    default void onSuccess(Object result) {
        onComplete(result);
    }
}
