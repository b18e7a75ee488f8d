/*
 * Static helpers, each asking ContextCompat whether one Bluetooth permission is held. Each returns
 * the PackageManager result: PERMISSION_GRANTED (0) when the permission is held, PERMISSION_DENIED
 * otherwise. Callers compare the result rather than getting a boolean.
 */
package permcheck;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Whether the Bluetooth permissions are held (PackageManager.PERMISSION_GRANTED is 0). */
public final class PermissionChecks {

    /**
     * Holds only static members, so no instance is ever made.
     */
    private PermissionChecks() {
    }

    public static int checkScanPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN");
    }

    public static int checkConnectPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT");
    }

    public static int checkBluetoothPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH");
    }

    public static int checkAdminPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_ADMIN");
    }
}
