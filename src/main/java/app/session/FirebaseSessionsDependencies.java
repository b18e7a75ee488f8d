/*
 * Keeps one Dependency per subscriber name, each with its own mutex. register stores a subscriber
 * while briefly holding its mutex. getRegisteredSubscribers is a hand-written suspend function: it
 * locks each name's mutex in map order, copies the subscriber into a fresh HashMap and unlocks.
 * The state it needs across suspensions lives in a LockContinuation frame.
 */
package app.session;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.sync.MutexKt;

/**
 * Firebase FirebaseSessionsDependencies: the session subscribers by name, each behind its own
 * mutex. getRegisteredSubscribers hands out each subscriber under its lock.
 */
public final class FirebaseSessionsDependencies {

    public final Map<SessionSubscriber.Name, Dependency> dependencies = new LinkedHashMap<>();

    /** Registers the subscriber under its name, under that name's mutex. */
    public void register(SessionSubscriber.Name name, SessionSubscriber subscriber) {
        // The first registration of a name creates its Dependency with an unlocked mutex; later
        // ones reuse it.
        Dependency dependency = dependencies.computeIfAbsent(name, n -> new Dependency(MutexKt.Mutex(false)));
        // tryLock fails if the mutex is held, for instance while getRegisteredSubscribers is
        // reading that name, and register then throws instead of waiting.
        if (!dependency.mutex.tryLock(null)) {
            throw new IllegalStateException("Subscriber " + name + " is being registered");
        }
        dependency.subscriber = subscriber;
        dependency.mutex.unlock(null);
    }

    public Object getRegisteredSubscribers(Continuation<Object> continuation) {
        LockContinuation frame;
        // A LockContinuation with the top label bit set is a resume of this call: the bit is
        // cleared and the saved frame continues. Anything else starts a new frame around the
        // caller's continuation.
        if (continuation instanceof LockContinuation && (((LockContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (LockContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LockContinuation(this, continuation);
        }
        ResultKt.throwOnFailure(frame.result);
        // Label 0 is a fresh run. Label 1 means the lock on frame.pending was just granted after a
        // suspension, so that entry is taken before the loop moves on.
        if (frame.label == 0) {
            frame.entries = dependencies;
            frame.snapshot = new HashMap<>();
            frame.iterator = dependencies.entrySet().iterator();
        } else {
            take(frame);
        }
        Iterator iterator = frame.iterator;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            frame.current = (SessionSubscriber.Name) entry.getKey();
            frame.key = entry.getValue();
            frame.pending = ((Dependency) frame.key).mutex;
            frame.label = 1;
            // If lock suspends, iterator, current and pending stay in the frame and
            // COROUTINE_SUSPENDED goes up. The lock's resumption re-enters with label 1.
            if (frame.pending.lock(null, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            take(frame);
        }
        return frame.snapshot;
    }

    private static void take(LockContinuation frame) {
        try {
            SessionSubscriber subscriber = ((Dependency) frame.key).subscriber;
            if (subscriber == null) {
                throw new IllegalStateException("Subscriber " + frame.current + " has not been registered.");
            }
            frame.snapshot.put(frame.current, subscriber);
        } finally {
            // The mutex is released even when the subscriber is missing and the lookup throws.
            frame.pending.unlock(null);
        }
    }
}
