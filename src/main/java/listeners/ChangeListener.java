package listeners;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/** firebase-components' Deferred.DeferredHandler; onChange takes the provider once it is there. */
public interface ChangeListener extends Deferred.DeferredHandler<Object> {
    void onChange(ResultHolder provider);

    @Override
    default void handle(Provider<Object> provider) {
        onChange(provider::get);
    }
}
