package app.sync;

import D4.C_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendContinuation extends ContinuationImpl {
    public C_2 delegate;
    public final C_2 transformer;
    public Object value;
    public int label;

    public SendContinuation(C_2 transformer, Continuation<Object> completion) {
        super(completion);
        this.transformer = transformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // The top label bit flags a resume; transformer.a is re-entered with null and this.
        return this.transformer.a(null, this);
    }
}
