package app.sync;

public final class FlowContinuation extends k6.c_2 {
    public final flow.SourceFlow flow;
    public Object value;
    public Transformer delegate;
    public flow.SourceFlow collector;
    public int label;

    public FlowContinuation(flow.SourceFlow flow, k6.c_2 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object i(Object obj) {
        this.value = obj;
        // The top label bit flags a resume; flow.collect is re-entered with null and this.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
