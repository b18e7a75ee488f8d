/*
 * Follows the control page's spectrometer link across several connections: the first visit, a
 * return visit, the reconnect menu item and three dropped links. After each one, setUpOnEach
 * checks that the link count grew by one, the setup commands went out once per link, the device
 * names show and a spectrum reaches the frame view. Native graphics mode lets the test read real
 * pixels from the connection icon.
 */
package org.garvobex.intercross.bluetooth;

import static org.garvobex.intercross.bluetooth.BluetoothRig.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.bluetooth.BleDispatchers;
import app.scanner.ControlPageFragment;
import app.spectrometer.LambdaGattDevice;
import kotlinx.coroutines.Dispatchers;
import org.garvobex.intercross.R;
import org.garvobex.intercross.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import spectrometer.Spectrometer;
import store.SecureStore;

/** The control page's spectrometer over visits, the reconnect item and dropped links. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpectrometerConnectionsTest {

    @Test
    public void everyConnectionGetsTheSetupOnceAndTheIconShowsIt() throws InterruptedException {
        Spectrometer device = spectrometer();
        MainActivity activity = start(true);
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(SecureStore.DEVICE_KEY, ADDRESS).apply();
        // Main dispatchers keep the device coroutines on the looper that idle drives.
        new ViewModelProvider(activity).get(LambdaGattDevice.class).dispatchers = new BleDispatchers(Dispatchers.getMain(), Dispatchers.getMain());
        open(activity, R.id.spectrometer_control);
        idle(10);
        setUpOnEach(1, device, activity);
        Toolbar toolbar = ((ControlPageFragment) shown(activity)).toolbar;
        // Real time passes before the icon is read, and the looper is then idled so the icon
        // change lands.
        Thread.sleep(1600);
        ShadowLooper.idleMainLooper();
        // The icon's pixel at 12,12 must reach 3:1 contrast against the toolbar color and must
        // differ from the disconnected icon's pixel.
        int connected = ((BitmapDrawable) toolbar.getMenu().findItem(R.id.action_modbus_connection).getIcon()).getBitmap().getPixel(12, 12);
        assertTrue(ColorUtils.calculateContrast(connected, ((ColorDrawable) toolbar.getBackground()).getColor()) >= 3);
        assertNotEquals(((BitmapDrawable) activity.getDrawable(R.drawable.ic_disconnection_small)).getBitmap().getPixel(12, 12), connected);

        // Leaving and coming back opens a second link, which gets the setup again.
        open(activity, R.id.metadata_list);
        open(activity, R.id.spectrometer_control);
        idle(10);
        setUpOnEach(2, device, activity);
        assertEquals("DONE", ((TextView) activity.findViewById(R.id.spectrometer_status)).getText().toString());

        ((ControlPageFragment) shown(activity)).toolbar.getMenu().performIdentifierAction(R.id.action_modbus_connection, 0);
        // The reconnect item opens a third link.
        idle(15);
        setUpOnEach(3, device, activity);

        for (int drop = 0; drop < 3; drop++) {
            // Before each drop the looper moves on by 0, then 300, then 600 ms, and the newest
            // link is cut; each drop must bring exactly one reconnect, giving links 4 to 6.
            ShadowLooper.idleMainLooper(300 * drop, TimeUnit.MILLISECONDS);
            shadowOf(connections().get(connections().size() - 1)).notifyDisconnection(ADDRESS);
            idle(10);
            setUpOnEach(4 + drop, device, activity);
        }
    }

    /** The links so far each got the setup once, in order; names are read and a spectrum shows. */
    private static void setUpOnEach(int links, Spectrometer device, MainActivity activity) {
        assertEquals(links, connections().size());
        // The copies are joined and merged into one list: for 2 links this expects "[21, 16, C,
        // 06, 21, 16, C, 06]", the four items once per link in order.
        assertEquals(String.join(", ", Collections.nCopies(links, "[21, 16, C, 06]")).replace("], [", ", "), SpectrometerTest.commands(device));
        assertEquals("IG SN1 v1", ((TextView) activity.findViewById(R.id.spectrometer_name)).getText().toString());
        TextView frame = activity.findViewById(R.id.spectrometer_frame);
        // Cleared first, so text left from an earlier spectrum cannot pass the check.
        frame.setText("");
        int[] counts = new int[1206];
        // The device must accept a spectrum of all-zero counts, and after three seconds of looper
        // time the view must show it as a frame.
        assertTrue(device.sendSpectrum(counts));
        idle(3);
        assertTrue(frame.getText().toString().startsWith("Frame(length=null,"));
    }
}
