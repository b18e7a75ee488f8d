package a4;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Crashlytics' CrashlyticsCore: d is its start time, o its workers, whose a runs disk writes in order. */
public final class q_2 {
    public final CrashlyticsCore core;
    public final long d = System.currentTimeMillis();
    public final Workers o = new Workers();

    public q_2(CrashlyticsCore core) {
        this.core = core;
    }

    public static final class Workers {
        public final Worker a = new Worker(Executors.newSingleThreadExecutor());
    }

    public static final class Worker {
        private final Executor executor;

        Worker(Executor executor) {
            this.executor = executor;
        }

        public void a(Runnable task) {
            executor.execute(task);
        }
    }
}
