/*
 * Feeds a RecyclerView list of Bluetooth devices, one row per DeviceWrapper in the current list,
 * showing address, name, bond state and signal strength. ItemDiffCallback compares items between
 * submitted lists, DeviceViewHolder supplies the row views, and the fragment passed in is kept as
 * the listener.
 */
package app.devices;

import app.diff.ItemDiffCallback;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import model.DeviceWrapper;
import kotlin.jvm.internal.Intrinsics;

import bluetooth.DeviceListBaseFragment;

import org.garvobex.intercross.R;

public final class DeviceAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final DeviceListBaseFragment listener;
    public final String bondedLabel = "Bonded";
    public final String bondingLabel = "Bonding";
    public final String notBondedLabel = "Not Bonded";

    public DeviceAdapter(DeviceListBaseFragment deviceListBaseFragment) {
        // ListAdapter uses this callback to diff each submitted list against the current one.
        super(new ItemDiffCallback(10));
        this.listener = deviceListBaseFragment;
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int position) {
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) itemViewHolder;
        // Items are cast to DeviceWrapper, so the submitted list must hold only those.
        DeviceWrapper deviceWrapper = (DeviceWrapper) getCurrentList().get(position);
        String address = deviceWrapper.device.getAddress();
        deviceViewHolder.addressView.setText(address);
        BluetoothDevice bluetoothDevice = deviceWrapper.device;
        String name = bluetoothDevice.getName();
        deviceViewHolder.nameView.setText(name);
        // The platform bond constant maps to a label, e.g. BOND_BONDING shows "Bonding".
        int bondState = bluetoothDevice.getBondState();
        // Any other state shows "NA".
        deviceViewHolder.stateView.setText(bondState != BluetoothDevice.BOND_NONE ? bondState != BluetoothDevice.BOND_BONDING ? bondState != BluetoothDevice.BOND_BONDED ? "NA" : this.bondedLabel : this.bondingLabel : this.notBondedLabel);
        Integer rssi = deviceWrapper.rssi;
        // When rssi is null, the signal view is emptied, so a recycled row shows no other
        // device's signal.
        if (rssi != null) {
            // An rssi of -67 shows as "-67 dBm".
            deviceViewHolder.signalView.setText(rssi + " dBm");
        } else {
            deviceViewHolder.signalView.setText("");
        }
        // The tag lets code holding only the row view find the device bound to it.
        deviceViewHolder.itemView.setTag(deviceWrapper);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout parameters.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_bluetooth_device, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new DeviceViewHolder(this, view);
    }
}
