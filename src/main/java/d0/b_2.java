package d0;

import androidx.datastore.preferences.core.Preferences;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * androidx.datastore MutablePreferences (a final class) under its shortened name: {@code a} the
 * preferences map, {@code b} the frozen flag, {@code b(key, value)} set. {@code new b_2(true)} is
 * emptyPreferences().
 */
public final class b_2 extends Preferences {

    public final Map<e_2, Object> a = new LinkedHashMap<>();

    public final AtomicBoolean b;

    public b_2(boolean startFrozen) {
        this.b = new AtomicBoolean(startFrozen);
    }

    public void b(e_2 key, Object value) {
        if (b.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
        a.put(key, value);
    }

    @Override
    public <T> boolean contains(Key<T> key) {
        return a.containsKey(new e_2(key.getName()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) a.get(new e_2(key.getName()));
    }

    @Override
    public Map<Key<?>, Object> asMap() {
        Map<Key<?>, Object> map = new LinkedHashMap<>();
        for (Map.Entry<e_2, Object> entry : a.entrySet()) {
            map.put(entry.getKey().key, entry.getValue());
        }
        return map;
    }
}
