package com.google.android.gms.internal.measurement;

/**
 * play-services-measurement's Gservices loader: the context whose content resolver the cached
 * Gservices lookups query.
 */
public final class GservicesLoader {
    public Object context;
}
