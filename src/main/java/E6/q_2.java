package E6;

import app.sync.StateHolder;
import app.sync.Transformer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * kotlinx.coroutines.flow.StateFlowImpl (not open to subclasses): the current {@code value} and
 * its collector slots; {@code p} is collect.
 */
public class q_2 extends F6.b_2 {

    public volatile Object value;

    public q_2(Object initial) {
        this.value = initial;
    }

    /** Collects: the collector takes a slot and gets the current value; collect never completes. */
    public Object p(Object collector, Continuation<Object> continuation) {
        if (collector instanceof Transformer) {
            slot();
            if (((Transformer) collector).transform(value, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    protected F6.d_2 createSlot() {
        return new StateHolder();
    }

    @Override
    protected F6.d_2[] createSlotArray(int size) {
        return new F6.d_2[size];
    }
}
