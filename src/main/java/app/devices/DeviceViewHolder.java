package app.devices;

import app.recycler.ItemViewHolder;

import android.view.View;
import android.widget.TextView;

import app.tts.ClickAction;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceViewHolder extends ItemViewHolder {
    public final TextView addressView;
    public final TextView nameView;
    public final TextView signalView;
    public final TextView stateView;

    /**
     * The four text views are looked up once per holder, so binding does not repeat findViewById.
     * Each lookup throws if the id is missing from the inflated layout.
     */
    public DeviceViewHolder(DeviceAdapter deviceAdapter, View view) {
        super(view);
        View nameViewFound = view.findViewById(2131362494);
        Intrinsics.checkNotNullExpressionValue(nameViewFound, "view.findViewById(R.id.l\u2026bluetooth_device_name_tv)");
        this.nameView = (TextView) nameViewFound;
        View addressViewFound = view.findViewById(2131362493);
        Intrinsics.checkNotNullExpressionValue(addressViewFound, "view.findViewById(R.id.l\u2026etooth_device_address_tv)");
        this.addressView = (TextView) addressViewFound;
        View stateViewFound = view.findViewById(2131362496);
        Intrinsics.checkNotNullExpressionValue(stateViewFound, "view.findViewById(R.id.l\u2026luetooth_device_state_tv)");
        this.stateView = (TextView) stateViewFound;
        View signalViewFound = view.findViewById(2131362495);
        Intrinsics.checkNotNullExpressionValue(signalViewFound, "view.findViewById(R.id.l\u2026uetooth_device_signal_tv)");
        this.signalView = (TextView) signalViewFound;
        // The click listener sits on the whole row. The adapter sets the row's tag to the bound
        // ScannedDevice on every bind.
        view.setOnClickListener(new ClickAction(deviceAdapter, 12, view));
    }
}
