/*
 * Keeps session settings in a Preferences DataStore file and mirrors them in a SessionConfigs
 * value. updateValue edits the store through a copy of the current preferences, and
 * applyPreferences rebuilds the configs from a written map.
 */
package session;

import android.content.Context;
import android.util.Log;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The cached session settings: a Preferences DataStore (a corrupt store is replaced by empty
 * preferences) and the SessionConfigs rebuilt from it after each write.
 */
public final class SettingsCache {

    /**
     * The five keys, with their value types, are the ones applyPreferences reads back into
     * SessionConfigs.
     */
    public static final Preferences.Key<Boolean> SESSIONS_ENABLED = PreferencesKeys.booleanKey("firebase_sessions_enabled");
    public static final Preferences.Key<Double> SAMPLING_RATE = PreferencesKeys.doubleKey("firebase_sessions_sampling_rate");
    public static final Preferences.Key<Integer> RESTART_TIMEOUT_SECONDS = PreferencesKeys.intKey("firebase_sessions_restart_timeout");
    public static final Preferences.Key<Integer> CACHE_DURATION_SECONDS = PreferencesKeys.intKey("firebase_sessions_cache_duration");
    public static final Preferences.Key<Long> CACHE_UPDATED_TIME = PreferencesKeys.longKey("firebase_sessions_cache_updated_time");

    public final DataStore<Preferences> dataStore;

    /**
     * Starts with every field null until preferences are applied.
     */
    public SessionConfigs sessionConfigs = new SessionConfigs(null, null, null, null, null);

    public SettingsCache(Context context) {
        // The store file sits under the app's files directory.
        this(new File(context.getFilesDir(), "datastore/firebase_session_settings.preferences_pb"));
    }

    public SettingsCache(File file) {
        // A corrupt file is replaced by what the corruption handler returns, no migrations run,
        // and the store works on the IO dispatcher under a SupervisorJob, so a failed child job
        // does not cancel the scope.
        this.dataStore = PreferenceDataStoreFactory.INSTANCE.create(
                new ReplaceFileCorruptionHandler<>(e -> (Preferences) SettingsCorruptionHandler.INSTANCE.invoke(e)),
                Collections.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))),
                () -> file);
    }

    /** Sets the key to the value, or removes it for null, then rebuilds the configs. */
    public Object updateValue(Preferences.Key<?> key, Object value, Continuation<Object> continuation) {
        ConfigSaveContinuation frame;
        // A frame with the sign bit set in its label is being resumed; the bit is cleared and the
        // frame reused.
        if (continuation instanceof ConfigSaveContinuation && (((ConfigSaveContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ConfigSaveContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ConfigSaveContinuation(this, continuation);
        }
        try {
            // On resume, a failed write is rethrown here and handled by the catch below.
            ResultKt.throwOnFailure(frame.result);
            if (frame.label == 0) {
                // The label becomes 1 before the write, so a resumed call goes straight to
                // returning the unit value.
                frame.label = 1;
                PreferenceEditContinuation edit = new PreferenceEditContinuation(value, key, this, null);
                Object result = dataStore.updateData((preferences, c) -> {
                    // The current preferences are copied into a fresh unfrozen map, so the edit
                    // changes the copy and not the snapshot it was given.
                    MutablePreferences mutable = new MutablePreferences(false);
                    for (Map.Entry<Preferences.Key<?>, Object> entry : preferences.asMap().entrySet()) {
                        mutable.preferencesMap.put(entry.getKey(), entry.getValue());
                    }
                    edit.invoke(mutable, c);
                    return mutable.toPreferences();
                }, frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    // The write suspended; the unit value comes when the call is resumed.
                    return result;
                }
            }
        } catch (Exception e) {
            // Only IOException is swallowed and logged as a warning; any other exception reaches
            // the caller.
            if (!(e instanceof IOException)) {
                throw e;
            }
            Log.w("SettingsCache", "Failed to update cache config value: " + e);
        }
        return Unit.INSTANCE;
    }

    /** Rebuilds the configs from the preferences just written. */
    public static void applyPreferences(SettingsCache cache, MutablePreferences preferences) {
        // Each field is read straight from the map, so a missing key gives null. For example, a
        // map holding only SAMPLING_RATE = 0.5 gives SessionConfigs(null, 0.5, null, null, null).
        cache.sessionConfigs = new SessionConfigs(
                (Boolean) preferences.preferencesMap.get(SESSIONS_ENABLED),
                (Double) preferences.preferencesMap.get(SAMPLING_RATE),
                (Integer) preferences.preferencesMap.get(RESTART_TIMEOUT_SECONDS),
                (Integer) preferences.preferencesMap.get(CACHE_DURATION_SECONDS),
                (Long) preferences.preferencesMap.get(CACHE_UPDATED_TIME));
    }
}
