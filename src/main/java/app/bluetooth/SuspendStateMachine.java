/*
 * Continuation for a suspending BleManager operation: it keeps the owner, the last resumed result
 * and a label, and on resume hands itself back to BleManager.awaitOperation.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public BleManager resultHolder;
    public Object result;
    public int label;
    public final BleManager owner;

    public SuspendStateMachine(BleManager bleManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bleManager;
    }

    // Stores the resumed value and re-enters the suspending operation.
    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the label's low bits.
        this.label |= Integer.MIN_VALUE;
        return BleManager.awaitOperation(this.owner, this);
    }
}
