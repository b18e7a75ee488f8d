package sync;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** transport-runtime's SynchronizationGuard.CriticalSection. */
public interface ConfigProvider extends SynchronizationGuard.CriticalSection<Object> {
}
