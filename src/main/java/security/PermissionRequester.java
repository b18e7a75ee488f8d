package security;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Asks for runtime permissions from a fragment and hands the answer (permission → granted) to the
 * callback of the request. Made with the fragment, before it is created; as the fragment's
 * delegate it gives itself.
 */
public final class PermissionRequester implements ReadOnlyProperty<Object, Object> {

    private final ActivityResultLauncher<String[]> launcher;

    private Function1 callback;

    public PermissionRequester(Fragment fragment) {
        this.launcher = fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> callback.invoke(result));
    }

    public void request(String[] permissions, Function1 callback) {
        this.callback = callback;
        launcher.launch(permissions);
    }

    @Override
    public Object getValue(Object thisRef, KProperty<?> property) {
        return this;
    }
}
