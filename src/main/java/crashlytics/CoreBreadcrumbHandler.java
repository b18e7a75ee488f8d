/*
 * Sends each breadcrumb to the Crashlytics core log on the log's common worker, not on the calling
 * thread.
 */
package crashlytics;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

/** Crashlytics' breadcrumb handler: each breadcrumb goes to the core's log. */
public final class CoreBreadcrumbHandler implements BreadcrumbHandler {
    public final CrashlyticsCoreLog core;

    public CoreBreadcrumbHandler(CrashlyticsCoreLog core) {
        this.core = core;
    }

    @Override
    public void handleBreadcrumb(String breadcrumb) {
        // Time is counted from the log's creation: a breadcrumb 1500 ms after start gives 1500.
        core.crashlyticsWorkers.common.submit(new LogWriteTask(core, System.currentTimeMillis() - core.startTime, breadcrumb, 0));
    }
}
