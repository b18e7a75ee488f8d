package coroutines;

import kotlin.jvm.internal.TypeIntrinsics;

public abstract class DefaultDispatchers {
    public static final DispatchFunction DISPATCHER;

    static {
        DispatchFunction object = DispatchFunction.INSTANCE;
        // Runs on the shared instance, with arity 3, before DISPATCHER is assigned.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(object, 3);
        DISPATCHER = object;
    }
}
