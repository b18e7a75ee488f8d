package bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.garvobex.intercross.R;

import util.BluetoothPrintTask;

/**
 * Picks the printer for a print task among the paired Bluetooth devices (a dialog of their names)
 * and runs the task on its own thread for the device chosen; a failure is shown in a toast.
 */
public final class BluetoothHelper {

    public BluetoothHelper(int kind) {
    }

    public void start(Context context, BluetoothPrintTask task) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        List<BluetoothDevice> devices = new ArrayList<>(manager.getAdapter().getBondedDevices());
        String[] names = new String[devices.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = devices.get(i).getName() + " " + devices.get(i).getAddress();
        }
        new AlertDialog.Builder(context).setTitle(R.string.print_choose_printer)
                .setItems(names, (dialog, which) -> new Thread(() -> {
                    try {
                        task.print(devices.get(which).getAddress());
                    } catch (Exception e) {
                        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context,
                                context.getString(R.string.print_failed, e.getMessage()), Toast.LENGTH_LONG).show());
                    }
                }).start())
                .show();
    }
}
