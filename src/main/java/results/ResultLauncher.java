package results;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

/** Asks for runtime permissions from a fragment; made before the fragment is created. */
public final class ResultLauncher {

    private final ActivityResultLauncher<String[]> launcher;

    public ResultLauncher(Fragment fragment) {
        launcher = fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), granted -> { });
    }

    public void launch(String[] permissions) {
        launcher.launch(permissions);
    }
}
