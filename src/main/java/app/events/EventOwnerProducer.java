package app.events;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

/** The owner of the view models the event screens share: the activity. */
public final class EventOwnerProducer {

    private final Fragment fragment;

    public EventOwnerProducer(Fragment fragment) {
        this.fragment = fragment;
    }

    public ViewModelStoreOwner invoke() {
        return fragment.requireActivity();
    }
}
