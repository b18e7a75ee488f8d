package F6;

import kotlinx.coroutines.flow.internal.AbstractSharedFlow;

/**
 * kotlinx.coroutines.flow.internal.AbstractSharedFlow: the slot bookkeeping of a shared or state
 * flow; {@code slot()} and {@code free(slot)} hand on to allocateSlot and freeSlot.
 */
public abstract class b_2 extends AbstractSharedFlow<d_2> {

    public final d_2 slot() {
        return allocateSlot();
    }

    public final void free(d_2 slot) {
        freeSlot(slot);
    }
}
