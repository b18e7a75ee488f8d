package prefs;

import androidx.preference.Preference;

/** A click on a preference; it counts as handled. */
public interface PreferenceClickListener extends Preference.OnPreferenceClickListener {
    void onClick(Preference preference);

    @Override
    default boolean onPreferenceClick(Preference preference) {
        onClick(preference);
        return true;
    }
}
