package component;

import com.google.android.datatransport.runtime.TransportRuntime_Factory;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import javax.inject.Provider;

/**
 * transport-runtime's factories of three providers, by the kind tag: 0 TransportRuntime_Factory
 * (scheduler, uploader, work initializer), 1 SchedulingModule_WorkSchedulerFactory (context, event
 * store, scheduler config); the clocks are the runtime's own.
 */
public final class ComponentFactory implements Provider<Object> {
    private final Provider<?> real;

    public ComponentFactory(Object first, Object second, Object third, int kind) {
        Provider a = (Provider) first, b = (Provider) second, c = (Provider) third;
        if (kind == 0) {
            real = TransportRuntime_Factory.create(TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(), a, b, c);
        } else {
            real = SchedulingModule_WorkSchedulerFactory.create(a, b, c, TimeModule_UptimeClockFactory.create());
        }
    }

    @Override
    public Object get() {
        return real.get();
    }
}
