/*
 * Tests for session settings: a preferences-backed cache, recovery from a corrupt store file, a
 * remote fetch that fails, and a registry of subscribers guarded by per-dependency mutexes.
 * Suspending calls run through Await.call, which hands each call its continuation c and gives the
 * test its result; log assertions read Robolectric's captured log through logged.
 */
package libcopies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.datastore.preferences.core.Preferences;

import app.session.Dependency;
import app.session.FirebaseSessionsDependencies;
import app.session.SessionSubscriber;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.sync.MutexKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import session.RemoteConfigFetcher;
import session.SettingsCache;

@RunWith(RobolectricTestRunner.class)
public class SessionSettingsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * True when any captured log message contains text as a substring.
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void cacheWriteSetsOrRemovesOneKeyAndRebuildsConfigs() throws Exception {
        // Each test writes to its own file in the temporary folder, so no state leaks between
        // tests.
        SettingsCache cache = new SettingsCache(new File(folder.getRoot(), "s.preferences_pb"));
        Await.call(c -> cache.updateValue(SettingsCache.SAMPLING_RATE, 0.25, c));
        Await.call(c -> cache.updateValue(SettingsCache.SESSIONS_ENABLED, true, c));
        assertEquals(Double.valueOf(0.25), cache.sessionConfigs.sessionSamplingRate);
        assertEquals(Boolean.TRUE, cache.sessionConfigs.sessionEnabled);

        // Writing null removes the key instead of storing a null, so the in-memory rate becomes
        // null and only the enabled flag stays on disk.
        Await.call(c -> cache.updateValue(SettingsCache.SAMPLING_RATE, null, c));
        assertNull(cache.sessionConfigs.sessionSamplingRate);
        // Reads the first value of the store's data flow to check what was actually persisted.
        Preferences stored = (Preferences) Await.call(c -> FlowKt.first(cache.dataStore.getData(), c));
        assertEquals(1, stored.asMap().size());
        assertEquals(Boolean.TRUE, stored.get(SettingsCache.SESSIONS_ENABLED));
    }

    @Test
    public void corruptStoreIsRecoveredAsEmptyPreferences() throws Exception {
        File file = new File(folder.getRoot(), "bad.preferences_pb");
        // Five bytes that the store cannot parse as preferences.
        Files.write(file.toPath(), new byte[] {9, 9, 9, 9, 9});
        SettingsCache cache = new SettingsCache(file);
        Preferences stored = (Preferences) Await.call(c -> FlowKt.first(cache.dataStore.getData(), c));
        assertTrue(stored.asMap().isEmpty());
        // Recovery must log the corruption as well as returning empty preferences.
        assertTrue(logged("CorruptionException in settings DataStore in "));
    }

    @Test
    public void failedRemoteFetchIsLogged() throws Exception {
        // Port 1 on the loopback address is expected to refuse the connection, so the fetch fails.
        RemoteConfigFetcher fetcher = new RemoteConfigFetcher("http://127.0.0.1:1/settings");
        assertNull(Await.call(fetcher::fetchConfigs));
        assertTrue(logged("Error failing to fetch the remote configs: "));
        // The fetcher's mutex must be released even though the fetch failed.
        assertTrue(!fetcher.mutex.isLocked());
    }

    @Test
    public void registryHandsOutSubscriberUnderItsLock() throws Exception {
        FirebaseSessionsDependencies registry = new FirebaseSessionsDependencies();
        SessionSubscriber subscriber = new SessionSubscriber() { };
        registry.register(SessionSubscriber.Name.CRASHLYTICS, subscriber);
        Dependency dependency = registry.dependencies.get(SessionSubscriber.Name.CRASHLYTICS);

        // Holding the dependency's lock forces getRegisteredSubscribers to suspend instead of
        // returning at once.
        dependency.mutex.tryLock(null);
        Await waiting = new Await();
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), registry.getRegisteredSubscribers(waiting));
        assertTrue(!waiting.done.isDone());
        // Releasing the lock resumes the suspended call, which completes with a map holding the
        // registered subscriber.
        dependency.mutex.unlock(null);
        assertSame(subscriber, ((Map<?, ?>) waiting.done.get()).get(SessionSubscriber.Name.CRASHLYTICS));

        // A dependency with an unlocked mutex but no subscriber makes the lookup throw
        // IllegalStateException; the catch block then checks that its lock was not left held.
        registry.dependencies.put(SessionSubscriber.Name.PERFORMANCE, new Dependency(MutexKt.Mutex(false)));
        try {
            Await.call(registry::getRegisteredSubscribers);
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(!registry.dependencies.get(SessionSubscriber.Name.PERFORMANCE).mutex.isLocked());
        }
    }
}
