package results;

import androidx.activity.result.ActivityResultCallback;

/**
 * An activity-result callback that ignores the result.
 */
public final class ResultCallback implements ActivityResultCallback<Object> {

    public ResultCallback(int kind) {
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
