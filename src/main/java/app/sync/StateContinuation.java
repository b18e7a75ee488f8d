package app.sync;

import B0.Y_2;

public final class StateContinuation extends k6.c_2 {
    public F6.h_2 stateFlow;
    public final Y_2 owner;
    public Object value;
    public int label;

    public StateContinuation(Y_2 owner, k6.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object i(Object obj) {
        this.value = obj;
        // The top label bit flags a resume; owner.p then receives null and this.
        this.label |= Integer.MIN_VALUE;
        return this.owner.p(null, this);
    }
}
