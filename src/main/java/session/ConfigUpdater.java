/*
 * Calls the remote fetcher once as a suspending step and always finishes with the unit value; the
 * fetched text is not kept here. The frame's label records whether the fetch has already been
 * started.
 */
package session;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Firebase SessionsSettings.updateSettings: brings the cached settings up to date from the remote
 * source.
 */
public final class ConfigUpdater {

    public final RemoteConfigFetcher remote;

    public ConfigUpdater(RemoteConfigFetcher remote) {
        this.remote = remote;
    }

    public Object update(Continuation<Object> continuation) {
        ConfigUpdateContinuation frame;
        // A frame with the sign bit set in its label is being resumed, so the bit is cleared and
        // the same frame reused; otherwise a new frame wraps the caller's continuation.
        if (continuation instanceof ConfigUpdateContinuation && (((ConfigUpdateContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ConfigUpdateContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ConfigUpdateContinuation(this, continuation);
        }
        ResultKt.throwOnFailure(frame.value);
        if (frame.label == 0) {
            frame.result = this;
            frame.label = 1;
            // The label becomes 1 before the call, so a resumed call skips the fetch and returns
            // the unit value.
            if (remote.fetchConfigs(frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
