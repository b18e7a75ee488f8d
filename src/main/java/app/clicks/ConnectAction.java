/*
 * A one-argument lambda object. When invoked with a BluetoothAdapter, it asks the scan fragment's
 * view model to connect to the stored address using the stored context, and it returns Unit.
 */
package app.clicks;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.scanner.ScanFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Run by the advisor with the adapter: connects the spectrometer to the given address.
 */
public final class ConnectAction extends Lambda<Object> implements Function1<Object, Object> {

    private final ScanFragment fragment;
    private final Context context;
    private final String address;

    public ConnectAction(ScanFragment fragment, Context context, String address, int kind) {
        super(1);
        this.fragment = fragment;
        this.context = context;
        this.address = address;
    }

    @Override
    public Object invoke(Object adapter) {
        // The argument is cast to BluetoothAdapter, so any other type throws ClassCastException.
        fragment.getViewModel().connect((BluetoothAdapter) adapter, context, address);
        return kotlin.Unit.INSTANCE;
    }
}
