/*
 * Suspendable edit of a MutablePreferences: it sets key to newValue, or removes key when newValue
 * is null, then pushes the edited preferences into the SettingsCache through applyPreferences.
 * invoke takes the preferences and a completion, builds a fresh copy through create, and runs it
 * at once.
 */
package session;

import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceEditContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final Object newValue;
    public final Preferences.Key key;
    public final SettingsCache owner;

    public PreferenceEditContinuation(Object object, Preferences.Key key, SettingsCache owner, Continuation<Object> completion) {
        super(2, completion);
        this.newValue = object;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PreferenceEditContinuation continuation = new PreferenceEditContinuation(this.newValue, this.key, this.owner, completion);
        continuation.value = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // A fresh instance per call keeps the captured key and value fixed while each run gets its
        // own preferences and completion.
        return ((PreferenceEditContinuation) create((MutablePreferences) preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed resumption result is thrown here, before any edit is made.
        ResultKt.throwOnFailure(object);
        MutablePreferences preferences = (MutablePreferences) this.value;
        // Null means delete, so this edit can never store a null value under the key.
        if (this.newValue != null) {
            (preferences).set(this.key, this.newValue);
        } else {
            (preferences).getClass();
            Intrinsics.checkNotNullParameter(this.key, "key");
            // Removal is refused with IllegalStateException once these preferences are
            // frozen.
            if ((preferences).frozen.get()) {
                throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
            }
            (preferences).preferencesMap.remove(this.key);
        }
        // Runs after either branch, so the cache sees removals as well as sets.
        SettingsCache.applyPreferences(this.owner, preferences);
        return Unit.INSTANCE;
    }
}
