/*
 * Runnable that highlights a preference search result on its preference screen when it runs.
 */
package tasks;

import androidx.preference.PreferenceFragmentCompat;

import com.bytehamster.lib.preferencesearch.SearchPreferenceResult;

/** Kind 13: the search result's preference is highlighted on the preference screen. */
public final class PostedTask implements Runnable {

    private final SearchPreferenceResult result;

    private final PreferenceFragmentCompat fragment;

    /**
     * The kind argument is not stored.
     */
    public PostedTask(SearchPreferenceResult result, int kind, PreferenceFragmentCompat fragment) {
        this.result = result;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Highlights the result's preference on the fragment given at construction.
        result.highlight(fragment);
    }
}
