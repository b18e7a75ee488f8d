package concurrent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifier of Firebase's Blocking executor (com.google.firebase.annotations.concurrent.Blocking).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BlockingExecutor {
}
