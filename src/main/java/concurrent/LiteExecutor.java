package concurrent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifier of Firebase's UiThread executor (com.google.firebase.annotations.concurrent.UiThread).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface LiteExecutor {
}
