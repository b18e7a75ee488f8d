package storage;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import androidx.preference.PreferenceManager;
import prefs.AppPreferences;

/**
 * The storage root the user chose (saved under AppPreferences.directoryKey) and lookups in it.
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    /** The saved root as a document tree, or null when none is saved. */
    public static DocumentFile getRootDirectory(Context context) {
        AppPreferences preferences = new AppPreferences(context);
        String saved = PreferenceManager.getDefaultSharedPreferences(context).getString(
                (String) preferences.directoryKey.getValue(preferences, AppPreferences.delegatedProperties[0]), null);
        return saved == null ? null : DocumentTrees.fromTreeUri(context, Uri.parse(saved));
    }

    /** The entry of {@code root} named {@code name}, or null. */
    public static DocumentFile findFile(DocumentFile root, String name) {
        return root.findFile(name);
    }
}
