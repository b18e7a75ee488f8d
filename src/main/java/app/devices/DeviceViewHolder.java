/*
 * Caches the four text views of one device row and makes the whole row clickable through a
 * ClickAction built with the adapter and the row view.
 */
package app.devices;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.tts.ClickAction;

import kotlin.jvm.internal.Intrinsics;

import org.garvobex.intercross.R;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {
    public final TextView addressView;
    public final TextView nameView;
    public final TextView signalView;
    public final TextView stateView;

    /**
     * Views are looked up once here, so each bind only sets text.
     */
    public DeviceViewHolder(DeviceAdapter deviceAdapter, View view) {
        super(view);
        // Each lookup is checked for null, so a layout missing one of these ids fails here with an
        // exception rather than at bind time.
        View nameViewFound = view.findViewById(R.id.list_item_bluetooth_device_name_tv);
        Intrinsics.checkNotNullExpressionValue(nameViewFound, "view.findViewById(R.id.l\u2026bluetooth_device_name_tv)");
        // The casts assume each id names a TextView in list_item_bluetooth_device.
        this.nameView = (TextView) nameViewFound;
        View addressViewFound = view.findViewById(R.id.list_item_bluetooth_device_address_tv);
        Intrinsics.checkNotNullExpressionValue(addressViewFound, "view.findViewById(R.id.l\u2026etooth_device_address_tv)");
        this.addressView = (TextView) addressViewFound;
        View stateViewFound = view.findViewById(R.id.list_item_bluetooth_device_state_tv);
        Intrinsics.checkNotNullExpressionValue(stateViewFound, "view.findViewById(R.id.l\u2026luetooth_device_state_tv)");
        this.stateView = (TextView) stateViewFound;
        View signalViewFound = view.findViewById(R.id.list_item_bluetooth_device_signal_tv);
        Intrinsics.checkNotNullExpressionValue(signalViewFound, "view.findViewById(R.id.l\u2026uetooth_device_signal_tv)");
        this.signalView = (TextView) signalViewFound;
        // The click listener sits on the whole row. The adapter sets the row's tag to the bound
        // DeviceWrapper on every bind.
        view.setOnClickListener(new ClickAction(deviceAdapter, 12, view));
    }
}
