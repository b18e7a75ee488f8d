package receivers;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function2;

/**
 * Receives the discovery broadcast of a found device and hands its address and signal strength
 * (EXTRA_RSSI) to a function.
 */
public final class BroadcastReceiverAdapter extends BroadcastReceiver {

    private final Function2 onFound;

    public BroadcastReceiverAdapter(int kind, Function2 onFound, boolean flag) {
        this.onFound = onFound;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction()) && device != null) {
            onFound.invoke(device.getAddress(), (int) intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE));
        }
    }
}
