/*
 * Supplies, on demand, one of three lifecycle objects taken from the host activity of a
 * ScanFragment, so a view model lookup can scope itself to the activity rather than to the
 * fragment. The kind code fixed at construction decides which object every invoke returns.
 */
package app.scanner;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda<Object> implements Function0<Object> {
    // 0: view model store, 1: creation extras, otherwise: view model factory
    public final int kind;
    public final ScanFragment fragment;

    /**
     * The kind is not validated: any value other than 0 or 1 selects the factory, which is how
     * ScanFragment's kind 2 reaches the default branch.
     */
    public ActivityStoreProvider(ScanFragment scanFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = scanFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws while the fragment is unattached, so invoke is only
                // usable after attachment.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}
