package org.garvobex.intercross.fragments.preferences;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

/** A settings screen the settings screen opens: the preferences its destination names (argument "preferences"). */
public class PreferencesFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // A search result's key (SwitchRunnable 4) rebuilds the screen whole.
        setPreferencesFromResource(requireArguments().getInt("preferences"), null);
    }
}
