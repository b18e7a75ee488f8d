package app.clicks;

import android.bluetooth.BluetoothAdapter;

import app.scanner.ScanFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Run by the scan screen's advisor with the adapter: connects the spectrometer to the saved device.
 */
public final class ClickAction extends Lambda<Object> implements Function1<Object, Object> {

    private final ScanFragment fragment;

    public ClickAction(int kind, ScanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object adapter) {
        fragment.getViewModel().reconnectSaved((BluetoothAdapter) adapter, fragment.requireContext());
        return kotlin.Unit.INSTANCE;
    }
}
