package org.garvobex.intercross.fragments.preferences;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.bytehamster.lib.preferencesearch.SearchPreference;

import app.callbacks.CallbackDispatcher;

import org.garvobex.intercross.R;
import org.garvobex.intercross.activities.MainActivity;

/**
 * The settings, MainActivity's preferences: the storage-location preference opens the storage
 * definition; the search preference searches them (a result picked is SwitchRunnable 4's).
 */
public class DatabaseFragment extends PreferenceFragmentCompat {
    public static final String STORAGE_KEY = "storage_location";

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // One screen: a search result's key (SwitchRunnable 4) rebuilds it whole.
        setPreferencesFromResource(R.xml.database_preferences, null);
        MainActivity activity = (MainActivity) requireActivity();
        activity.preferencesFragment = this;
        SearchPreference search = findPreference("searchPreference");
        search.getSearchConfiguration().setActivity(activity);
        search.getSearchConfiguration().index(R.xml.database_preferences);
        androidx.preference.Preference storage = findPreference(STORAGE_KEY);
        storage.setOnPreferenceClickListener(new CallbackDispatcher(this, 0, storage));
    }
}
