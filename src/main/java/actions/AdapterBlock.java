package actions;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;

import app.devices.DeviceAdapter;
import bluetooth.DeviceListBaseFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import model.DeviceWrapper;

/**
 * Blocks the Bluetooth advisor runs with the adapter. Kind 8 (a Context) is the attach-time gate:
 * registering it asks for the permissions and Bluetooth as the page attaches, and it has nothing
 * more to do. Kind 9 shows the bonded devices in the fragment's device list.
 */
public final class AdapterBlock extends Lambda<Object> implements Function1<Object, Object> {

    private final int kind;
    private final Object target;

    public AdapterBlock(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 9 && ((DeviceListBaseFragment) target).getRecyclerView().getAdapter() instanceof DeviceAdapter) {
            List<Object> devices = new ArrayList<>();
            for (BluetoothDevice device : ((BluetoothAdapter) value).getBondedDevices()) {
                devices.add(new DeviceWrapper(device));
            }
            ((DeviceAdapter) ((DeviceListBaseFragment) target).getRecyclerView().getAdapter()).submitList(devices);
        }
        return kotlin.Unit.INSTANCE;
    }
}
