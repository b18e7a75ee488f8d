package Z2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * PreferenceManager: {@code a} is getDefaultSharedPreferences, {@code b} the name of that file
 * (getDefaultSharedPreferencesName).
 */
public final class G0_2 {

    private G0_2() {
    }

    public static SharedPreferences a(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String b(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
