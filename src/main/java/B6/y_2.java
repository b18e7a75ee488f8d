package B6;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.Symbol;

/**
 * kotlinx.coroutines builders: {@code n} is launch$default (mask bit 1: no context given, bit 2:
 * default start); {@code g} cancels a job, {@code s} is unboxState, and {@code d}, {@code e},
 * {@code f} are the completing symbols (already, waiting for children, retry).
 */
public final class y_2 {

    public static final Symbol d = new Symbol("COMPLETING_ALREADY");
    public static final Symbol e = JobSupportKt.COMPLETING_WAITING_CHILDREN;
    public static final Symbol f = new Symbol("COMPLETING_RETRY");

    private y_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job n(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static void g(Job job) {
        job.cancel(null);
    }

    public static Object s(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
