/*
 * A one-argument lambda object. When invoked with a list of services, it hands that list to the
 * service page's RecyclerView adapter, and it returns Unit.
 */
package app.clicks;

import java.util.List;

import adapters.ServiceAdapter;
import app.gatt.ServiceFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the services the manager lists on the service page.
 */
public final class FragmentLambda extends Lambda<Object> implements Function1<Object, Object> {

    private final ServiceFragment fragment;

    public FragmentLambda(int kind, ServiceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object services) {
        // If the adapter is missing or is not a ServiceAdapter, the list is dropped without error.
        if (fragment.getRecyclerView().getAdapter() instanceof ServiceAdapter) {
            ((ServiceAdapter) fragment.getRecyclerView().getAdapter()).submitList((List<Object>) services);
        }
        return kotlin.Unit.INSTANCE;
    }
}
