/*
 * Extends BleManager to drive a device over GATT. Once services are discovered, it enables
 * notifications on the wave-data characteristic, writes a fixed command and calls onSetupComplete.
 * Wave-data notifications are stored by slot in waveBuffers, and control notifications run
 * buttonAction. Read results fill the references and names caches, and hasAllValues polls those
 * caches and requests reads for any slots that are still empty. A disconnect resets every cache
 * and closes the GATT, and reconnectSaved connects to an address kept in shared preferences.
 */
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

public class LambdaGattCallback extends BleManager {
    public LambdaGattCallback() {
        super();
    }

    /**
     * Dispatches on the characteristic UUID; a null characteristic or a null UUID does nothing
     * beyond the null checks.
     */
    @Override
    public final void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {

        if (characteristic != null) {
            byte[] value = characteristic.getValue();
            if (value != null) {
                // The raw payload is logged as UTF-8 text, so binary bytes may appear as
                // replacement characters.
                Log.d("Gatt", "Char change. " + new String(value, Charsets.UTF_8));
            }
        }
        String uuidString = null;
        if (characteristic != null) {
            UUID uuid = characteristic.getUuid();
            if (uuid != null){
                uuidString = uuid.toString();
            }
        }
        if (uuidString != null)
            switch (uuidString.hashCode()) {
                case -2054168269:
                    if (uuidString.equals("d973f2e1-b19e-11e2-9e96-0800200c9a66")) {
                        byte[] value = characteristic.getValue();
                        // A missing or empty notification is dropped without touching waveBuffers.
                        if (value == null || value.length == 0) break;
                        if (value.length == 0) {
                            throw new NoSuchElementException("Array is empty.");
                        }
                        // The first byte selects the buffer slot, the remaining bytes are stored in it.
                        byte slot = value[0];
                        int length = value.length;
                        int payloadLength = length - 1;
                        // count is the number of payload bytes after the slot byte; a 5-byte value
                        // gives count 4.
                        int count = payloadLength >= 0 ? payloadLength : 0;
                        if (count < 0) {
                            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
                        }
                        Object result = CollectionsKt.emptyList();
                        // Collects the last count bytes, as Kotlin's takeLast does. A value of
                        // {2,10,20,30} has count 3, and the else branch copies indices 1 to 3,
                        // giving [10,20,30]. A 2-byte value takes the count == 1 branch, and a
                        // 1-byte value leaves the empty list.
                        if (count != 0) {
                            if (count >= length) {
                                int valueLength = value.length;
                                if (valueLength == 1)
                                    result = CollectionsKt.listOf(slot);
                                else if (valueLength != 0) {
                                    ArrayList destination = new ArrayList(value.length);
                                    result = destination;
                                    for (byte element : value) {
                                        destination.add(element);
                                    }
                                }
                            } else if (count == 1)
                                result = CollectionsKt.listOf(value[length - 1]);
                            else {
                                ArrayList destination = new ArrayList(count);
                                result = destination;
                                for (int index = length - count; index < length; ++index) {
                                    destination.add(value[index]);
                                }
                            }
                        }
                        // The slot byte is read unsigned, so 0xFF becomes 255 rather than -1. Any
                        // index at or past the length of waveBuffers (6 by default) is logged and
                        // dropped.
                        int slotIndex = slot & 0xFF;
                        if (slotIndex >= waveBuffers.length) {
                            Log.d("Gatt", "Ignoring wave data for slot " + slotIndex);
                            return;
                        }
                        // Each notification replaces its whole slot, so earlier data in that slot
                        // is discarded. A value with only the slot byte stores an empty array.
                        byte[] payload = CollectionsKt.toByteArray((Collection) result);
                        waveBuffers[slotIndex] = payload;
                        return;
                    }
                    return;
                case -1703368332:
                    if (!uuidString.equals("d973f3e1-b19e-11e2-9e96-0800200c9a66"))
                        return;
                    byte[] value = characteristic.getValue();
                    // A null value throws here, unlike the wave-data branch, which ignores it.
                    Intrinsics.checkNotNullExpressionValue(value, "characteristic.value");
                    // Joins every byte, mapped through ByteToTextFunction, with ", " and no limit
                    // (-1). The result is therefore a single token only when the value has one
                    // byte; multi-byte values contain commas and match no case.
                    String code = ArraysKt.joinToString(value, ", ", "", "", -1, "...", ByteToTextFunction.INSTANCE);
                    Log.d("Gatt", "Control notify detected nibble: " + code);
                    // Codes 1, 2 and 3 all run the same buttonAction and differ only in the log
                    // line. B, D and T throw NotImplementedError out of this callback, and any
                    // other code is only logged.
                    switch (code.hashCode()) {
                        case 49:
                            if (code.equals("1")) {
                                ((Function0) buttonAction).invoke();
                                Log.d("Gatt", "On GPIO Pressed 1");
                                return;
                            }
                            break;
                        case 50:
                            if (code.equals("2")) {
                                ((Function0) buttonAction).invoke();
                                Log.d("Gatt", "On GPIO Pressed 2");
                                return;
                            }
                            break;
                        case 51:
                            if (code.equals("3")) {
                                ((Function0) buttonAction).invoke();
                                Log.d("Gatt", "On GPIO Pressed 3");
                                return;
                            }
                            break;
                        case 66:
                            if (code.equals("B")) {
                                throw new NotImplementedError();
                            }
                            break;
                        case 68:
                            if (code.equals("D")) {
                                throw new NotImplementedError();
                            }
                            break;
                        case 84:
                            if (code.equals("T")) {
                                throw new NotImplementedError();
                            }
                            break;
                    }
                    break;
            }
    }

    /**
     * Stores a read result in the cache slot that the UUID selects; a null characteristic fails
     * checkNotNull. Any unlisted UUID, including a null one, falls through to the end and is
     * stored as names[2]. That is how the d973f4e3 read issued by hasAllValues fills the third
     * name.
     */
    @Override
    public final void onCharacteristicRead(BluetoothGattCharacteristic characteristic) {
        String uuidString;
        Intrinsics.checkNotNull(characteristic);
        UUID uuid = characteristic.getUuid();
        if (uuid != null) {
            uuidString = uuid.toString();
        } else {
            uuidString = null;
        }
        if (uuidString != null) {
            switch (uuidString) {
                case "d973f4e5-b19e-11e2-9e96-0800200c9a66": {
                    LambdaReference reference = null;
                    byte[] value = characteristic.getValue();
                    if (value != null) {
                        // Decodes two little-endian unsigned 16-bit values: bytes 2-3 give wave
                        // and bytes 0-1 give pix. For example, {0x10,0x00,0x2C,0x01} yields pix 16
                        // and wave 300. Fewer than four bytes throw
                        // ArrayIndexOutOfBoundsException, and a null value stores null, which
                        // leaves the slot empty.
                        reference = new LambdaReference(((value[3] & 0xFF) << 8) | (value[2] & 0xFF),((value[1] & 0xFF) << 8) | (value[0] & 0xFF));
                    }
                    references[0] = reference;
                    return;
                }
                case "d973f4e6-b19e-11e2-9e96-0800200c9a66": {
                    LambdaReference reference = null;
                    byte[] value = characteristic.getValue();
                    if (value != null) {
                        reference = new LambdaReference(((value[3] & 0xFF) << 8) | (value[2] & 0xFF),((value[1] & 0xFF) << 8) | (value[0] & 0xFF));
                    }
                    references[1] = reference;
                    return;
                }
                case "d973f4e7-b19e-11e2-9e96-0800200c9a66": {
                    LambdaReference reference = null;
                    byte[] value = characteristic.getValue();
                    if (value != null) {
                        reference = new LambdaReference(((value[3] & 0xFF) << 8) | (value[2] & 0xFF),((value[1] & 0xFF) << 8) | (value[0] & 0xFF));
                    }
                    references[2] = reference;
                    return;
                }
                case "d973f4e8-b19e-11e2-9e96-0800200c9a66": {
                    LambdaReference reference = null;
                    byte[] value = characteristic.getValue();
                    if (value != null) {
                        reference = new LambdaReference(((value[3] & 0xFF) << 8) | (value[2] & 0xFF),((value[1] & 0xFF) << 8) | (value[0] & 0xFF));
                    }
                    references[3] = reference;
                    return;
                }
                case "d973f4e1-b19e-11e2-9e96-0800200c9a66": {
                    byte[] value = characteristic.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "value");
                    // Names are decoded from the raw bytes as UTF-8; a null value fails the
                    // not-null check instead of clearing the slot.
                    String name = new String(value, Charsets.UTF_8);
                    names[0] = name;
                    return;
                }
                case "d973f4e2-b19e-11e2-9e96-0800200c9a66": {
                    byte[] value = characteristic.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "value");
                    String name = new String(value, Charsets.UTF_8);
                    names[1] = name;
                    return;
                }
                default:
                    break;
            }
        }
        // Fallback for every other UUID: the value becomes the third name.
        byte[] value = characteristic.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "value");
        String name = new String(value, Charsets.UTF_8);
        names[2] = name;

    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            waveBuffers = new byte[6][];
            references = new LambdaReference[4];
            names = new String[3];
            closeGatt();
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        enableNotifications("d973f2e0-b19e-11e2-9e96-0800200c9a66", "d973f2e1-b19e-11e2-9e96-0800200c9a66");
        byte[] bytes = "21".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        writeCharacteristic("d973f3e0-b19e-11e2-9e96-0800200c9a66", "d973f3e2-b19e-11e2-9e96-0800200c9a66", bytes);
        onSetupComplete();
    }

    /**
     * Looks up the device address stored in the default shared preferences under the key that
     * SecureStore supplies, and connects to it. If nothing is stored, it does nothing. Only
     * adapter is null-checked, but context is used directly, so it must be non-null too.
     */
    public final void reconnectSaved(BluetoothAdapter adapter, Context context) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        SecureStore secureStore = new SecureStore(context);
        SharedPreferences prefs = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
        String savedAddress = prefs.getString(secureStore.getKey(), null);
        if (savedAddress != null) {
            connect(adapter, context, savedAddress);
        }
    }

    public boolean ready;

    /**
     * Six slots of wave data, indexed by the first byte of each notification; a slot stays null
     * until data for it arrives.
     */
    public byte[][] waveBuffers = new byte[6][];

    /**
     * Run for control codes 1 to 3 and no-op by default; it is cast to Function0 before invoke, so
     * any replacement must implement that interface.
     */
    public Lambda buttonAction = DefaultInvoker.INSTANCE;

    /**
     * Four wave/pix records, filled in order by reads of d973f4e5 to d973f4e8; each stays null
     * until its read succeeds.
     */
    public LambdaReference[] references = new LambdaReference[4];

    /**
     * Three strings, filled by reads of d973f4e1, d973f4e2 and, through the fallback, any other
     * UUID.
     */
    public String[] names = new String[3];

    /**
     * Polling check. Returns true only when all four references and three names are cached and
     * connectionState is BluetoothProfile.STATE_CONNECTED. Otherwise it requests a read for
     * every empty slot and returns false. Repeated calls can issue the same read again before its
     * answer arrives.
     */
    public final boolean hasAllValues() {
        // Counts the non-null entries; the totals 4 and 3 compared below match the array sizes
        // used at construction and on disconnect.
        ArrayList presentReferences = new ArrayList();
        int i = 0;
        int length = references.length;

        while (i < length) {
            Object element = references[i];
            i++;
            if (element != null) {
                presentReferences.add(element);
            }
        }

        boolean allReferences = presentReferences.size() == 4;
        ArrayList presentNames = new ArrayList();

        for (Object element : names) {
            if (element != null) {
                presentNames.add(element);
            }
        }

        // The non-short-circuit & evaluates both sides, which is harmless here because neither
        // side has effects.
        if (!(allReferences & presentNames.size() == 3)) {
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

            // Returns false right after requesting, because the answers arrive later through
            // onCharacteristicRead.
            return false;
        } else if (connectionState == BluetoothProfile.STATE_CONNECTED) {
            return true;
        }
        return false;
    }
}
