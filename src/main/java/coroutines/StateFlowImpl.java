package coroutines;

import app.sync.StateHolder;
import app.sync.Transformer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * kotlinx.coroutines.flow.StateFlowImpl (not open to subclasses): the current {@code value} and
 * its collector slots.
 */
public class StateFlowImpl extends AbstractSharedFlow {

    public volatile Object value;

    public StateFlowImpl(Object initial) {
        this.value = initial;
    }

    /** Collects: the collector takes a slot and gets the current value; collect never completes. */
    public Object collect(Object collector, Continuation<Object> continuation) {
        if (collector instanceof Transformer) {
            slot();
            if (((Transformer) collector).transform(value, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    protected AbstractSharedFlowSlot createSlot() {
        return new StateHolder();
    }

    @Override
    protected AbstractSharedFlowSlot[] createSlotArray(int size) {
        return new AbstractSharedFlowSlot[size];
    }
}
