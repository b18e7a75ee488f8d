/*
 * BLE scan callback that adds each newly seen device to the fragment's scanResults set, skipping
 * devices whose address is already present. For each result it rebuilds the list of known
 * addresses, so the cost per result grows with the number of devices already collected.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.collections.CollectionsKt;

import model.DeviceWrapper;

public final class ScanResultListener extends ScanCallback {
    public final DeviceFragment fragment;

    public ScanResultListener(DeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);
        if (result != null) {
            BluetoothDevice device = result.getDevice();
            if (device != null) {
                HashSet<DeviceWrapper> results = fragment.scanResults;
                // Pre-sizes the list to the set's size; the 10 default applies only to iterables
                // that are not collections.
                ArrayList<String> addresses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
                for (DeviceWrapper wrapper : results) {
                    addresses.add(wrapper.device.getAddress());
                }
                // Duplicates are detected by address rather than by wrapper, so a second result
                // for the same device keeps the first wrapper.
                if (!addresses.contains(device.getAddress())) {
                    fragment.scanResults.add(new DeviceWrapper(device));
                }
            }
        }
    }
}
