package Q6;

import java.util.logging.Logger;

/**
 * okhttp3.internal.concurrent.TaskRunner: {@code i_2} is its logger.
 */
public final class d_2 {

    public static final Logger i_2 = okhttp3.internal.concurrent.TaskRunner.Companion.getLogger();

    private d_2() {
    }
}
