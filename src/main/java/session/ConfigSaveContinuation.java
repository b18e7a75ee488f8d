/*
 * Suspension state for SettingsCache.updateValue. On resume it stores the result, sets label's
 * sign bit and calls updateValue again, passing null for both arguments and itself as the
 * continuation.
 */
package session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigSaveContinuation extends ContinuationImpl {
    public Object result;
    public final SettingsCache owner;
    public int label;

    public ConfigSaveContinuation(SettingsCache owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateValue(null, null, this);
    }
}
