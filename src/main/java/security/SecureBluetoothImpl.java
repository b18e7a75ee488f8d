/*
 * Queues blocks that need Bluetooth and drains them through proceed, which is the single place
 * that checks the state. It asks for missing permissions first, then asks to turn Bluetooth on,
 * and only when both hold runs every queued block, in order, with the adapter. The asking flag
 * keeps one request open at a time. The two result handlers clear that flag, drop the queue on a
 * refusal and call proceed again. Both launchers must be assigned before proceed needs them.
 */
package security;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

/**
 * The Bluetooth gate of one fragment (its "advisor"): a registered block runs with the
 * BluetoothAdapter once the Bluetooth permissions are granted and Bluetooth is on, asking the user
 * for either when needed. Blocks wait while a request is open; a refusal drops them.
 */
public final class SecureBluetoothImpl {

    public static final KProperty[] properties = {
        new PropertyReference1Impl(SecureBluetoothImpl.class, "initializer", "getInitializer()Lsecurity/SecureBluetoothInit;", 0)
    };

    /**
     * Builds the SecureBluetoothInit from this advisor on the first read and returns that same
     * object afterwards.
     */
    public final FieldDelegate delegate;
    final Fragment fragment;
    ActivityResultLauncher<String[]> permissionLauncher;
    ActivityResultLauncher<Intent> enableLauncher;
    /**
     * Blocks waiting for the adapter, run first in, first out.
     */
    private final ArrayDeque<Function1> waiting = new ArrayDeque<>();
    private boolean asking;

    public SecureBluetoothImpl(Fragment fragment) {
        this.fragment = fragment;
        this.delegate = new FieldDelegate(advisor -> new SecureBluetoothInit((SecureBluetoothImpl) advisor), 0);
    }

    public void register(Function1 block) {
        waiting.add(block);
        proceed();
    }

    private void proceed() {
        Context context = fragment.getContext();
        // With a request open, no attached context or nothing queued, the blocks stay where they
        // are. The next register or result call retries.
        if (asking || context == null || waiting.isEmpty()) {
            return;
        }
        List<String> missing = new ArrayList<>();
        // Android 12 (S) and later need the scan and connect permissions, and older versions need
        // fine location. Only the missing ones are requested: with scan granted and connect
        // denied, the request holds just connect.
        String[] needed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}
            : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        for (String permission : needed) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            asking = true;
            permissionLauncher.launch(missing.toArray(new String[0]));
            return;
        }
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // A null adapter means the device has no Bluetooth, so the queued blocks can never run and
        // are dropped.
        if (adapter == null) {
            waiting.clear();
        } else if (!adapter.isEnabled()) {
            asking = true;
            enableLauncher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        } else {
            while (!waiting.isEmpty()) {
                // Each block is removed before it runs, so none runs twice.
                waiting.poll().invoke(adapter);
            }
        }
    }

    void onPermissions(Map<String, Boolean> granted) {
        asking = false;
        // An empty answer, as when the request is dismissed, counts as a refusal like any denied
        // permission. proceed then finds the queue empty and stops.
        if (granted.isEmpty() || granted.containsValue(false)) {
            waiting.clear();
        }
        proceed();
    }

    void onEnableResult(ActivityResult result) {
        asking = false;
        // Any result other than RESULT_OK, such as the user declining, drops the queue. On OK,
        // proceed checks the permissions and the adapter again before running any block.
        if (result.getResultCode() != Activity.RESULT_OK) {
            waiting.clear();
        }
        proceed();
    }
}
