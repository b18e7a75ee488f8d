package app.metadata;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

/** The owner of view models shared with the parent fragment. */
public final class ParentOwnerProducer {

    private final Fragment fragment;

    public ParentOwnerProducer(Fragment fragment) {
        this.fragment = fragment;
    }

    public ViewModelStoreOwner invoke() {
        return fragment.requireParentFragment();
    }
}
