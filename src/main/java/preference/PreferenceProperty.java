package preference;

import android.content.Context;

/**
 * A property whose value is the preference key kept in a string resource, read by
 * getValue(thisRef, property).
 */
public final class PreferenceProperty {

    private final Context context;

    private final int keyRes;

    public PreferenceProperty(Context context, int keyRes) {
        this.context = context;
        this.keyRes = keyRes;
    }

    public Object getValue(Object thisRef, Object property) {
        return context.getString(keyRes);
    }
}
