package session;

import androidx.datastore.preferences.core.Preferences;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * androidx.datastore MutablePreferences (a final class whose map and frozen flag are not open
 * there): {@code set} puts a value unless the preferences are frozen. {@code new
 * MutablePreferences(true)} is emptyPreferences().
 */
public final class MutablePreferences extends Preferences {

    public final Map<Key<?>, Object> preferencesMap = new LinkedHashMap<>();

    public final AtomicBoolean frozen;

    public MutablePreferences(boolean startFrozen) {
        this.frozen = new AtomicBoolean(startFrozen);
    }

    public void set(Key<?> key, Object value) {
        if (frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
        preferencesMap.put(key, value);
    }

    @Override
    public <T> boolean contains(Key<T> key) {
        return preferencesMap.containsKey(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) preferencesMap.get(key);
    }

    @Override
    public Map<Key<?>, Object> asMap() {
        return new LinkedHashMap<>(preferencesMap);
    }
}
