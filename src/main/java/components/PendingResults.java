package components;

import com.google.firebase.inject.Provider;

import java.util.Set;

/**
 * firebase-components' LazySet (package-private there): providers wait in providers until values
 * exists; after that each new provider's value goes straight into values.
 */
public class PendingResults {
    public Set<Object> values;
    public final Set<Provider<Object>> providers = java.util.concurrent.ConcurrentHashMap.newKeySet();
}
