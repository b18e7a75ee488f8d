package app.sync;

public final class FlowContinuation extends k6.c_2 {
    public final Q7.a_2 flow;
    public Object value;
    public Transformer delegate;
    public Q7.a_2 collector;
    public int label;

    public FlowContinuation(Q7.a_2 flow, k6.c_2 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object i(Object obj) {
        this.value = obj;
        // The top label bit flags a resume; flow.p is re-entered with null and this.
        this.label |= Integer.MIN_VALUE;
        return this.flow.p(null, this);
    }
}
