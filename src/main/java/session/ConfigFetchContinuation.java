/*
 * Saved state for a suspended RemoteConfigFetcher.fetchConfigs call, keeping label, the Mutex and
 * the fetched value across suspension. On resume it records the result, sets label's sign bit and
 * calls fetchConfigs again with itself.
 */
package session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class ConfigFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Mutex owner;
    public Object fetchedValue;
    public final RemoteConfigFetcher fetcher;

    public ConfigFetchContinuation(RemoteConfigFetcher fetcher, Continuation<Object> completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchConfigs(this);
    }
}
