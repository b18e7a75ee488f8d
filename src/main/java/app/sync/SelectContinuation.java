/*
 * Holds the state that clause.emit needs across a suspension: select keeps a collector between
 * steps, value the resumed result and label the point to resume at.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class SelectContinuation extends ContinuationImpl {
    public FlowCollector<Object> select;
    public final FlowCollector<Object> clause;
    public Object result;
    public Object value;
    public int label;

    public SelectContinuation(FlowCollector<Object> clause, Continuation<Object> completion) {
        super(completion);
        this.clause = clause;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The re-entered emit reads the resumed value from here.
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // The top label bit flags a resume; clause.emit is re-entered with null and this.
        return this.clause.emit(null, this);
    }
}
