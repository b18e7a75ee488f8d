package e;

import androidx.activity.result.ActivityResult;

/**
 * androidx.activity ActivityResult: {@code r} is the result code.
 */
public final class a_2 {

    public final ActivityResult result;
    public final int r;

    public a_2(ActivityResult result) {
        this.result = result;
        this.r = result.getResultCode();
    }
}
