/*
 * Drives flow slot classes and hand-written coroutine frames directly, using Await as the
 * outermost continuation. It checks how shared-flow and state-flow slots are claimed and freed,
 * how an emitter is dropped from the queue when cancelled, and that collect, first, select and
 * send frames suspend or return what their owners expect. It also checks how an exception context
 * folds and looks up elements, and how emitFun passes a value to a collector.
 */
package libcopies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.sync.CancellableSlot;
import app.sync.FirstContinuation;
import app.sync.FirstMatchContinuation;
import app.sync.SelectContinuation;
import app.sync.SendContinuation;
import app.sync.SharedFlowCollectContinuation;
import app.sync.SharedFlowSlot;
import app.sync.StateFlowCollectContinuation;
import app.sync.StateHolder;
import app.sync.Transformer;

import coroutines.CountFolder;
import coroutines.EmptyContinuation;
import coroutines.ExceptionContext;
import coroutines.FlowFunctions;
import coroutines.SafeCollectorKt;
import coroutines.SharedFlowImpl;
import coroutines.StateFlowImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;

import org.junit.Test;

public class FlowFramesTest {

    /**
     * The marker a suspending call returns when it has not finished yet.
     */
    private static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private static Continuation<Object> frame() {
        return new Await();
    }

    @Test
    public void sharedAndStateFlowSlotsAreClaimedAndFreed() {
        SharedFlowImpl shared = new SharedFlowImpl(8);
        shared.replayIndex = 3;
        shared.minCollectorIndex = 5;
        // The new slot takes replayIndex 3 as its index, and lowers minCollectorIndex from 5 to 3.
        SharedFlowSlot selector = (SharedFlowSlot) shared.slot();
        assertEquals(3, selector.index);
        assertEquals(3, shared.minCollectorIndex);
        // A slot that is already claimed cannot be claimed again; once freed, its index is -1 and
        // claiming works again.
        assertFalse(selector.allocateLocked(shared));
        shared.free(selector);
        assertEquals(-1, selector.index);
        assertTrue(selector.allocateLocked(shared));

        StateFlowImpl state = new StateFlowImpl("v");
        StateHolder holder = (StateHolder) state.slot();
        // A new state-flow slot starts at NONE; freeing it sets it back to null.
        assertSame(FlowFunctions.NONE, StateHolder.stateUpdater.get(holder));
        assertFalse(holder.allocateLocked(state));
        state.free(holder);
        assertNull(StateHolder.stateUpdater.get(holder));
        assertSame(AbstractSharedFlowKt.EMPTY_RESUMES, holder.freeLocked(state));
    }

    @Test
    public void cancelledEmitterLeavesTheQueue() {
        SharedFlowImpl shared = new SharedFlowImpl(4);
        shared.bufferSize = 1;
        shared.queueSize = 1;
        // An emitter stored at buffer index 1 with one item queued.
        CancellableSlot emitter = new CancellableSlot(shared, 1, "e", null);
        shared.buffer[1] = emitter;
        // Cancelling the emitter removes it: the queue shrinks to 0 and its buffer cell is
        // cleared.
        emitter.dispose();
        assertEquals(0, shared.queueSize);
        assertNull(shared.buffer[1]);

        // Collectors have moved past index 1, so cancelling there leaves the cell alone.
        shared.replayIndex = shared.minCollectorIndex = 2;
        CancellableSlot passed = new CancellableSlot(shared, 1, "e", null);
        shared.buffer[1] = passed;
        passed.dispose();
        assertSame(passed, shared.buffer[1]);
    }

    @Test
    public void collectEmitAwaitAndSelectFramesResumeTheirOwners() throws Exception {
        List<Object> seen = new ArrayList<>();
        // ArrayList.add returns true, so the collector always returns Unit and never stops the
        // flow.
        Transformer collector = (value, c) -> seen.add(value) ? Unit.INSTANCE : null;
        StateFlowImpl state = new StateFlowImpl("now");
        // The state flow hands its current value "now" to the collector, then suspends while
        // waiting for a change.
        assertSame(SUSPENDED, state.collect(collector, new Await()));
        SharedFlowImpl shared = new SharedFlowImpl(4);
        shared.bufferSize = 2;
        shared.buffer[0] = "a";
        shared.buffer[1] = "b";
        // The shared flow replays its two buffered items in order, then suspends, so seen ends up
        // as now, a, b.
        assertSame(SUSPENDED, SharedFlowImpl.collect(shared, collector, new Await()));
        assertEquals(List.of("now", "a", "b"), seen);

        StateFlowCollectContinuation close = new StateFlowCollectContinuation(state, frame());
        assertSame(SUSPENDED, close.invokeSuspend(Unit.INSTANCE));
        // After suspending, the frame's label is left negative.
        assertTrue(close.label < 0);
        assertSame(SUSPENDED, new SharedFlowCollectContinuation(shared, frame()).invokeSuspend(Unit.INSTANCE));

        // Await.call returns 1 directly if first() finishes at once, or waits for it otherwise;
        // either way the first of 1, 2 is 1.
        assertEquals(1, Await.call(c -> FlowFunctions.first(FlowKt.flowOf(1, 2), c)));
        FirstContinuation await = new FirstContinuation(new Await());
        await.found = new Ref.ObjectRef();
        await.found.element = "caught";
        // Resuming the frame returns whatever its shared Ref already holds.
        assertEquals("caught", await.invokeSuspend(Unit.INSTANCE));
        FirstMatchContinuation receive = new FirstMatchContinuation(new Await());
        // The match frame shares the same Ref, so it returns the same value.
        receive.found = await.found;
        assertEquals("caught", receive.invokeSuspend(Unit.INSTANCE));

        FlowCollector<Object> clause = (value, c) -> c;
        SelectContinuation select = new SelectContinuation(clause, new Await());
        // The clause returns the continuation it was given, and invokeSuspend passes that straight
        // back.
        assertSame(select, select.invokeSuspend("r"));
        FlowCollector<Object> sender = (value, c) -> c;
        SendContinuation send = new SendContinuation(sender, new Await());
        assertSame(send, send.invokeSuspend("r"));
        // After the send frame runs, its label is Integer.MIN_VALUE.
        assertEquals(Integer.MIN_VALUE, send.label);
    }

    @Test
    public void contextsFoldAndDispatchEmits() {
        CoroutineContext context = EmptyContinuation.INSTANCE.getContext();
        ExceptionContext withCause = new ExceptionContext(context, new RuntimeException("x"));
        // Wrapping the empty context with a cause adds nothing that fold counts, so the count
        // stays 0.
        assertEquals(0, withCause.fold(0, CountFolder.INSTANCE));
        CoroutineContext job = kotlinx.coroutines.JobKt.Job(null);
        // Over a Job, fold visits exactly one element, and a lookup by Job key returns the same
        // Job.
        assertEquals(1, new ExceptionContext(job, null).fold(0, CountFolder.INSTANCE));
        assertSame(job.get(kotlinx.coroutines.Job.Key), new ExceptionContext(job, null).get(kotlinx.coroutines.Job.Key));

        List<Object> seen = new ArrayList<>();
        Transformer collector = (value, c) -> seen.add(value) ? Unit.INSTANCE : null;
        // emitFun passes the value on to the collector, here through an Await continuation.
        SafeCollectorKt.emitFun.invoke(collector, "v", new Await());
        assertEquals(List.of("v"), seen);
    }
}
