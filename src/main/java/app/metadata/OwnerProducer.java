package app.metadata;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

/** The owner of a fragment's own view models: the fragment. */
public final class OwnerProducer {

    private final Fragment fragment;

    public OwnerProducer(Fragment fragment) {
        this.fragment = fragment;
    }

    public ViewModelStoreOwner invoke() {
        return fragment;
    }
}
