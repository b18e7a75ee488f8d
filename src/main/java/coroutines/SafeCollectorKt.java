package coroutines;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * kotlinx.coroutines.flow.internal.SafeCollectorKt: emitFun, the function a safe collector emits
 * each value through.
 */
public abstract class SafeCollectorKt {
    public static final EmitFunction emitFun;

    static {
        EmitFunction object = EmitFunction.INSTANCE;
        // Runs on the shared instance, with arity 3, before emitFun is assigned.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(object, 3);
        emitFun = object;
    }
}
