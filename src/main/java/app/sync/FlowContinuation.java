package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public final Q7.a_2 flow;
    public Object value;
    public Transformer delegate;
    public Q7.a_2 collector;
    public int label;

    public FlowContinuation(Q7.a_2 flow, Continuation<Object> completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The top label bit flags a resume; flow.p is re-entered with null and this.
        this.label |= Integer.MIN_VALUE;
        return this.flow.p(null, this);
    }
}
