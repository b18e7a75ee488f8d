/*
 * Shared helpers for the Bluetooth tests. They start MainActivity with Robolectric's Bluetooth
 * shadows enabled, open screens from the toolbar menu, advance the main looper while work from
 * other threads lands, and flatten list rows to text. They also put a Spectrometer object behind
 * ADDRESS. A test calls launch or start first, then spectrometer, open and idle as the case needs,
 * and connections reads back the GATT links opened to ADDRESS.
 */
package org.garvobex.intercross.bluetooth;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.garvobex.intercross.R;
import org.garvobex.intercross.activities.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowLooper;

import spectrometer.Spectrometer;

/** The host's Bluetooth (Robolectric's shadows) and the app as MainActivity starts it. */
final class BluetoothRig {

    /**
     * The one remote address used for the spectrometer, the saved device and the printer socket in
     * these tests.
     */
    static final String ADDRESS = "00:11:22:33:44:55";

    static MainActivity start(boolean granted) {
        return launch(granted).get();
    }

    /**
     * Permissions are granted only when asked for, but the adapter is enabled in either case;
     * setup runs the activity through its start-up lifecycle.
     */
    static ActivityController<MainActivity> launch(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_FINE_LOCATION");
        }
        shadowOf(adapter()).setEnabled(true);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static BluetoothAdapter adapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    /** Opens a screen from the toolbar's menu. */
    static void open(MainActivity activity, int item) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
        // Gives navigation a second of looper time to settle before the caller inspects the
        // screen.
        idle(1);
    }

    /**
     * The current destination, which is the primary navigation fragment of the nav host's child
     * fragment manager.
     */
    static Fragment shown(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
            .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Lets the given time pass; list diffs, worked out off the main thread, land meanwhile. */
    static void idle(int seconds) {
        // Each round moves the looper on by 100 ms and then sleeps 5 ms of real time so that other
        // threads can post back. idle(2) is 20 rounds, and Math.max makes idle(0) still run one
        // round.
        for (int i = 0; i < Math.max(1, seconds * 10); i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of a list's rows, a row's views joined by "|". */
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Only attached children are read, so rows that are off screen or not yet laid out are
        // missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        // Nested groups recurse and join with the same separator. Empty text, or a view with
        // neither text nor children, leaves an empty part, as in a row that ends in "|".
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            text.append(i == 0 ? "" : "|").append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** Puts the spectrometer stand-in in range at ADDRESS: every GATT connection to it reaches it. */
    static Spectrometer spectrometer() {
        Spectrometer device = new Spectrometer(new int[][]{{100, 750}, {400, 850}, {800, 950}, {1100, 1050}}, "IG", "SN1", "v1");
        BluetoothDevice remote = adapter().getRemoteDevice(ADDRESS);
        shadowOf(remote).setName("Spectrometer");
        // Runs for each connectGatt to the device. The device's services become discoverable with
        // notifications allowed, and the app's callback is wrapped by the one the device returns.
        // The connection report is posted to the main looper, so it lands on a later idle rather
        // than inside connectGatt.
        shadowOf(remote).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt host = shadowOf(gatt);
            for (BluetoothGattService service : device.services()) {
                host.addDiscoverableService(service);
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    host.allowCharacteristicNotification(characteristic);
                }
            }
            host.setGattCallback(device.connect(gatt, host.getGattCallback()));
            new Handler(Looper.getMainLooper()).post(() -> host.notifyConnection(ADDRESS));
        });
        return device;
    }

    /**
     * Every GATT object opened to ADDRESS; tests count links by its size and treat the last one as
     * the newest.
     */
    static List<android.bluetooth.BluetoothGatt> connections() {
        return shadowOf(adapter().getRemoteDevice(ADDRESS)).getBluetoothGatts();
    }
}
