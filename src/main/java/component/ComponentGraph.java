package component;

import factory.ProviderFactory;

import inject.ProviderRef;

/** transport-runtime's DaggerTransportRuntimeComponent: the providers of its graph. */
public final class ComponentGraph {
    public ProviderRef baseProvider;
    public ProviderFactory contextFactory;
    public ProviderRef pairedProvider;
    public ProviderFactory secondaryFactory;
    public ProviderRef storeProvider;
    public ProviderRef runtimeProvider;
}
