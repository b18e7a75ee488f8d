package components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * firebase-components' OptionalProvider (package-private there): empty until provided once; the
 * handler waiting for it then gets the provider.
 */
public class LazyProvider {
    public static final Provider<Object> EMPTY = () -> null;
    public volatile Provider<Object> delegate = EMPTY;
    public Deferred.DeferredHandler<Object> handler;
}
