/*
 * Checks that Bluetooth work ends or reports a failure instead of running on. A refused permission
 * is not asked for again, and leaving the device list stops discovery and the LE scan. Printing to
 * a printer that is off, or that reports paper out and head open, shows a failure toast. The
 * printing tests share the activity field, which printer sets and print uses.
 */
package org.garvobex.intercross.bluetooth;

import static org.garvobex.intercross.bluetooth.BluetoothRig.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.util.Set;
import java.util.UUID;

import bluetooth.BluetoothHelper;
import device.LabelPrinter;
import org.garvobex.intercross.R;
import org.garvobex.intercross.Waits;
import org.garvobex.intercross.activities.MainActivity;
import org.garvobex.intercross.data.models.CrossType;
import org.garvobex.intercross.data.models.Event;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowToast;
import util.BluetoothPrintTask;

/** Bluetooth work that must end: a refused permission, a scan left behind, a printer off or not ready. */
@RunWith(RobolectricTestRunner.class)
public class RunawayWorkTest {

    /**
     * Set by each test, or by printer, before print uses it.
     */
    private MainActivity activity;

    @Test
    public void anEmptyPermissionResultIsARefusal() {
        activity = start(false);
        open(activity, R.id.bluetooth_devices);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Empty arrays, which Android passes when a request is interrupted, must count as a
        // refusal; assertSame shows that no new permission request followed.
        activity.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);
        idle(1);
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void leavingTheDeviceListStopsTheScan() {
        activity = start(true);
        open(activity, R.id.bluetooth_devices);
        assertTrue(adapter().isDiscovering());
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Ten seconds of looper time let the screen's teardown stop discovery and remove the scan
        // callback.
        idle(10);
        assertFalse(adapter().isDiscovering());
        assertTrue(shadowOf(adapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
    }

    @Test
    public void aPrinterOffIsToldAndThePrintThreadLives() throws Exception {
        printer().close(); // the printer off: its link refuses, and the insecure fallback too (the rig's Bluetooth off)
        shadowOf(adapter()).setEnabled(false);
        print();
        // Waits polls because the failure comes from another thread and reaches the toast through
        // the looper.
        Waits.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Printing failed: Could not connect to device"));
    }

    @Test
    public void aPrinterNotReadyIsToldAndGetsNoLabel() throws Exception {
        ShadowBluetoothSocket socket = shadowOf(printer());
        // The LabelPrinter object reads what the app writes to the socket and answers through the
        // socket's input feeder.
        LabelPrinter printer = new LabelPrinter(socket.getOutputStreamSink(), socket.getInputStreamFeeder());
        printer.paperOut = printer.headOpen = true;
        print();
        Waits.until(() -> printer.received().length > 0);
        Thread.sleep(5000); // the link's wait before it closes
        Waits.until(() -> "Printing failed: the printer is not ready (paper out, head open)".equals(ShadowToast.getTextOfLatestToast()));
        // Only the two JSON objects reached the printer, so no label was sent after the not-ready
        // status.
        assertEquals("{}{\"device.host_status\":null}", new String(printer.received()));
    }

    /** The paired printer's socket, with the app started. */
    private BluetoothSocket printer() throws IOException {
        // Starts the app, makes the ADDRESS device bonded and opens an RFCOMM socket on the print
        // task's serial UUID, which Robolectric's shadow lets the test read and feed.
        activity = start(true);
        BluetoothDevice device = adapter().getRemoteDevice(ADDRESS);
        shadowOf(adapter()).setBondedDevices(Set.of(device));
        return device.createRfcommSocketToServiceRecord(UUID.fromString(BluetoothPrintTask.SERIAL_PORT_UUID));
    }

    private void print() {
        Event event = new Event("E-1", "f1", "m1", "Rosa x Malus", "", "", "", CrossType.BIPARENTAL, 0, null);
        // The helper shows a dialog, and clicking its first item starts the print for the one
        // event.
        new BluetoothHelper(1).start(activity, new BluetoothPrintTask(PreferenceManager.getDefaultSharedPreferences(activity),
                activity, null, new Event[]{event}, 1));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
    }
}
