package app.sync;

import B0.Y_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public F6.h_2 stateFlow;
    public final Y_2 owner;
    public Object value;
    public int label;

    public StateContinuation(Y_2 owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The top label bit flags a resume; owner.p then receives null and this.
        this.label |= Integer.MIN_VALUE;
        return this.owner.p(null, this);
    }
}
