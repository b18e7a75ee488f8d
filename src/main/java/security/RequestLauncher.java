package security;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Opens the system's document-tree picker from a fragment; the tree chosen (null when cancelled)
 * goes to the callback of the launch. Made before the fragment is created.
 */
public final class RequestLauncher implements ReadOnlyProperty<Object, Object> {

    private final ActivityResultLauncher<android.net.Uri> launcher;

    private Function1 callback;

    public RequestLauncher(Fragment fragment) {
        launcher = fragment.registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), uri -> callback.invoke(uri));
    }

    public void launch(Function1 callback) {
        this.callback = callback;
        launcher.launch(null);
    }

    @Override
    public Object getValue(Object thisRef, KProperty<?> property) {
        return this;
    }
}
