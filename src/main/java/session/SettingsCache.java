package session;

import android.content.Context;
import android.util.Log;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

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

    public static final d0.e_2 SESSIONS_ENABLED = new d0.e_2("firebase_sessions_enabled");
    public static final d0.e_2 SAMPLING_RATE = new d0.e_2("firebase_sessions_sampling_rate");
    public static final d0.e_2 RESTART_TIMEOUT_SECONDS = new d0.e_2("firebase_sessions_restart_timeout");
    public static final d0.e_2 CACHE_DURATION_SECONDS = new d0.e_2("firebase_sessions_cache_duration");
    public static final d0.e_2 CACHE_UPDATED_TIME = new d0.e_2("firebase_sessions_cache_updated_time");

    public final DataStore<Preferences> dataStore;

    public SessionConfigs sessionConfigs = new SessionConfigs(null, null, null, null, null);

    public SettingsCache(Context context) {
        this(new File(context.getFilesDir(), "datastore/firebase_session_settings.preferences_pb"));
    }

    public SettingsCache(File file) {
        this.dataStore = PreferenceDataStoreFactory.INSTANCE.create(
                new ReplaceFileCorruptionHandler<>(e -> (Preferences) SettingsCorruptionHandler.INSTANCE.invoke(new a0.a_2(e))),
                Collections.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))),
                () -> file);
    }

    /** Sets the key to the value, or removes it for null, then rebuilds the configs. */
    public Object updateValue(d0.e_2 key, Object value, Continuation<Object> continuation) {
        ConfigSaveContinuation frame;
        if (continuation instanceof ConfigSaveContinuation && (((ConfigSaveContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ConfigSaveContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ConfigSaveContinuation(this, continuation);
        }
        try {
            ResultKt.throwOnFailure(frame.result);
            if (frame.label == 0) {
                frame.label = 1;
                PreferenceEditContinuation edit = new PreferenceEditContinuation(value, key, this, null);
                Object result = dataStore.updateData((preferences, c) -> {
                    d0.b_2 mutable = new d0.b_2(false);
                    for (Map.Entry<Preferences.Key<?>, Object> entry : preferences.asMap().entrySet()) {
                        mutable.a.put(new d0.e_2(entry.getKey().getName()), entry.getValue());
                    }
                    edit.invoke(mutable, c);
                    return mutable.toPreferences();
                }, frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
        } catch (Exception e) {
            if (!(e instanceof IOException)) {
                throw e;
            }
            Log.w("SettingsCache", "Failed to update cache config value: " + e);
        }
        return Unit.INSTANCE;
    }

    /** Rebuilds the configs from the preferences just written. */
    public static void applyPreferences(SettingsCache cache, d0.b_2 preferences) {
        cache.sessionConfigs = new SessionConfigs(
                (Boolean) preferences.a.get(SESSIONS_ENABLED),
                (Double) preferences.a.get(SAMPLING_RATE),
                (Integer) preferences.a.get(RESTART_TIMEOUT_SECONDS),
                (Integer) preferences.a.get(CACHE_DURATION_SECONDS),
                (Long) preferences.a.get(CACHE_UPDATED_TIME));
    }
}
