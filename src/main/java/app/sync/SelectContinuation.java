package app.sync;

import E6.h_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectContinuation extends ContinuationImpl {
    public h_2 select;
    public final h_2 clause;
    public Object result;
    public Object value;
    public int label;

    public SelectContinuation(h_2 clause, Continuation<Object> completion) {
        super(completion);
        this.clause = clause;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // The top label bit flags a resume; clause.a is re-entered with null and this.
        return this.clause.a(null, this);
    }
}
