package app.sync;

import E6.n_2;
import E6.q_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateHolder extends F6.d_2 {
    private volatile Object _state;
    /**
     * newUpdater requires _state to stay volatile and keep exactly this name; otherwise class
     * initialisation fails.
     */
    public static final AtomicReferenceFieldUpdater stateUpdater;

    static {

        AtomicReferenceFieldUpdater atomicFieldUpdater = AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "_state");
        stateUpdater = atomicFieldUpdater;
    }

    @Override
    public final boolean a(F6.b_2 flow) {
        q_2 queue = (q_2) flow;
        // Claimable only while _state is null; claiming stores n_2.b.
        if(stateUpdater.get(this) != null) {
            return false;
        }
        AtomicReferenceFieldUpdater updater = stateUpdater;
        updater.set(this, n_2.b);
        return true;
    }

    @Override
    public final Continuation<Unit>[] b(F6.b_2 flow) {
        q_2 queue = (q_2) flow;
        // Clearing _state back to null makes the holder claimable again.
        stateUpdater.set(this, null);
        return F6.c_2.a;
    }
}
