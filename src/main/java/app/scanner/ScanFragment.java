/*
 * Drives the scan screen. The base class inflates the scan layout, and the LambdaGattDevice view
 * model is resolved through the host activity's store. On view creation the fragment registers a
 * click action, starts a coroutine tied to the view lifecycle and wires the scan button.
 */
package app.scanner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.clicks.ClickAction;
import app.cross.query.FullScreenBinding;
import app.spectrometer.LambdaGattDevice;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import bluetooth.BluetoothBaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Fragment for the scan screen; its view model is shared with the host activity.
 */
public final class ScanFragment extends BluetoothBaseFragment {

    public static final int DEFAULT_FLAG;

    public final FullScreenBinding viewModel;

    public ScanFragment() {
        this(0);
    }

    /**
     * The int argument is unused. The view model holder receives providers for the activity's
     * store (kind 0), factory (kind 2) and creation extras (kind 1), in that order.
     */
    public ScanFragment(int ignored) {
        super(org.garvobex.intercross.R.layout.fragment_spectrometer_scan);
        viewModel = new FullScreenBinding(Reflection.getOrCreateKotlinClass(LambdaGattDevice.class), new ActivityStoreProvider(this, 0), new ActivityStoreProvider(this, 2), new ActivityStoreProvider(this, 1));
    }

    public final LambdaGattDevice getViewModel() {
        return (LambdaGattDevice) viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getAdvisor().register(new ClickAction(12, this));
        // The job runs in the view lifecycle scope, so it is cancelled when the view is destroyed,
        // even if the fragment itself lives on.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewCreatedJob(this, view, null));
        view.findViewById(org.garvobex.intercross.R.id.spectrometer_scan).setOnClickListener(new app.clicks.ClickHandler(23, this));
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
