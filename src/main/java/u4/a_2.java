package u4;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/** firebase-components' Deferred.DeferredHandler; h takes the provider once it is there. */
public interface a_2 extends Deferred.DeferredHandler<Object> {
    void h(b_2 provider);

    @Override
    default void handle(Provider<Object> provider) {
        h(provider::get);
    }
}
