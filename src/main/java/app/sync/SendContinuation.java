package app.sync;

import D4.C_2;

public final class SendContinuation extends k6.c_2 {
    public C_2 delegate;
    public final C_2 transformer;
    public Object value;
    public int label;

    public SendContinuation(C_2 transformer, i6.c_2 completion) {
        super(completion);
        this.transformer = transformer;
    }

    @Override
    public final Object i(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // The top label bit flags a resume; transformer.a is re-entered with null and this.
        return this.transformer.a(null, this);
    }
}
