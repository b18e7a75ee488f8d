package app.devices;

import app.recycler.ItemViewHolder;
import app.recycler.ListItemAdapter;

import app.diff.ItemDiffCallback;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ble.ScannedDevice;
import kotlin.jvm.internal.Intrinsics;

import bluetooth.DeviceListBaseFragment;

public final class DeviceAdapter extends ListItemAdapter {
    public final DeviceListBaseFragment listener;
    public final String bondedLabel = "Bonded";
    public final String bondingLabel = "Bonding";
    public final String notBondedLabel = "Not Bonded";

    public DeviceAdapter(DeviceListBaseFragment deviceListBaseFragment) {
        super(new ItemDiffCallback(10));
        this.listener = deviceListBaseFragment;
    }

    @Override
    public final int getItemCount() {
        return differ.items.size();
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) itemViewHolder;
        ScannedDevice scannedDevice = (ScannedDevice) differ.items.get(position);
        String address = scannedDevice.device.getAddress();
        deviceViewHolder.addressView.setText(address);
        BluetoothDevice bluetoothDevice = scannedDevice.device;
        String name = bluetoothDevice.getName();
        deviceViewHolder.nameView.setText(name);
        int bondState = bluetoothDevice.getBondState();
        // 10, 11 and 12 are BluetoothDevice.BOND_NONE, BOND_BONDING and BOND_BONDED. Any other
        // state shows "NA".
        deviceViewHolder.stateView.setText(bondState != 10 ? bondState != 11 ? bondState != 12 ? "NA" : this.bondedLabel : this.bondingLabel : this.notBondedLabel);
        Integer rssi = scannedDevice.rssi;
        // When rssi is null, the signal view is emptied, so a recycled row shows no other
        // device's signal.
        if (rssi != null) {
            deviceViewHolder.signalView.setText(rssi + " dBm");
        } else {
            deviceViewHolder.signalView.setText("");
        }
        // The tag is replaced on every bind, so the row always carries the device currently shown.
        deviceViewHolder.itemView.setTag(scannedDevice);
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still supplies its layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558551, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new DeviceViewHolder(this, inflate);
    }
}
