/*
 * A zero-argument function that hands back one piece of the hosting activity's view-model setup,
 * chosen by index: 0 returns the ViewModelStore, 1 the default CreationExtras, and any other value
 * the default ViewModelProvider.Factory. CharacteristicFragment makes three of these, with indices
 * 0, 2 and 1, and passes them to FullScreenBinding, which points the BleManager it resolves at the
 * activity's store rather than the fragment's. Each call goes through requireActivity, which
 * throws if the fragment is not attached.
 */
package app.gatt;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CharacteristicActivityAccessor extends Lambda<Object> implements Function0<Object> {
    public final int index;
    public final CharacteristicFragment fragment;

    public CharacteristicActivityAccessor(final CharacteristicFragment characteristicFragment, final int index) {
        super(0);
        this.index = index;
        this.fragment = characteristicFragment;
    }

    @Override
    public final Object invoke() {
        // Index 2, the one CharacteristicFragment uses for the factory, lands in the default
        // branch.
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
