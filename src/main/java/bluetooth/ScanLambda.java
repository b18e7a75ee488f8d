/*
 * One-argument function whose behaviour depends on mode. Mode 0 takes a set of devices and submits
 * it as a list to the fragment's DeviceAdapter. Mode 1 starts classic discovery and a BLE scan on
 * a BluetoothAdapter, and any other mode cancels both. The start and stop branches pass the same
 * fragment scanCallback, which is what lets the stop branch end the scan that the start branch
 * began.
 */
package bluetooth;

import android.bluetooth.BluetoothAdapter;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.devices.DeviceAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int mode;
    public final DeviceFragment fragment;

    public ScanLambda(DeviceFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (mode) {
            case 0: {
                Set devices = (Set) arg;
                RecyclerView.Adapter adapter = fragment.getRecyclerView().getAdapter();
                // If the RecyclerView holds any other adapter, the set is dropped without effect.
                ListAdapter updatable = adapter instanceof DeviceAdapter ? (DeviceAdapter) adapter : null;
                if (updatable != null) {
                    Intrinsics.checkNotNullExpressionValue(devices, "devices");
                    // ListAdapter takes a List, so the set is copied and its order follows the
                    // set's iteration order.
                    updatable.submitList(CollectionsKt.toList(devices));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BluetoothAdapter adapter = (BluetoothAdapter) arg;
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                adapter.startDiscovery();
                // Discovery results arrive as ACTION_FOUND broadcasts handled by the base
                // fragment's receiver, while BLE results go to scanCallback.
                adapter.getBluetoothLeScanner().startScan(fragment.scanCallback);
                return Unit.INSTANCE;
            }
            default: {
                BluetoothAdapter adapter = (BluetoothAdapter) arg;
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                adapter.cancelDiscovery();
                adapter.getBluetoothLeScanner().stopScan(fragment.scanCallback);
                return Unit.INSTANCE;
            }
        }
    }
}
