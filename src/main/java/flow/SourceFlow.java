package flow;

import app.sync.FlowContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A merged class of several kinds: a kotlinx.coroutines.flow Flow over {@code source} (collect,
 * which a resumed frame finishes), and, as kind 16, the action of a menu entry that opens
 * {@code source} (a Uri) from {@code owner}.
 */
public final class SourceFlow {

    public final Object source;
    public final int kind;
    public final Object owner;

    public SourceFlow(Object source, int kind, Object owner) {
        this.source = source;
        this.kind = kind;
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    public Object collect(Object collector, Continuation<Object> continuation) {
        if (collector == null && continuation instanceof FlowContinuation) {
            ResultKt.throwOnFailure(((FlowContinuation) continuation).value);
            return Unit.INSTANCE;
        }
        return ((Flow<Object>) source).collect((FlowCollector<Object>) collector, continuation);
    }
}
