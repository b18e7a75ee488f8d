package request;

import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;

import javax.inject.Provider;

/** transport-runtime's DefaultScheduler_Factory (executor, backend registry, work scheduler, event store, guard). */
public final class RequestFactory implements Provider<Object> {
    private final Provider<?> real;

    public RequestFactory(Object executor, Object registry, Object workScheduler, Object store, Object guard) {
        real = DefaultScheduler_Factory.create((Provider) executor, (Provider) registry, (Provider) workScheduler, (Provider) store, (Provider) guard);
    }

    @Override
    public Object get() {
        return real.get();
    }
}
