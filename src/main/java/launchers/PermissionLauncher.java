/*
 * Requests several runtime permissions from a fragment and reports one Boolean: true only when the
 * result map holds no refusal.
 */
package launchers;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

/**
 * Asks for runtime permissions from a fragment and tells the callback whether all were granted.
 */
public final class PermissionLauncher {

    private final ActivityResultLauncher<String[]> launcher;
    private Function1 callback;

    /**
     * Needs calling before the fragment is created; an empty result map counts as all granted.
     */
    public PermissionLauncher(Fragment fragment) {
        launcher = fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
            granted -> callback.invoke(!granted.containsValue(false)));
    }

    /**
     * The callback is stored before launching because the result lambda reads this field; a newer
     * request replaces it.
     */
    public void request(String[] permissions, Function1 callback) {
        this.callback = callback;
        launcher.launch(permissions);
    }
}
