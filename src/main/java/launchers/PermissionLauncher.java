package launchers;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

/**
 * Asks for runtime permissions from a fragment and tells the callback whether all were granted.
 */
public final class PermissionLauncher {

    private final ActivityResultLauncher<String[]> launcher;
    private r6.l_2 callback;

    public PermissionLauncher(Fragment fragment) {
        launcher = fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
            granted -> callback.g(!granted.containsValue(false)));
    }

    public void request(String[] permissions, r6.l_2 callback) {
        this.callback = callback;
        launcher.launch(permissions);
    }
}
