package inject;

import javax.inject.Provider;

/** A provider in the transport-runtime graph (dagger's javax.inject.Provider). */
public interface ProviderRef extends Provider<Object> {
}
