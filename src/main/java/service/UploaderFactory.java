package service;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import javax.inject.Provider;

/**
 * transport-runtime's Uploader_Factory (context, backend registry, event store, work scheduler,
 * executor, guard, client health metrics store; the clocks are the runtime's own).
 */
public final class UploaderFactory implements Provider<Object> {
    private final Provider<?> real;

    public UploaderFactory(Object context, Object registry, Object store, Object workScheduler, Object executor, Object guard, Object metrics) {
        real = Uploader_Factory.create((Provider) context, (Provider) registry, (Provider) store, (Provider) workScheduler, (Provider) executor,
                (Provider) guard, TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(), (Provider) metrics);
    }

    @Override
    public Object get() {
        return real.get();
    }
}
