package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public final flow.SourceFlow flow;
    public Object value;
    public Transformer delegate;
    public flow.SourceFlow collector;
    public int label;

    public FlowContinuation(flow.SourceFlow flow, Continuation<Object> completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The top label bit flags a resume; flow.collect is re-entered with null and this.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
