/*
 * Provides the scheduler config by delegating each get to transport-runtime's config factory,
 * which is created once per instance over the event clock.
 */
package component;

import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;

import javax.inject.Provider;

/** transport-runtime's SchedulingConfigModule_ConfigFactory. */
public final class SchedulerConfigFactory implements Provider<SchedulerConfig> {
    private final Provider<SchedulerConfig> real = SchedulingConfigModule_ConfigFactory.create(TimeModule_EventClockFactory.create());

    /**
     * The kind argument is not kept, so every instance builds the same delegate.
     */
    public SchedulerConfigFactory(int kind) {
    }

    @Override
    public SchedulerConfig get() {
        return real.get();
    }
}
