package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot over this package's AbstractSharedFlow:
 * subclasses decide whether a flow may claim the slot and which collectors to resume once it is
 * freed.
 */
public abstract class AbstractSharedFlowSlot extends kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot<AbstractSharedFlow> {
    public abstract boolean allocateLocked(AbstractSharedFlow flow);
    public abstract Continuation<Unit>[] freeLocked(AbstractSharedFlow flow);
}
