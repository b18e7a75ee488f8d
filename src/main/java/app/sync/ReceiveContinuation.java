package app.sync;

import E6.n_2;

import kotlin.jvm.internal.Ref;

public final class ReceiveContinuation extends k6.c_2 {
    public Ref.ObjectRef channel;
    public Object value;
    public int label;

    public ReceiveContinuation(i6.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object i(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // The top label bit flags a resume before n_2.b gets this.
        return n_2.b(null, null, this);
    }
}
