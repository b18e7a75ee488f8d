package libcopies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.sync.AwaitContinuation;
import app.sync.CancellableSlot;
import app.sync.CloseContinuation;
import app.sync.OfferContinuation;
import app.sync.ReceiveContinuation;
import app.sync.SegmentSelector;
import app.sync.SelectContinuation;
import app.sync.SendContinuation;
import app.sync.StateHolder;
import app.sync.Transformer;

import coroutines.CountFolder;
import coroutines.DefaultDispatchers;
import coroutines.EmptyContinuation;
import coroutines.ExceptionContext;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

public class FlowFramesTest {

    private static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private static Continuation<Object> frame() {
        return new Await();
    }

    @Test
    public void sharedAndStateFlowSlotsAreClaimedAndFreed() {
        E6.m_2 shared = new E6.m_2(8);
        shared.x_3 = 3;
        shared.y = 5;
        SegmentSelector selector = (SegmentSelector) shared.slot();
        assertEquals(3, selector.resumeIndex);
        assertEquals(3, shared.y);
        assertFalse(selector.a(shared));
        shared.free(selector);
        assertEquals(-1, selector.resumeIndex);
        assertTrue(selector.a(shared));

        E6.q_2 state = new E6.q_2("v");
        StateHolder holder = (StateHolder) state.slot();
        assertSame(E6.n_2.b, StateHolder.stateUpdater.get(holder));
        assertFalse(holder.a(state));
        state.free(holder);
        assertNull(StateHolder.stateUpdater.get(holder));
        assertSame(F6.c_2.a, holder.b(state));
    }

    @Test
    public void cancelledEmitterLeavesTheQueue() {
        E6.m_2 shared = new E6.m_2(4);
        shared.bufferSize = 1;
        shared.queueSize = 1;
        CancellableSlot emitter = new CancellableSlot(shared, 1, "e", null);
        shared.w[1] = emitter;
        emitter.dispose();
        assertEquals(0, shared.queueSize);
        assertNull(shared.w[1]);

        shared.x_3 = shared.y = 2;
        CancellableSlot passed = new CancellableSlot(shared, 1, "e", null);
        shared.w[1] = passed;
        passed.dispose();
        assertSame(passed, shared.w[1]);
    }

    @Test
    public void collectEmitAwaitAndSelectFramesResumeTheirOwners() throws Exception {
        List<Object> seen = new ArrayList<>();
        Transformer collector = (value, c) -> seen.add(value) ? Unit.INSTANCE : null;
        E6.q_2 state = new E6.q_2("now");
        assertSame(SUSPENDED, state.p(collector, new Await()));
        E6.m_2 shared = new E6.m_2(4);
        shared.bufferSize = 2;
        shared.w[0] = "a";
        shared.w[1] = "b";
        assertSame(SUSPENDED, E6.m_2.h(shared, collector, new Await()));
        assertEquals(List.of("now", "a", "b"), seen);

        CloseContinuation close = new CloseContinuation(state, frame());
        assertSame(SUSPENDED, close.invokeSuspend(Unit.INSTANCE));
        assertTrue(close.label < 0);
        assertSame(SUSPENDED, new OfferContinuation(shared, frame()).invokeSuspend(Unit.INSTANCE));

        assertEquals(1, Await.call(c -> E6.n_2.c(FlowKt.flowOf(1, 2), c)));
        AwaitContinuation await = new AwaitContinuation(new Await());
        await.channel = new Ref.ObjectRef();
        await.channel.element = "caught";
        assertEquals("caught", await.invokeSuspend(Unit.INSTANCE));
        ReceiveContinuation receive = new ReceiveContinuation(new Await());
        receive.channel = await.channel;
        assertEquals("caught", receive.invokeSuspend(Unit.INSTANCE));

        FlowCollector<Object> clause = (value, c) -> c;
        SelectContinuation select = new SelectContinuation(clause, new Await());
        assertSame(select, select.invokeSuspend("r"));
        FlowCollector<Object> sender = (value, c) -> c;
        SendContinuation send = new SendContinuation(sender, new Await());
        assertSame(send, send.invokeSuspend("r"));
        assertEquals(Integer.MIN_VALUE, send.label);
    }

    @Test
    public void contextsFoldAndDispatchEmits() {
        CoroutineContext context = EmptyContinuation.INSTANCE.getContext();
        ExceptionContext withCause = new ExceptionContext(context, new RuntimeException("x"));
        assertEquals(0, withCause.fold(0, CountFolder.INSTANCE));
        CoroutineContext job = kotlinx.coroutines.JobKt.Job(null);
        assertEquals(1, new ExceptionContext(job, null).fold(0, CountFolder.INSTANCE));
        assertSame(job.get(kotlinx.coroutines.Job.Key), new ExceptionContext(job, null).get(kotlinx.coroutines.Job.Key));

        List<Object> seen = new ArrayList<>();
        Transformer collector = (value, c) -> seen.add(value) ? Unit.INSTANCE : null;
        DefaultDispatchers.DISPATCHER.invoke(collector, "v", new Await());
        assertEquals(List.of("v"), seen);
    }
}
