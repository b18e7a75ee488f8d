/*
 * Builds one transport-runtime factory from two providers at construction and answers every get
 * from it.
 */
package factory;

import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import javax.inject.Provider;

/**
 * transport-runtime's factories of two providers, by the kind tag: 0 MetadataBackendRegistry_Factory
 * (context, creation context factory), 1 SQLiteEventStore_Factory (schema manager, package name).
 */
public final class CompositeProvider implements Provider<Object> {
    private final Provider<?> real;

    public CompositeProvider(Object first, Object second, int kind) {
        Provider a = (Provider) first, b = (Provider) second;
        // Only tag 0 picks the registry; every other tag builds the event store.
        if (kind == 0) {
            real = MetadataBackendRegistry_Factory.create(a, b);
        } else {
            // The event store takes its event clock, uptime clock and store config from their
            // module factories, then the two given providers in order.
            real = SQLiteEventStore_Factory.create(TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(), EventStoreModule_StoreConfigFactory.create(), a, b);
        }
    }

    /**
     * Each call is passed straight to the factory built above.
     */
    @Override
    public Object get() {
        return real.get();
    }
}
