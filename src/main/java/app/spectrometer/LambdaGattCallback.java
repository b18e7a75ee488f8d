package app.spectrometer;

import app.bluetooth.BleManager;
import app.common.ByteToTextFunction;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.NoSuchElementException;
import java.util.UUID;

import kotlin.NotImplementedError;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import store.SecureStore;

/**
 * Caches data from one spectrometer connection: wave buffers from notifications, reference points
 * and names from reads. All caches are replaced on disconnect.
 */
public class LambdaGattCallback extends BleManager {
    public LambdaGattCallback() {
        super();
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {

        // Logging decodes the raw bytes as UTF-8 even for binary wave data; it does not affect
        // handling.
        if (characteristic != null) {
            byte[] value = characteristic.getValue();
            if (value != null) {
                Log.d("Gatt", "Char change. " + new String(value, Charsets.UTF_8));
            }
        }
        String str = null;
        if (characteristic != null) {
            UUID uuid = characteristic.getUuid();
            if (uuid != null){
                str = uuid.toString();
            }
        }
        String str2 = str;
        // A null UUID, or one matching neither case below, is ignored.
        if (str2 != null)
            switch (str2.hashCode()) {
                case -2054168269:
                    if (str2.equals("d973f2e1-b19e-11e2-9e96-0800200c9a66")) {
                        byte[] value = characteristic.getValue();
                        // Empty notifications are dropped and leave every slot unchanged.
                        if (value == null || value.length == 0) break;
                        if (value.length == 0) {
                            throw new NoSuchElementException("Array is empty.");
                        }
                        // The first byte selects the buffer slot, the remaining bytes are stored in it.
                        byte b = value[0];
                        byte[][] byteArrayArray = waveBuffers;
                        int length = value.length;
                        int length2 = length - 1;
                        // Payload length excludes the slot byte. Example: [2, 10, 20] stores [10,
                        // 20] in slot 2; a one-byte value [3] stores an empty array in slot 3.
                        int length3 = length2 >= 0 ? length2 : 0;
                        if (length3 < 0) {
                            throw new IllegalArgumentException("Requested element count " + length3 + " is less than zero.".toString());
                        }
                        Object result = CollectionsKt.emptyList();
                        if (length3 != 0) {
                            if (length3 >= length) {
                                int length6 = value.length;
                                if (length6 == 1)
                                    result = CollectionsKt.listOf(b);
                                else if (length6 != 0) {
                                    ArrayList destination = new ArrayList(value.length);
                                    result = destination;
                                    for (byte element : value) {
                                        ((ArrayList) destination).add(element);
                                    }
                                }
                            } else if (length3 == 1)
                                result = CollectionsKt.listOf(value[length - 1]);
                            else {
                                ArrayList destination = new ArrayList(length3);
                                result = destination;
                                for (int index = length - length3; index < length; ++index) {
                                    ((ArrayList) destination).add(value[index]);
                                }
                            }
                        }
                        // The slot byte is read unsigned (0..255); only 0..5 fit the six buffers,
                        // and higher slots are logged and dropped.
                        int i2 = (b & 0xFF);
                        if (i2 >= byteArrayArray.length) {
                            Log.d("Gatt", "Ignoring wave data for slot " + i2);
                            return;
                        }
                        byte[] bArr = CollectionsKt.toByteArray((Collection) result);
                        // Each notification replaces the whole slot rather than appending to it.
                        byteArrayArray[i2] = bArr;
                        return;
                    }
                    return;
                case -1703368332:
                    if (!str2.equals("d973f3e1-b19e-11e2-9e96-0800200c9a66"))
                        return;
                    byte[] value = characteristic.getValue();
                    // Throws if the notification carries no value.
                    Intrinsics.checkNotNullExpressionValue(value, "characteristic.value");
                    // The control value is turned into text by ByteToTextFunction and matched
                    // against single characters.
                    String str3 = ArraysKt.joinToString(value, ", ", "", "", -1, "...", ByteToTextFunction.INSTANCE);
                    Log.d("Gatt", "Control notify detected nibble: " + str3);
                    // Codes 1, 2 and 3 all run the same buttonAction; codes with no matching case
                    // do nothing.
                    switch (str3.hashCode()) {
                        case 49:
                            if (str3.equals("1")) {
                                ((Function0) buttonAction).invoke();
                                Log.d("Gatt", "On GPIO Pressed 1");
                                return;
                            }
                            break;
                        case 50:
                            if (str3.equals("2")) {
                                ((Function0) buttonAction).invoke();
                                Log.d("Gatt", "On GPIO Pressed 2");
                                return;
                            }
                            break;
                        case 51:
                            if (str3.equals("3")) {
                                ((Function0) buttonAction).invoke();
                                Log.d("Gatt", "On GPIO Pressed 3");
                                return;
                            }
                            break;
                        case 66:
                            if (str3.equals("B")) {
                                throw new NotImplementedError();
                            }
                            break;
                        case 68:
                            if (str3.equals("D")) {
                                throw new NotImplementedError();
                            }
                            break;
                        case 84:
                            if (str3.equals("T")) {
                                throw new NotImplementedError();
                            }
                            break;
                    }
                    break;
            }
    }

    @Override
    public final void onCharacteristicRead(BluetoothGattCharacteristic characteristic) {
        String str;
        // Read callbacks must pass a characteristic; null fails here.
        Intrinsics.checkNotNull(characteristic);
        UUID uuid = characteristic.getUuid();
        if (uuid != null) {
            str = uuid.toString();
        } else {
            str = null;
        }
        if (str != null) {
            // Each UUID owns one fixed slot: f4e5..f4e8 fill references[0..3], while f4e1 and f4e2
            // fill names[0] and names[1].
            switch (str) {
                case "d973f4e5-b19e-11e2-9e96-0800200c9a66": {
                    LambdaReference[] place1 = references;
                    LambdaReference place3 = null;
                    byte[] value = characteristic.getValue();
                    if (value != null) {
                        // Values are read little-endian from at least four bytes: bytes 0-1 give
                        // pix and bytes 2-3 give wave. Example: [E8 03 F4 01] gives pix 1000 and
                        // wave 500. Shorter values throw ArrayIndexOutOfBoundsException.
                        place3 = new LambdaReference(((value[3] & 0xFF) << 8) | (value[2] & 0xFF),((value[1] & 0xFF) << 8) | (value[0] & 0xFF));
                    }
                    // A null value stores null, so hasAllValues requests this slot again.
                    place1[0] = place3;
                    return;
                }
                case "d973f4e6-b19e-11e2-9e96-0800200c9a66": {
                    LambdaReference[] place1 = references;
                    LambdaReference place3 = null;
                    byte[] value = characteristic.getValue();
                    if (value != null) {
                        place3 = new LambdaReference(((value[3] & 0xFF) << 8) | (value[2] & 0xFF),((value[1] & 0xFF) << 8) | (value[0] & 0xFF));
                    }
                    place1[1] = place3;
                    return;
                }
                case "d973f4e7-b19e-11e2-9e96-0800200c9a66": {
                    LambdaReference[] place1 = references;
                    LambdaReference place3 = null;
                    byte[] value = characteristic.getValue();
                    if (value != null) {
                        place3 = new LambdaReference(((value[3] & 0xFF) << 8) | (value[2] & 0xFF),((value[1] & 0xFF) << 8) | (value[0] & 0xFF));
                    }
                    place1[2] = place3;
                    return;
                }
                case "d973f4e8-b19e-11e2-9e96-0800200c9a66": {
                    LambdaReference[] place1 = references;
                    LambdaReference place3 = null;
                    byte[] value = characteristic.getValue();
                    if (value != null) {
                        place3 = new LambdaReference(((value[3] & 0xFF) << 8) | (value[2] & 0xFF),((value[1] & 0xFF) << 8) | (value[0] & 0xFF));
                    }
                    place1[3] = place3;
                    return;
                }
                case "d973f4e1-b19e-11e2-9e96-0800200c9a66": {
                    String[] place2 = names;
                    byte[] value = characteristic.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "value");
                    // Names are decoded as UTF-8; a null value throws in the check above.
                    String str3 = new String(value, Charsets.UTF_8);
                    place2[0] = str3;
                    return;
                }
                case "d973f4e2-b19e-11e2-9e96-0800200c9a66": {
                    String[] place2 = names;
                    byte[] value = characteristic.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "value");
                    String str3 = new String(value, Charsets.UTF_8);
                    place2[1] = str3;
                    return;
                }
                default:
                    break;
            }
        }
        // Every other UUID, including a null one, lands in names[2]; this is where the f4e3 read
        // requested by hasAllValues is stored.
        String[] place2 = names;
        byte[] value = characteristic.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "value");
        String str3 = new String(value, Charsets.UTF_8);
        place2[2] = str3;

    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // The base class processes the state change before the caches are reset.
        super.onConnectionStateChange(gatt, status, newState);
        if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // Fresh arrays drop everything from the previous connection, so hasAllValues reads it
            // all again after reconnecting. Sizes must match the slot counts used by the handlers.
            waveBuffers = new byte[6][];
            references = new LambdaReference[4];
            names = new String[3];
            closeGatt();
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        // Order: wave notifications are enabled, then "21" is written to the control
        // characteristic, and only then is setup reported complete.
        enableNotifications("d973f2e0-b19e-11e2-9e96-0800200c9a66", "d973f2e1-b19e-11e2-9e96-0800200c9a66");
        byte[] bytes = "21".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        writeCharacteristic("d973f3e0-b19e-11e2-9e96-0800200c9a66", "d973f3e2-b19e-11e2-9e96-0800200c9a66", bytes);
        onSetupComplete();
    }

    public final void reconnectSaved(BluetoothAdapter adapter, Context context) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        SecureStore secureStore = new SecureStore(context);
        Context prefsContext = context;
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences prefs = prefsContext.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(prefsContext), 0);
        String savedAddress = prefs.getString(secureStore.getKey(), null);
        // With no saved address, no connection is attempted.
        if (savedAddress != null) {
            connect(adapter, context, savedAddress);
        }
    }

    public boolean ready;

    /**
     * Six slots, indexed by the first byte of each wave notification.
     */
    public byte[][] waveBuffers = new byte[6][];

    /**
     * Invoked for control codes 1, 2 and 3; it must be a Function0 or the cast in the handler
     * fails.
     */
    public Lambda buttonAction = DefaultInvoker.INSTANCE;

    /**
     * Slots 0..3 hold the reads of f4e5..f4e8.
     */
    public LambdaReference[] references = new LambdaReference[4];

    /**
     * Slots 0..2 hold the reads of f4e1, f4e2 and f4e3.
     */
    public String[] names = new String[3];

    /**
     * Polling check. Returns true only when all four references and three names are cached and
     * connectionState is 2 (BluetoothProfile.STATE_CONNECTED). Otherwise it requests a read for
     * every empty slot and returns false. Repeated calls can issue the same read again before its
     * answer arrives.
     */
    public final boolean hasAllValues() {
        LambdaReference[] referenceArray = references;
        ArrayList presentReferences = new ArrayList();
        int i = 0;
        int length = referenceArray.length;

        while (i < length) {
            Object element = referenceArray[i];
            i++;
            if (element != null) {
                presentReferences.add(element);
            }
        }

        boolean allReferences = presentReferences.size() == 4 ? true : false;
        String[] nameArray = names;
        ArrayList presentNames = new ArrayList();

        for (Object element : nameArray) {
            if (element != null) {
                presentNames.add(element);
            }
        }

        if (!(allReferences & (presentNames.size() == 3 ? true : false))) {
            if (references[0] == null) {
                readCharacteristic("d973f4e5-b19e-11e2-9e96-0800200c9a66");
            }

            if (references[1] == null) {
                readCharacteristic("d973f4e6-b19e-11e2-9e96-0800200c9a66");
            }

            if (references[2] == null) {
                readCharacteristic("d973f4e7-b19e-11e2-9e96-0800200c9a66");
            }

            if (references[3] == null) {
                readCharacteristic("d973f4e8-b19e-11e2-9e96-0800200c9a66");
            }

            if (names[0] == null) {
                readCharacteristic("d973f4e1-b19e-11e2-9e96-0800200c9a66");
            }

            if (names[1] == null) {
                readCharacteristic("d973f4e2-b19e-11e2-9e96-0800200c9a66");
            }

            if (names[2] == null) {
                readCharacteristic("d973f4e3-b19e-11e2-9e96-0800200c9a66");
            }

            return false;
        } else if (connectionState == 2) {
            return true;
        }
        return false;
    }
}
