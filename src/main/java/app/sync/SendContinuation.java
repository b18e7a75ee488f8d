/*
 * Holds the state that transformer.emit needs across a suspension: delegate keeps a collector
 * between steps, value the resumed result and label the point to resume at.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class SendContinuation extends ContinuationImpl {
    public FlowCollector<Object> delegate;
    public final FlowCollector<Object> transformer;
    public Object value;
    public int label;

    public SendContinuation(FlowCollector<Object> transformer, Continuation<Object> completion) {
        super(completion);
        this.transformer = transformer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The re-entered emit reads the resumed value from here.
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // The top label bit flags a resume; transformer.emit is re-entered with null and this.
        return this.transformer.emit(null, this);
    }
}
