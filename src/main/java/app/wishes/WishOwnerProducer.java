package app.wishes;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

/** The owner of a wishlist wizard step's view models: the step. */
public final class WishOwnerProducer {

    private final Fragment fragment;

    public WishOwnerProducer(Fragment fragment) {
        this.fragment = fragment;
    }

    public ViewModelStoreOwner invoke() {
        return fragment;
    }
}
