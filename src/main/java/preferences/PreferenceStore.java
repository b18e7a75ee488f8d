package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * PreferenceManager.getDefaultSharedPreferences: the app's default preferences.
 */
public final class PreferenceStore {

    private PreferenceStore() {
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }
}
