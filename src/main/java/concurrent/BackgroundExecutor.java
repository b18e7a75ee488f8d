package concurrent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifier of Firebase's Background executor (com.google.firebase.annotations.concurrent.Background).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BackgroundExecutor {
}
