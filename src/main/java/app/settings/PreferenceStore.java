package app.settings;

import android.content.Context;

/**
 * The name of the app's default preferences file.
 */
public final class PreferenceStore {

    private PreferenceStore() {
    }

    public static String preferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
