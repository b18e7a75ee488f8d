/*
 * Collector slot for a StateFlowImpl whose volatile _state marks it free when null and taken
 * otherwise. allocateLocked claims a free slot by storing NONE, and freeLocked releases it by
 * resetting the field to null. All access to the field goes through the static updater.
 */
package app.sync;

import coroutines.AbstractSharedFlow;
import coroutines.AbstractSharedFlowSlot;
import coroutines.FlowFunctions;
import coroutines.StateFlowImpl;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;

public final class StateHolder extends AbstractSharedFlowSlot {
    private volatile Object _state;
    public static final AtomicReferenceFieldUpdater stateUpdater;

    static {

        // newUpdater finds the field by name, so renaming _state or making it non-volatile fails
        // when the class loads.
        AtomicReferenceFieldUpdater atomicFieldUpdater = AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "_state");
        stateUpdater = atomicFieldUpdater;
    }

    @Override
    public final boolean allocateLocked(AbstractSharedFlow flow) {
        StateFlowImpl queue = (StateFlowImpl) flow;
        // Claimable only while _state is null; claiming stores NONE.
        if(stateUpdater.get(this) != null) {
            return false;
        }
        AtomicReferenceFieldUpdater updater = stateUpdater;
        updater.set(this, FlowFunctions.NONE);
        return true;
    }

    @Override
    public final Continuation<Unit>[] freeLocked(AbstractSharedFlow flow) {
        StateFlowImpl queue = (StateFlowImpl) flow;
        stateUpdater.set(this, null);
        // Freeing leaves no waiting continuations to resume.
        return AbstractSharedFlowKt.EMPTY_RESUMES;
    }
}
