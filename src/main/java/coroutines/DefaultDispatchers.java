package coroutines;

import s6.t_2;

public abstract class DefaultDispatchers {
    public static final DispatchFunction DISPATCHER;

    static {
        DispatchFunction object = DispatchFunction.INSTANCE;
        // Runs on the shared instance, with arity 3, before DISPATCHER is assigned.
        t_2.b(3, (Object)object);
        DISPATCHER = object;
    }
}
