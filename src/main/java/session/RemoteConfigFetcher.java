/*
 * Fetches the settings text as a suspending step under a mutex, so only one fetch runs at a time.
 * The suspend frame carries the held mutex and the fetched text across a resume.
 */
package session;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Firebase RemoteSettings.updateSettings: under its mutex, fetches the settings text from the
 * settings address; a failed fetch goes to FetchFailureLogger.
 */
public final class RemoteConfigFetcher {

    public final Mutex mutex = MutexKt.Mutex(false);

    public final String settingsUrl;

    public RemoteConfigFetcher(String settingsUrl) {
        this.settingsUrl = settingsUrl;
    }

    /** Gives the fetched text, or null when the fetch failed. */
    public Object fetchConfigs(Continuation<Object> continuation) {
        ConfigFetchContinuation frame;
        // A frame with the sign bit set in its label is being resumed; the bit is cleared and the
        // frame reused.
        if (continuation instanceof ConfigFetchContinuation && (((ConfigFetchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ConfigFetchContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ConfigFetchContinuation(this, continuation);
        }
        ResultKt.throwOnFailure(frame.result);
        if (frame.label == 0) {
            // The mutex is kept on the frame so that a resumed call, which skips this block, can
            // still unlock it in the finally step.
            frame.owner = mutex;
            frame.label = 1;
            // If locking suspends, the label is already 1, so the resumed call goes straight to
            // the fetch.
            if (mutex.lock(null, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        // The whole response is read and decoded as UTF-8.
        try (InputStream in = new URL(settingsUrl).openStream()) {
            frame.fetchedValue = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A failed read gives null; String.valueOf turns a null exception message into the
            // text "null" before it is logged.
            frame.fetchedValue = null;
            new FetchFailureLogger(2, null).invoke(String.valueOf(e.getMessage()), frame);
        } finally {
            frame.owner.unlock(null);
        }
        return frame.fetchedValue;
    }
}
