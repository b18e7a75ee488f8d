package org.garvobex.intercross.fragments.preferences;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import app.callbacks.CallbackDispatcher;

import org.garvobex.intercross.R;

/** The database settings: the storage-location preference opens the storage definition. */
public class DatabaseFragment extends PreferenceFragmentCompat {
    public static final String STORAGE_KEY = "storage_location";

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.database_preferences, rootKey);
        androidx.preference.Preference storage = findPreference(STORAGE_KEY);
        storage.setOnPreferenceClickListener(new CallbackDispatcher(this, 0, storage));
    }
}
