package coroutines;

/**
 * kotlinx.coroutines.flow.internal.AbstractSharedFlow with its slot calls open to callers:
 * {@code slot()} is allocateSlot and {@code free(slot)} freeSlot.
 */
public abstract class AbstractSharedFlow extends kotlinx.coroutines.flow.internal.AbstractSharedFlow<AbstractSharedFlowSlot> {

    public final AbstractSharedFlowSlot slot() {
        return allocateSlot();
    }

    public final void free(AbstractSharedFlowSlot slot) {
        freeSlot(slot);
    }
}
