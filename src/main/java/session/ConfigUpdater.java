package session;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Firebase SessionsSettings.updateSettings: brings the cached settings up to date from the remote
 * source.
 */
public final class ConfigUpdater {

    public final RemoteConfigFetcher remote;

    public ConfigUpdater(RemoteConfigFetcher remote) {
        this.remote = remote;
    }

    public Object update(i6.c_2 continuation) {
        ConfigUpdateContinuation frame;
        if (continuation instanceof ConfigUpdateContinuation && (((ConfigUpdateContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ConfigUpdateContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ConfigUpdateContinuation(this, k6.c_2.of(continuation));
        }
        ResultKt.throwOnFailure(frame.value);
        if (frame.label == 0) {
            frame.result = this;
            frame.label = 1;
            if (remote.fetchConfigs(frame) == j6.a_2.COROUTINE_SUSPENDED) {
                return j6.a_2.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
