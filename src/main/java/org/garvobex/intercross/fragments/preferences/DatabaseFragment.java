package org.garvobex.intercross.fragments.preferences;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceFragmentCompat;

import com.bytehamster.lib.preferencesearch.SearchPreference;

import app.callbacks.CallbackDispatcher;

import org.garvobex.intercross.R;
import org.garvobex.intercross.activities.MainActivity;

/**
 * The settings, MainActivity's preferences: the storage-location preference opens the storage
 * definition; the search preference searches them and the settings screens they open, each
 * opened by its link (a result picked is SwitchRunnable 4's).
 */
public class DatabaseFragment extends PreferenceFragmentCompat {
    public static final String STORAGE_KEY = "storage_location";

    /** The settings screens: each link's key is its destination's name. */
    private static final int[] SCREENS = {R.id.parent_order_settings, R.id.cross_name_settings,
            R.id.file_import_settings, R.id.brapi_settings};
    private static final int[] SCREEN_PREFERENCES = {R.xml.parent_order_preferences, R.xml.cross_name_preferences,
            R.xml.file_import_preferences, R.xml.brapi_preferences};

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // One screen: a search result's key (SwitchRunnable 4) rebuilds it whole.
        setPreferencesFromResource(R.xml.database_preferences, null);
        MainActivity activity = (MainActivity) requireActivity();
        activity.preferencesFragment = this;
        SearchPreference search = findPreference("searchPreference");
        search.getSearchConfiguration().setActivity(activity);
        search.getSearchConfiguration().index(R.xml.database_preferences);
        for (int i = 0; i < SCREENS.length; i++) {
            int screen = SCREENS[i];
            search.getSearchConfiguration().index(SCREEN_PREFERENCES[i]);
            findPreference(getResources().getResourceEntryName(screen)).setOnPreferenceClickListener(link -> {
                NavHostFragment.findNavController(this).navigate(screen);
                return true;
            });
        }
        androidx.preference.Preference storage = findPreference(STORAGE_KEY);
        storage.setOnPreferenceClickListener(new CallbackDispatcher(this, 0, storage));
    }
}
