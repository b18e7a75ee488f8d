package launchers;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import app.ui.scan.ActionLambda;

import kotlin.jvm.functions.Function1;

/**
 * Lets the user pick the app's storage directory from a fragment; {@code folderName} is the
 * folder used when the pick is a storage root. Made before the fragment is created; {@code launch}
 * opens the tree picker, and the tree chosen is defined as the directory (ActionLambda 6), then
 * handed to the callback.
 */
public final class DirectoryLauncher {

    public final Fragment fragment;
    public final String folderName;

    public DirectoryLauncher(Fragment fragment, String folderName) {
        this.fragment = fragment;
        this.folderName = folderName;
        this.launcher = fragment.registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), uri -> {
            if (uri != null) {
                new ActionLambda(this, 6, callback).invoke(uri);
            }
        });
    }

    private final ActivityResultLauncher<Uri> launcher;

    private Function1 callback;

    public void launch(Function1 callback) {
        this.callback = callback;
        launcher.launch(null);
    }
}
