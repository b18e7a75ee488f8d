package d0;

import androidx.datastore.preferences.core.Preferences;

/**
 * androidx.datastore Preferences.Key (a final class) under its shortened name: it carries the real
 * key, and keys of one name are equal.
 */
public final class e_2 {

    public final Preferences.Key<Object> key;

    public e_2(String name) {
        this.key = new Preferences.Key<>(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && key.equals(((e_2) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
