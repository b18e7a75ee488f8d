/*
 * Suspension state for ConfigUpdater.update. On resume the incoming result goes into value,
 * label's sign bit is set, and update runs again with this continuation; the field named result
 * holds a ConfigUpdater.
 */
package session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigUpdateContinuation extends ContinuationImpl {
    public ConfigUpdater result;
    public final ConfigUpdater owner;
    public Object value;
    public int label;

    public ConfigUpdateContinuation(ConfigUpdater owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(this);
    }
}
