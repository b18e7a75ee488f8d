package crashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import java.util.concurrent.Executors;

/**
 * Crashlytics' CrashlyticsCore as its log uses it: startTime and crashlyticsWorkers (private
 * there), whose common worker runs the log writes in order.
 */
public final class CrashlyticsCoreLog {
    public final CrashlyticsCore core;
    public final long startTime = System.currentTimeMillis();
    public final CrashlyticsWorkers crashlyticsWorkers = new CrashlyticsWorkers(Executors.newSingleThreadExecutor(), Executors.newSingleThreadExecutor());

    public CrashlyticsCoreLog(CrashlyticsCore core) {
        this.core = core;
    }
}
