package libcopies;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The outermost continuation of a test: it keeps the result a suspending call ends with. */
final class Await implements i6.c_2 {

    final CompletableFuture<Object> done = new CompletableFuture<>();

    @Override
    public void e(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            done.complete(result);
        } catch (Throwable t) {
            done.completeExceptionally(t);
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /** Runs the call with a fresh outer continuation and waits for its result. */
    static Object call(Function<i6.c_2, Object> call) throws Exception {
        Await await = new Await();
        Object result = call.apply(await);
        if (result != j6.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return await.done.get(10, TimeUnit.SECONDS);
    }
}
