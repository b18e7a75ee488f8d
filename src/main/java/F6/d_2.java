package F6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

/**
 * kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot: {@code a} is allocateLocked, {@code b}
 * freeLocked (the collectors to resume).
 */
public abstract class d_2 extends AbstractSharedFlowSlot<b_2> {

    public abstract boolean a(b_2 flow);

    public abstract Continuation<Unit>[] b(b_2 flow);

    @Override
    public boolean allocateLocked(b_2 flow) {
        return a(flow);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit>[] freeLocked(b_2 flow) {
        return (Continuation<Unit>[]) (Object) b(flow);
    }
}
