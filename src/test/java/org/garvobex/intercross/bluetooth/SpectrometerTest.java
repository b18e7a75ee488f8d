/*
 * Drives MainActivity's spectrometer screen against a simulated spectrometer under Robolectric,
 * checking both the commands the device receives and the text the screen shows. The test saves the
 * device address in default preferences and points the LambdaGattDevice view model's dispatchers
 * at the main dispatcher. It then runs four stages in order: setup, one spectrum, a stretch with
 * no spectra, and a dropped connection. commands() turns the device's recorded command log into
 * one list string, so each whole sequence can be compared in a single assert.
 */
package org.garvobex.intercross.bluetooth;

import static org.garvobex.intercross.bluetooth.BluetoothRig.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import app.bluetooth.BleDispatchers;
import app.spectrometer.LambdaGattDevice;
import kotlinx.coroutines.Dispatchers;
import org.garvobex.intercross.R;
import org.garvobex.intercross.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import spectrometer.Spectrometer;
import store.SecureStore;

@RunWith(RobolectricTestRunner.class)
public class SpectrometerTest {

    @Test
    public void setsUpCollectsSpectraResetsAfterMissesAndReconnects() {
        Spectrometer device = spectrometer();
        MainActivity activity = start(true);
        // The address has to be stored before the screen opens; the connection made after open()
        // uses the address saved under SecureStore.DEVICE_KEY.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(SecureStore.DEVICE_KEY, ADDRESS).apply();
        LambdaGattDevice manager = new ViewModelProvider(activity).get(LambdaGattDevice.class);
        // Both dispatchers are Main, so the view model's coroutine work runs on the main looper
        // that idle() advances, and each assert sees the state it produced.
        manager.dispatchers = new BleDispatchers(Dispatchers.getMain(), Dispatchers.getMain());
        open(activity, R.id.spectrometer);
        idle(10);

        // One full setup sequence has been sent. A one-byte control command shows as two hex
        // digits, such as "06"; any other command shows as its text.
        assertEquals("[21, 16, C, 06]", commands(device));
        assertEquals("DONE", text(activity, R.id.spectrometer_status));
        assertEquals("IG SN1 v1", text(activity, R.id.spectrometer_name));
        // 1206 counts that cycle through 0..255 (i % 256), so the frame's raw data begins 0.0 1.0
        // 2.0, as asserted below.
        int[] counts = new int[1206];
        for (int i = 0; i < counts.length; i++) {
            counts[i] = i % 256;
        }
        assertTrue(device.sendSpectrum(counts));
        idle(2);
        String frame = text(activity, R.id.spectrometer_frame);
        // A successfully parsed spectrum shows null header fields, with wavelengths starting at
        // 700.0 in 0.5 steps and reaching 800.0.
        assertTrue(frame, frame.startsWith("Frame(length=null, lightSource=null, frameIndex=null, deviceType=null, data=null, wavelengths=700.0 700.5 701.0 "));
        assertTrue(frame, frame.contains(" 725.0 725.5 ") && frame.contains(" 800.0 ") && frame.contains("rawData=0.0 1.0 2.0 "));

        // No spectrum is sent during idle(42). Afterwards the frame shown starts with length=-1,
        // and "16, C, 06" has been sent a second time without repeating the leading "21".
        idle(42);
        assertTrue(text(activity, R.id.spectrometer_frame).startsWith("Frame(length=-1,"));
        assertEquals("[21, 16, C, 06, 16, C, 06]", commands(device));

        // Dropping the first GATT connection should open a second one and repeat the whole setup,
        // "21" included, after which the device name is shown again.
        shadowOf(connections().get(0)).notifyDisconnection(ADDRESS);
        idle(10);
        assertEquals(2, connections().size());
        assertTrue(manager.isConnected());
        assertEquals("[21, 16, C, 06, 16, C, 06, 21, 16, C, 06]", commands(device));
        assertEquals("IG SN1 v1", text(activity, R.id.spectrometer_name));
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String commands(Spectrometer device) {
        List<String> hex = new ArrayList<>();
        for (byte[] command : device.commands) {
            // For example, a command {0x06} becomes "06", while a multi-byte command is added as
            // its characters.
            hex.add(command.length == 1 && command[0] < 0x20 ? String.format("%02X", command[0]) : new String(command));
        }
        return hex.toString();
    }
}
