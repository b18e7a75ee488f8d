package service;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;

import javax.inject.Provider;

/** transport-runtime's WorkInitializer_Factory (executor, event store, work scheduler, guard). */
public final class ServiceFactory implements Provider<Object> {
    private final Provider<?> real;

    public ServiceFactory(Object executor, Object store, Object workScheduler, Object guard) {
        real = WorkInitializer_Factory.create((Provider) executor, (Provider) store, (Provider) workScheduler, (Provider) guard);
    }

    @Override
    public Object get() {
        return real.get();
    }
}
