/*
 * Tests the spectrometer's control-page tab shell and the scan button on the spectrometer screen,
 * driving MainActivity under Robolectric through BluetoothRig helpers. The first test follows the
 * toolbar through its stages in order: title, disconnected icon, repeated pause/resume, connecting
 * from the menu item, and the back button returning to the cross tracker. The second test checks
 * that two clicks on the scan button start only one BLE scan. Both tests send the LambdaGattDevice
 * or ScanViewModel work to places the test can observe, either with main dispatchers or by polling
 * with real sleeps.
 */
package org.garvobex.intercross.bluetooth;

import static org.garvobex.intercross.bluetooth.BluetoothRig.ADDRESS;
import static org.garvobex.intercross.bluetooth.BluetoothRig.idle;
import static org.garvobex.intercross.bluetooth.BluetoothRig.launch;
import static org.garvobex.intercross.bluetooth.BluetoothRig.open;
import static org.garvobex.intercross.bluetooth.BluetoothRig.shown;
import static org.garvobex.intercross.bluetooth.BluetoothRig.spectrometer;
import static org.garvobex.intercross.bluetooth.BluetoothRig.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import app.bluetooth.BleDispatchers;
import app.scanner.ControlPageFragment;
import app.spectrometer.LambdaGattDevice;

import kotlinx.coroutines.Dispatchers;

import scanmodel.ScanViewModel;

import org.garvobex.intercross.R;
import org.garvobex.intercross.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedMessageQueue;

import store.SecureStore;

/** The tab shell on the spectrometer's control page: title, connection icon, connect item, back. */
@RunWith(RobolectricTestRunner.class)
public class TabShellTest {

    /**
     * Sleeps 1.6 s of real time and then drains the main looper, so the icon read here includes
     * any update queued during that time. It returns the drawable resource id the icon was created
     * from.
     */
    private static int icon(MenuItem item) throws InterruptedException {
        Thread.sleep(1600);
        ShadowLooper.idleMainLooper();
        return shadowOf(item.getIcon()).getCreatedFromResId();
    }

    @Test
    public void controlPageShowsTitleFollowsTheDeviceConnectsFromItsItemAndGoesBack() throws InterruptedException {
        spectrometer();
        ActivityController<MainActivity> app = launch(true);
        MainActivity activity = app.get();
        LambdaGattDevice device = new ViewModelProvider(activity).get(LambdaGattDevice.class);
        // Main dispatchers keep the connection work on the looper that idle() runs, so
        // isConnected() can be checked straight after.
        device.dispatchers = new BleDispatchers(Dispatchers.getMain(), Dispatchers.getMain());
        open(activity, R.id.spectrometer_control);
        ControlPageFragment page = (ControlPageFragment) shown(activity);
        Toolbar toolbar = page.toolbar;
        assertEquals("IndiGo Control", toolbar.getTitle().toString());
        MenuItem connection = toolbar.getMenu().findItem(R.id.action_modbus_connection);
        assertEquals(R.drawable.ic_disconnection_small, icon(connection));
        // Three pause/resume cycles. The next assert requires that the connection thread's queue
        // then holds exactly one message, so the cycles must not leave extra messages queued.
        for (int i = 0; i < 3; i++) {
            app.pause().resume();
        }
        assertEquals(1, ((ShadowPausedMessageQueue) shadowOf(page.connectionThread.getLooper().getQueue())).internalGetSize());

        // The address is saved before the connection item is tapped, and the connection that
        // follows is to that address.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(SecureStore.DEVICE_KEY, ADDRESS).apply();
        toolbar.getMenu().performIdentifierAction(R.id.action_modbus_connection, 0);
        idle(3);
        assertTrue(device.isConnected());
        assertEquals(R.drawable.ic_connection_small, icon(connection));

        // The toolbar's ImageButton child is the navigation (up) button; clicking it should land
        // on the cross tracker.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle(1);
        assertEquals(R.id.cross_tracker, ((androidx.navigation.fragment.NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController().getCurrentDestination().getId());
    }

    @Test
    public void scanButtonStartsTheBluetoothScanOnce() throws InterruptedException {
        MainActivity activity = start(true);
        open(activity, R.id.spectrometer);
        // Clicked twice on purpose. The assert below requires that the second click adds no second
        // scan.
        activity.findViewById(R.id.spectrometer_scan).performClick();
        activity.findViewById(R.id.spectrometer_scan).performClick();
        ShadowBluetoothLeScanner scanner = shadowOf(BluetoothRig.adapter().getBluetoothLeScanner());
        // Polls for up to 100 × 20 ms = 2 s of real time until a scan callback is registered.
        for (int i = 0; i < 100 && scanner.getScanCallbacks().isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertTrue(new ViewModelProvider(activity).get(ScanViewModel.class).started);
        assertEquals(1, scanner.getScanCallbacks().size());
    }
}
