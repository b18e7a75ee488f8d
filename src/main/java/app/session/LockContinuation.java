/*
 * Saves the state of FirebaseSessionsDependencies.getRegisteredSubscribers across suspensions. The
 * map, iterator, key, mutex and subscriber name fields hold that method's locals, and label holds
 * the point to resume at. invokeSuspend resumes by calling that method again with this object.
 */
package app.session;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class LockContinuation extends ContinuationImpl {
    public Map entries;
    public Iterator iterator;
    public Map snapshot;
    public Object key;
    public final FirebaseSessionsDependencies owner;
    public Object result;
    public int label;
    public Mutex pending;
    public SessionSubscriber.Name current;

    public LockContinuation(FirebaseSessionsDependencies owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is kept here for the re-entered method to read.
        this.result = result;
        // Setting the top bit of label flags a resume before owner.getRegisteredSubscribers is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getRegisteredSubscribers(this);
    }
}
