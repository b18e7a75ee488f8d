package libcopies;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The outermost continuation of a test: it keeps the result a suspending call ends with. */
final class Await implements Continuation<Object> {

    final CompletableFuture<Object> done = new CompletableFuture<>();

    @Override
    public void resumeWith(Object result) {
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
    static Object call(Function<Continuation<Object>, Object> call) throws Exception {
        Await await = new Await();
        Object result = call.apply(await);
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return await.done.get(10, TimeUnit.SECONDS);
    }
}
