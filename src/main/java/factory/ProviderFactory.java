/*
 * Chooses one transport-runtime factory by the kind tag at construction and serves every get from
 * it, so the tag and the source are read only once.
 */
package factory;

import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_PackageNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import javax.inject.Provider;

/**
 * transport-runtime's factories over the context, by the kind tag: 0 CreationContextFactory_Factory,
 * 1 EventStoreModule_PackageNameFactory, 2 SchemaManager_Factory (each given the context's
 * provider), 3 InstanceFactory (given the context itself).
 */
public final class ProviderFactory implements Provider<Object> {
    private final Provider<?> real;

    public ProviderFactory(int kind, Object source) {
        // Tags 0 to 2 need source to be a Provider, since it is cast; tag 3 and any other tag fall
        // to the default.
        switch (kind) {
            case 0:
                // The creation context factory also gets the event clock and uptime clock
                // factories.
                real = CreationContextFactory_Factory.create((Provider) source, TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create());
                break;
            case 1:
                real = EventStoreModule_PackageNameFactory.create((Provider) source);
                break;
            case 2:
                // The schema manager's database name and schema version come from the event store
                // module's factories.
                real = SchemaManager_Factory.create((Provider) source, EventStoreModule_DbNameFactory.create(), EventStoreModule_SchemaVersionFactory.create());
                break;
            default:
                // Here source is the object itself, and each get returns it.
                real = InstanceFactory.create(source);
        }
    }

    @Override
    public Object get() {
        return real.get();
    }
}
