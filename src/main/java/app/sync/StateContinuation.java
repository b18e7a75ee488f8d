/*
 * Holds the state that owner.collect needs across a suspension: stateFlow keeps a collector
 * between steps, value the resumed result and label the point to resume at.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateContinuation extends ContinuationImpl {
    public FlowCollector stateFlow;
    public final Flow<Object> owner;
    public Object value;
    public int label;

    public StateContinuation(Flow<Object> owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The re-entered collect reads the resumed value from here.
        this.value = result;
        // The top label bit flags a resume; owner.collect then receives null and this.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
