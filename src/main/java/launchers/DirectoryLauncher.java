package launchers;

import androidx.fragment.app.Fragment;

/**
 * Lets the user pick the app's storage directory from a fragment; {@code folderName} is the
 * folder used when the pick is a storage root.
 */
public final class DirectoryLauncher {

    public final Fragment fragment;
    public final String folderName;

    public DirectoryLauncher(Fragment fragment, String folderName) {
        this.fragment = fragment;
        this.folderName = folderName;
    }
}
