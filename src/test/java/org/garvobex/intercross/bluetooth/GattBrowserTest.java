/*
 * Drives the GATT browser pages against the Spectrometer object behind ADDRESS. The service page
 * connects to the saved device and lists its services, and a tap stores the chosen service and
 * opens the characteristic page, which reads each characteristic. BleManager's dispatchers are set
 * to the main dispatcher, so its coroutines run only when the tests idle the looper.
 */
package org.garvobex.intercross.bluetooth;

import static org.garvobex.intercross.bluetooth.BluetoothRig.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;
import java.util.TreeSet;

import app.bluetooth.BleDispatchers;
import app.bluetooth.BleManager;
import app.gatt.CharacteristicFragment;
import app.gatt.ServiceFragment;
import kotlinx.coroutines.Dispatchers;
import org.garvobex.intercross.R;
import org.garvobex.intercross.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import spectrometer.Spectrometer;
import store.SecureStore;

@RunWith(RobolectricTestRunner.class)
public class GattBrowserTest {

    @Test
    public void theServicePageListsTheSavedDevicesServicesAndTheCharacteristicPageReadsThem() {
        Spectrometer device = spectrometer();
        MainActivity activity = start(true);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The saved address must be in place before the pages open, because the service page reads
        // it.
        prefs.edit().putString(SecureStore.DEVICE_KEY, ADDRESS).apply();
        BleManager manager = new ViewModelProvider(activity).get(BleManager.class);
        manager.dispatchers = new BleDispatchers(Dispatchers.getMain(), Dispatchers.getMain());
        open(activity, R.id.bluetooth_devices);
        ViewPager2 pager = activity.findViewById(R.id.gatt_pager);
        // Page 1 is the service page; idle(6) gives the connection and service discovery time to
        // finish.
        pager.setCurrentItem(1);
        idle(6);

        assertTrue(manager.isConnected());
        // The MTU that the app asked for, as the device recorded it.
        assertEquals(205, device.mtu);
        RecyclerView services = ((ServiceFragment) shown(activity).getChildFragmentManager().findFragmentByTag("f1")).getRecyclerView();
        List<String> listed = rows(services);
        // The rows go through a TreeSet because only which rows appear is checked, not their
        // order.
        assertEquals("[" + Spectrometer.WAVE_SERVICE + "|1 characteristics, " + Spectrometer.CONTROL_SERVICE + "|2 characteristics, "
            + Spectrometer.INFO_SERVICE + "|7 characteristics]", new TreeSet<>(listed).toString());

        // The row is found by its text, since the row order is not fixed.
        services.getChildAt(listed.indexOf(Spectrometer.INFO_SERVICE + "|7 characteristics")).performClick();
        idle(6);
        assertEquals(Spectrometer.INFO_SERVICE, prefs.getString(SecureStore.SERVICE_KEY, null));
        assertEquals(2, pager.getCurrentItem());
        RecyclerView characteristics = ((CharacteristicFragment) shown(activity).getChildFragmentManager().findFragmentByTag("f2")).getRecyclerView();
        List<String> rows = rows(characteristics);
        // All seven rows are counted through the adapter; each laid-out row shows the
        // characteristic's UUID and the value read from it.
        assertEquals(7, characteristics.getAdapter().getItemCount());
        assertEquals("d973f4e1-b19e-11e2-9e96-0800200c9a66|4947", rows.get(0));
        assertEquals("d973f4e5-b19e-11e2-9e96-0800200c9a66|6400EE02", rows.get(3));
    }

    @Test
    public void theQueueWaitsForEachAnswerAndGoesOnPastAnUnansweredOne() {
        Spectrometer device = spectrometer();
        MainActivity activity = start(true);
        BleManager manager = new ViewModelProvider(activity).get(BleManager.class);
        manager.dispatchers = new BleDispatchers(Dispatchers.getMain(), Dispatchers.getMain());
        manager.connect(adapter(), activity, ADDRESS);
        idle(1);
        // The read is queued first, so the write waits behind it.
        manager.readCharacteristic(Spectrometer.CONTROL);
        manager.writeCharacteristic(Spectrometer.CONTROL_SERVICE, Spectrometer.COMMAND, new byte[]{'X'});
        // One 100 ms round is not enough for the write to reach the device, but two more seconds
        // are.
        idle(0);
        assertTrue(device.commands.isEmpty());
        idle(2);
        assertEquals("X", new String(device.commands.get(0)));
    }

    @Test
    public void withNoSavedDeviceTheServicePageGoesBack() {
        MainActivity activity = start(true);
        open(activity, R.id.bluetooth_devices);
        ((ViewPager2) activity.findViewById(R.id.gatt_pager)).setCurrentItem(1);
        idle(1);
        // With no saved address, opening the service page sends the user back to the cross
        // tracker.
        assertTrue(shown(activity) instanceof org.garvobex.intercross.fragments.CrossTrackerFragment);
    }
}
