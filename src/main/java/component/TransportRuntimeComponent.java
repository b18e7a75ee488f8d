/*
 * Only holds the component's providers in public fields for other code to fill and read; it builds
 * nothing itself.
 */
package component;

import factory.ProviderFactory;

import javax.inject.Provider;

/**
 * transport-runtime's DaggerTransportRuntimeComponent (package-private there): the providers of
 * its graph.
 */
public final class TransportRuntimeComponent {
    public Provider executorProvider;
    /**
     * Two of the six fields are typed ProviderFactory rather than a plain Provider.
     */
    public ProviderFactory setApplicationContextProvider;
    public Provider metadataBackendRegistryProvider;
    public ProviderFactory schemaManagerProvider;
    public Provider sQLiteEventStoreProvider;
    public Provider transportRuntimeProvider;
}
