package app.sync;

import E6.n_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.FlowCollector;

public final class AwaitContinuation extends ContinuationImpl {
    public FlowCollector receiver;
    public Ref.ObjectRef channel;
    public Object value;
    public int label;

    public AwaitContinuation(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // The top label bit flags a resume before n_2.c receives this.
        return n_2.c(null, this);
    }
}
