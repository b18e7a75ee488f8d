package spectrometer;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Stands for the Bluetooth LE spectrometer the spectrometer screen talks to, a device that can't be
 * had here. Its GATT side as the app's protocol uses it: the wave service (f2e0) notifies spectra on
 * f2e1, six packets of a slot byte and 201 data bytes; the control service (f3e0) notifies button
 * codes on f3e1 and takes commands written to f3e2; the info service (f4e0) answers reads of four
 * references on f4e5..f4e8 (pixel, then wavelength, two bytes each, little-endian) and three names
 * on f4e1..f4e3. Notifications are sent only once the app has written the characteristic's 0x2902
 * descriptor. The host's Bluetooth (Robolectric's shadows) carries the connection: give it
 * {@link #services()}, and the app's GATT callback to {@link #connect}.
 */
public final class Spectrometer {

    public static final String WAVE_SERVICE = "d973f2e0-b19e-11e2-9e96-0800200c9a66";
    public static final String WAVE = "d973f2e1-b19e-11e2-9e96-0800200c9a66";
    public static final String CONTROL_SERVICE = "d973f3e0-b19e-11e2-9e96-0800200c9a66";
    public static final String CONTROL = "d973f3e1-b19e-11e2-9e96-0800200c9a66";
    public static final String COMMAND = "d973f3e2-b19e-11e2-9e96-0800200c9a66";
    public static final String INFO_SERVICE = "d973f4e0-b19e-11e2-9e96-0800200c9a66";
    static final UUID CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** Every command the app wrote to f3e2, in order. */
    public final List<byte[]> commands = new ArrayList<>();
    /** The ATT MTU the app last asked for. */
    public int mtu;
    private final List<BluetoothGattService> services = new ArrayList<>();
    private final Set<String> subscribed = new HashSet<>();
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;

    /** references: four {pixel, wavelength} pairs; names: the three names of the device. */
    public Spectrometer(int[][] references, String... names) {
        BluetoothGattService wave = service(WAVE_SERVICE);
        wave.addCharacteristic(notifying(WAVE));
        BluetoothGattService control = service(CONTROL_SERVICE);
        control.addCharacteristic(notifying(CONTROL));
        control.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(COMMAND),
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattService info = service(INFO_SERVICE);
        for (int i = 0; i < 4; i++) {
            int pix = references[i][0];
            int wavelength = references[i][1];
            info.addCharacteristic(readable("d973f4e" + (5 + i), new byte[]{(byte) pix, (byte) (pix >> 8), (byte) wavelength, (byte) (wavelength >> 8)}));
        }
        for (int i = 0; i < 3; i++) {
            info.addCharacteristic(readable("d973f4e" + (1 + i), names[i].getBytes(StandardCharsets.UTF_8)));
        }
    }

    public List<BluetoothGattService> services() {
        return services;
    }

    /** Takes a new connection: answers the app through its callback; the returned callback sees what the app sends. */
    public BluetoothGattCallback connect(BluetoothGatt gatt, BluetoothGattCallback app) {
        this.gatt = gatt;
        this.app = app;
        subscribed.clear();
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                app.onCharacteristicRead(g, characteristic, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                if (characteristic.getUuid().toString().equals(COMMAND)) {
                    commands.add(characteristic.getValue().clone());
                }
                app.onCharacteristicWrite(g, characteristic, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                if (descriptor.getUuid().equals(CLIENT_CONFIGURATION)
                        && Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                    subscribed.add(descriptor.getCharacteristic().getUuid().toString());
                }
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                Spectrometer.this.mtu = mtu;
                app.onMtuChanged(g, mtu, status);
            }
        };
    }

    /** Sends a spectrum of 1206 counts (0..255) as six wave packets; false when the app has not subscribed. */
    public boolean sendSpectrum(int[] counts) {
        for (int slot = 0; slot < 6; slot++) {
            byte[] packet = new byte[202];
            packet[0] = (byte) slot;
            for (int i = 0; i < 201; i++) {
                packet[1 + i] = (byte) counts[slot * 201 + i];
            }
            if (!notify(WAVE, packet)) {
                return false;
            }
        }
        return true;
    }

    /** A press of a button: its code ('1', '2' or '3') notified on the control characteristic. */
    public boolean press(char code) {
        return notify(CONTROL, new byte[]{(byte) code});
    }

    private boolean notify(String uuid, byte[] value) {
        if (!subscribed.contains(uuid)) {
            return false;
        }
        BluetoothGattCharacteristic characteristic = find(uuid);
        characteristic.setValue(value);
        app.onCharacteristicChanged(gatt, characteristic, value);
        return true;
    }

    private BluetoothGattCharacteristic find(String uuid) {
        for (BluetoothGattService service : services) {
            BluetoothGattCharacteristic found = service.getCharacteristic(UUID.fromString(uuid));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private BluetoothGattService service(String uuid) {
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        services.add(service);
        return service;
    }

    private static BluetoothGattCharacteristic notifying(String uuid) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(UUID.fromString(uuid),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION, BluetoothGattDescriptor.PERMISSION_WRITE));
        return characteristic;
    }

    private static BluetoothGattCharacteristic readable(String prefix, byte[] value) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(UUID.fromString(prefix + "-b19e-11e2-9e96-0800200c9a66"),
            BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.setValue(value);
        return characteristic;
    }
}
