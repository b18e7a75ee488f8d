/*
 * A zero-argument function that returns part of the hosting activity's view-model machinery for
 * ServiceFragment, picked by index: 0 gives the ViewModelStore, 1 the default CreationExtras, and
 * any other index the default ViewModelProvider.Factory. ServiceFragment creates instances with 0,
 * 2 and 1 for FullScreenBinding, which scopes its BleManager to the activity. requireActivity
 * throws when the fragment is detached, so invoke must only run while it is attached.
 */
package app.gatt;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ServiceActivityAccessor extends Lambda<Object> implements Function0<Object> {
    public final int index;
    public final ServiceFragment fragment;

    public ServiceActivityAccessor(final ServiceFragment serviceFragment, final int index) {
        super(0);
        this.index = index;
        this.fragment = serviceFragment;
    }

    @Override
    public final Object invoke() {
        // ServiceFragment's index 2 reaches the default branch.
        switch (this.index) {
            default: {
                final ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 1: {
                final CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            }
            case 0: {
                final ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
        }
    }
}
