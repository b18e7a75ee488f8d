/*
 * Checks the device picker screens. A low-energy scan result and a classic discovery broadcast
 * both appear as rows, and tapping a row stores the address and moves the pager on. The paired
 * list shows bonded devices, and missing permissions or a disabled adapter mean no scan runs.
 */
package org.garvobex.intercross.bluetooth;

import static org.garvobex.intercross.bluetooth.BluetoothRig.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Collections;
import java.util.List;

import bluetooth.DeviceFragment;
import bluetooth.DeviceListBaseFragment;
import org.garvobex.intercross.R;
import org.garvobex.intercross.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import store.SecureStore;

@RunWith(RobolectricTestRunner.class)
public class DevicePickerTest {

    @Test
    public void scanAndDiscoveryListTheDevicesAndATapSavesTheAddressAndMovesOn() {
        // The scan result is queued before start, so the scan that the screen begins reports it.
        BluetoothDevice meter = adapter().getRemoteDevice("00:00:00:00:00:01");
        shadowOf(meter).setName("Meter");
        shadowOf(adapter().getBluetoothLeScanner()).addScanResult(new ScanResult(meter, null, -50, 0));
        MainActivity activity = start(true);
        open(activity, R.id.bluetooth_devices);
        BluetoothDevice printer = adapter().getRemoteDevice("00:00:00:00:00:02");
        shadowOf(printer).setName("Printer");
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
        // Sent after the screen opens, so that its ACTION_FOUND receiver is registered to get it.
        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, printer).putExtra(BluetoothDevice.EXTRA_RSSI, (short) -60));
        idle(2);

        assertTrue(adapter().isDiscovering());
        // "f0" is the tag that ViewPager2's fragment adapter gives the page at position 0.
        DeviceFragment page = (DeviceFragment) shown(activity).getChildFragmentManager().findFragmentByTag("f0");
        List<String> rows = rows(page.getRecyclerView());
        // The scanned row shows an empty signal part, while the discovered one shows its RSSI as
        // -60 dBm.
        assertEquals("[Meter|00:00:00:00:00:01|Not Bonded|, Printer|00:00:00:00:00:02|Bonded|-60 dBm]", rows.toString());
        RecyclerView.ViewHolder printerRow = page.getRecyclerView().getChildViewHolder(page.getRecyclerView().getChildAt(1));
        // Binding the printer's holder to position 0 must rewrite every text with the meter's
        // values, so nothing is left over from the earlier row; the holder is then bound back so
        // the click reaches the printer.
        page.getRecyclerView().getAdapter().bindViewHolder(printerRow, 0);
        assertEquals("Meter|00:00:00:00:00:01|Not Bonded|", texts(printerRow.itemView));
        page.getRecyclerView().getAdapter().bindViewHolder(printerRow, 1);

        // The tap stores the address under DEVICE_KEY and moves the pager to page 1.
        page.getRecyclerView().getChildAt(1).performClick();
        idle(1);
        assertEquals("00:00:00:00:00:02", PreferenceManager.getDefaultSharedPreferences(activity).getString(SecureStore.DEVICE_KEY, null));
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.gatt_pager)).getCurrentItem());

        // Leaving the screen must unregister the discovery receiver.
        open(activity, R.id.metadata_list);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
            .noneMatch(receiver -> receiver.intentFilter.hasAction(BluetoothDevice.ACTION_FOUND)));
    }

    @Test
    public void thePairedListShowsTheBondedDevices() {
        BluetoothDevice printer = adapter().getRemoteDevice("00:00:00:00:00:02");
        shadowOf(printer).setName("Printer");
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter()).setBondedDevices(Collections.singleton(printer));
        MainActivity activity = start(true);
        open(activity, R.id.bluetooth_paired);
        assertEquals("[Printer|00:00:00:00:00:02|Bonded|]", rows(((DeviceListBaseFragment) shown(activity)).getRecyclerView()).toString());
    }

    @Test
    public void withoutPermissionsOrBluetoothTheUserIsAskedAndNothingScans() {
        // Without permissions, opening the screen requests a Bluetooth permission and registers no
        // scan callback.
        MainActivity activity = start(false);
        open(activity, R.id.bluetooth_devices);
        assertTrue(shadowOf(activity).getLastRequestedPermission().requestedPermissions[0].startsWith("android.permission.BLUETOOTH"));
        assertTrue(shadowOf(adapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());

        activity = start(true);
        // With permissions granted but the adapter off, the user is asked to enable Bluetooth and
        // discovery does not start.
        shadowOf(adapter()).setEnabled(false);
        open(activity, R.id.bluetooth_devices);
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        assertTrue(!adapter().isDiscovering());
    }
}
