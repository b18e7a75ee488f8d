package concurrent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifier of Firebase's Lightweight executor (com.google.firebase.annotations.concurrent.Lightweight).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface LightweightExecutor {
}
