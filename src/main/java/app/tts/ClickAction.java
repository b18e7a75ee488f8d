package app.tts;

import android.view.View;

import app.devices.DeviceAdapter;

/**
 * A device row's click: tells the list's listener of the device the row shows (its tag).
 */
public final class ClickAction implements View.OnClickListener {

    private final DeviceAdapter adapter;
    private final View view;

    public ClickAction(DeviceAdapter adapter, int kind, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        adapter.listener.onDeviceSelected(view.getTag());
    }
}
