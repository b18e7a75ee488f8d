package app.session;

import E4.c_2;
import E4.d_2;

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
    public final c_2 owner;
    public Object result;
    public int label;
    public Mutex pending;
    public d_2 current;

    public LockContinuation(c_2 owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label flags a resume before owner.b is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(this);
    }
}
